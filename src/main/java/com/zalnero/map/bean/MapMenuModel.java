/*
 * Holds display data for one menu entry: a tag string, an int id, a name, an optional explanation
 * and a show flag.
 */
package com.zalnero.map.bean;

public class MapMenuModel {
    public String caseTag;
    public int drawableId;
    public boolean show;
    public String name;
    public String explanation;

    /**
     * Leaves explanation null; use the five-argument constructor when one is needed.
     */
    public MapMenuModel(String caseTag, int drawableId, String name, boolean show) {
        this.caseTag = caseTag;
        this.drawableId = drawableId;
        this.name = name;
        this.show = show;
    }

    public MapMenuModel(String caseTag, int drawableId, String name,
                        String explanation, boolean show) {
        this.caseTag = caseTag;
        this.drawableId = drawableId;
        this.name = name;
        this.explanation = explanation;
        this.show = show;
    }
}
