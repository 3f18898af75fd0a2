/*
 * Lists task survey tags from uninvestigated (0) to reported (3). Each tag has a stored value and
 * a display string, and in every constant shown the two are identical.
 */
package com.zalnero.geoartery.enums;

import android.text.TextUtils;

/**
 * 任务标签
 */
public enum TaskTag {
    TAG_WHC(0, "未调查", "未调查"),//未调查
    TAG_YHC(1, "已调查", "已调查"),//已调查
    TAG_YDC(2, "已导出", "已导出"),//已导出
    TAG_YSB(3, "已上报", "已上报");//已上报

    String value;
    String showValue;
    int type;

    TaskTag(int type, String value, String showValue) {
        this.value = value;
        this.type = type;
        this.showValue = showValue;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getShowValue() {
        return showValue;
    }

    /**
     * Matches the stored value, not the display text, using null-safe TextUtils.equals. An unknown
     * string returns null, and so does a null argument, because no tag has a null value.
     */
    public static TaskTag getTagByValue(String valueStr) {
        for (TaskTag tag : TaskTag.values()) {
            if (TextUtils.equals(tag.getValue(), valueStr)) {
                return tag;
            }
        }
        return null;
    }
}
