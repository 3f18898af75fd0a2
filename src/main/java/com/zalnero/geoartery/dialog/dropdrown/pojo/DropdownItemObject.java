package com.zalnero.geoartery.dialog.dropdrown.pojo;

/**
 * One row of a dropdown list. parentId ties a row to the row of the previous list whose id it
 * equals; -1 when the row belongs to no parent.
 */
public class DropdownItemObject {
    public int parentId = -1;
    public int id;
    public String text;
    public String value;

    public DropdownItemObject(int id, String text, String value) {
        this.id = id;
        this.text = text;
        this.value = value;
    }

    public DropdownItemObject(int parentId, int id, String text, String value) {
        this(id, text, value);
        this.parentId = parentId;
    }
}
