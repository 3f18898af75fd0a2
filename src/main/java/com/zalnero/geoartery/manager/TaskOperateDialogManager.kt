/*
 * Decides whether a dialog's action may run by mapping its tag to a map edit state's type string
 * and comparing that with the current edit type.
 */
package com.zalnero.geoartery.manager

import com.zalnero.map.enums.MapEditState

object TaskOperateDialogManager {

    const val REDRAW_TAG = "REDRAW"
    const val PLOT_TAG = "PLOT"
    const val CANCEL_TAG = "CANCEL"


    /**
     * 是否可以执行对话框的类型对应到地图操作
     * @param dialogTag 对话框标记
     * @param editType 正在地图上执行的地图操作
     */
    fun isExecutable(dialogTag: String, editType: String): Boolean {
        val mType: String = when (dialogTag) {
            REDRAW_TAG -> MapEditState.STATE_GEOMETRY_EDIT.type.toString()
            "MAP_MENU_EDIT" -> MapEditState.STATE_GEOMETRY_EDIT.type.toString()
            "MAP_MENU_LINE_CUT" -> MapEditState.STATE_GEOMETRY_CUT.type.toString()
            "MAP_MENU_POLYGON_CUT" -> MapEditState.STATE_GEOMETRY_POLYGON_ISLAND.type.toString()
            "MAP_MENU_MARGE" -> MapEditState.STATE_GEOMETRY_MARGE.type.toString()
            else -> {
                ""
            }
        }
        // True only for a known tag whose state matches editType, or when editType is empty; an
        // unknown tag always yields false.
        return (mType.isNotEmpty() && (mType == editType || editType.isEmpty()))
    }
}
