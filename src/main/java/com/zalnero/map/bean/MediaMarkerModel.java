/*
 * Carries one marker record as eight public fields: two strings (OID, featureId), two int codes,
 * the float fxj, x and y doubles and a selected flag.
 */
package com.zalnero.map.bean;

public class MediaMarkerModel {
    public String OID;
    public String featureId;
    public int type;
    public int markerType;
    public float fxj;
    public double x;
    public double y;
    public boolean selected;

    public MediaMarkerModel(String OID, String featureId, int type, int markerType, float fxj, double x, double y, boolean selected) {
        this.OID = OID;
        this.featureId = featureId;
        this.type = type;
        this.markerType = markerType;
        this.fxj = fxj;
        this.x = x;
        this.y = y;
        this.selected = selected;
    }
}
