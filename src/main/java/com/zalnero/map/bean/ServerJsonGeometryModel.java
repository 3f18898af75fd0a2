/*
 * Holds a geometry as nested number lists (rings or coordinates) with a type string and an int
 * wkid.
 */
package com.zalnero.map.bean;

import java.util.List;

public class ServerJsonGeometryModel {

    public List<List<List<Double>>> rings;

    public List<List<List<Double>>> coordinates;

    public String type;

    public int wkid;

    /**
     * Sets coordinates only; rings stays null.
     */
    public ServerJsonGeometryModel(List<List<List<Double>>> coordinates, String type, int wkid) {
        this.coordinates = coordinates;
        this.type = type;
        this.wkid = wkid;
    }

    public ServerJsonGeometryModel() {
    }
}
