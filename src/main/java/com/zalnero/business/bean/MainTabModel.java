/*
 * Holds one tab entry: tag, name, normal and selected icon ids, and a public selected flag that
 * starts false.
 */
package com.zalnero.business.bean;

public class MainTabModel {
    public String caseTag;
    public int drawableId;
    public int selectedDrawableId;
    public String name;
    public boolean isSelected;

    /**
     * Uses drawableId for both states, so the icon does not change when the tab is selected.
     */
    public MainTabModel(String caseTag, int drawableId, String name) {
        this.caseTag = caseTag;
        this.drawableId = drawableId;
        this.selectedDrawableId = drawableId;
        this.name = name;
    }

    public MainTabModel(String caseTag, int drawableId, int selectedDrawableId, String name) {
        this.caseTag = caseTag;
        this.drawableId = drawableId;
        this.selectedDrawableId = selectedDrawableId;
        this.name = name;
    }

}
