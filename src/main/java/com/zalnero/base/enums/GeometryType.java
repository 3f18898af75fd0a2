/*
 * Maps geometry type names used in configuration and layers to enum constants. Lookup ignores
 * case, so "multipoint" yields MULTIPOINT, and any unmatched or null name falls back to POLYGON.
 */
package com.zalnero.base.enums;

/**
 * 几何类型，caseName为配置与图层中使用的类型名
 */
public enum GeometryType {
    POINT("Point"),
    LINE("Line"),
    POLYGON("Polygon"),
    MULTIPOINT("MultiPoint"),
    MULTILINE("MultiLine"),
    MULTIPOLYGON("MultiPolygon");

    private final String caseName;

    GeometryType(String caseName) {
        this.caseName = caseName;
    }

    public String getCaseName() {
        return caseName;
    }

    /**
     * 按类型名（不区分大小写）取几何类型，未匹配时为面
     */
    public static GeometryType getGeometryType(String caseName) {
        for (GeometryType type : values()) {
            if (type.caseName.equalsIgnoreCase(caseName)) {
                return type;
            }
        }
        return POLYGON;
    }
}
