package com.zalnero.map.enums;

/**
 * Stages of the polygon cut workflow; see each constant's note.
 */
public enum CutState {
    NONE, // 没有进行切割
    SELECT_ELEMENT, // 选择图元或“切割线”没有通过检测
    DRAW, // 手动选择“切割线”
    PREVIEW // 预览切割结果
}
