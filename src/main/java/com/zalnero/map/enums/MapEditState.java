/*
 * Enumerates polygon editing modes, each pairing a display label with an integer code;
 * getValueByType maps a code back to its label.
 */
package com.zalnero.map.enums;

public enum MapEditState {

    /**
     * 图斑合并
     */
    STATE_GEOMETRY_MARGE("图斑合并",1),
    /**
     * 图斑切割
     */
    STATE_GEOMETRY_CUT("图斑切割",2),
    /**
     * 图斑编辑
     */
    STATE_GEOMETRY_EDIT("图斑编辑",3),
    /**
     * 图斑构岛
     */
    STATE_GEOMETRY_POLYGON_ISLAND("图斑构岛",4);


    String value;
    int type;

    MapEditState(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear scan over all constants; a code with no match, such as 0 or 5, returns the fallback
     * label rather than null.
     */
    public static String getValueByType(int type) {
        for (MapEditState item : MapEditState.values()) {
            if (item.type == type) {
                return item.value;
            }
        }
        return "未知";
    }
}
