/*
 * Holds one key string and one value string, both publicly mutable.
 */
package com.zalnero.map.bean;

public class FieldModel {
    public String key;
    public String value;

    public FieldModel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
