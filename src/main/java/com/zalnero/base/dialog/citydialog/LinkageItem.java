/*
 * Describes one node of the tree shown by the linkage dialog: its display name, id, code, level
 * and child nodes.
 */
package com.zalnero.base.dialog.citydialog;

import java.util.List;

/**
 * 联动选择项（如行政区），可含下级
 */
public interface LinkageItem {
    String getLinkageName();

    String getLinkageId();

    String getLinkageCode();

    /**
     * 所在级别
     */
    int getLinkageLevel();

    /**
     * 下级，没有时为空列表
     */
    List<LinkageItem> getChild();
}
