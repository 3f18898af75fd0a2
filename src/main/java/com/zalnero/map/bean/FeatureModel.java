/*
 * Pairs a geometry with a map of attribute values for one feature.
 */
package com.zalnero.map.bean;

import com.zalnero.android.core.geometry.Geometry;

import java.util.HashMap;
import java.util.Map;

/**
 * 要素模型：几何与属性
 * geometry：几何，仅查询属性时为空；
 * attributes：属性，传入HashMap时为同一对象，否则为其副本；为空时为新建的空集合
 */
public class FeatureModel {
    private final Geometry geometry;
    private final HashMap<String, Object> attributes;

    @SuppressWarnings("unchecked")
    public FeatureModel(Geometry geometry, Map<String, ? extends Object> attrs) {
        this.geometry = geometry;
        // A HashMap or any subclass is kept by reference, so later changes made by the caller or
        // through getAttributes show up on both sides.
        if (attrs instanceof HashMap) {
            this.attributes = (HashMap<String, Object>) attrs;
        } else {
            // Other maps are copied, and null yields an empty map, so getAttributes never returns
            // null.
            this.attributes = attrs == null ? new HashMap<>() : new HashMap<>(attrs);
        }
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public HashMap<String, Object> getAttributes() {
        return attributes;
    }
}
