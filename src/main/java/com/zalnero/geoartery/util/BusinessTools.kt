/*
 * Computes a task's status tag from its attribute map and answers yes-or-no checks on single task
 * fields. Only getTaskCurrentTag calls TaskReportHelper; the other checks are plain string tests
 * with no shared state.
 */
package com.zalnero.geoartery.util

import android.util.Log
import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.page.task.helper.TaskReportHelper

object BusinessTools {
    /**
     * 获取任务当前状态
     * @param layerName String
     * @param attributes HashMap<String, Any?>
     * @return String
     */
    fun getTaskCurrentTag(layerName: String, attributes: HashMap<String, Any?>): String {
        val rwbhArt = attributes["rwbh"]
        // A missing TAG key becomes the string "null", which matches neither kept tag, so the
        // status is recomputed.
        var tag = attributes["TAG"].toString()
        // Tags YSB and YDC are returned as stored; any other value is replaced.
        if (tag != TaskTag.TAG_YSB.value && tag != TaskTag.TAG_YDC.value) {
            val isFillContent = TaskReportHelper.checkFillContent(layerName, attributes)
            GLogUtils.tag("ZALNERO_FCS", Log.DEBUG, "getTaskCurrentTag", rwbhArt.toString(), "isFillContent：",
                isFillContent
            )
            // The tag is YHC only when the content check passes and the media check returns an
            // empty collection; every other case gives WHC.
            tag = if (isFillContent){
                val isFillMediaContent = TaskReportHelper.getCheckMediaResultData(layerName, attributes)
                (if (isFillMediaContent.size == 0) TaskTag.TAG_YHC.value else TaskTag.TAG_WHC.value)!!
            }else{
                TaskTag.TAG_WHC.value!!
            }
        }
        return tag
    }
    fun checkTaskIsReturn(sjczly:String?,thwyyy:String?):Boolean{
        return sjczly == "3" || (!thwyyy.isNullOrEmpty())
    }
    fun checkTaskIsRelation(isRelation:String?):Boolean{
        // Null, empty and "0" all count as true here, and the same holds in checkTaskIsLscdtb.
        return isRelation == "0" || isRelation.isNullOrEmpty()
    }
    fun checkTaskIsLscdtb(isLscdtb:String?):Boolean{
        return isLscdtb == "0" || isLscdtb.isNullOrEmpty()
    }
    fun checkLocalTaskIsLscdtb(geolscdtb:String?):Boolean{
        return !geolscdtb.isNullOrEmpty()
    }

    /**
     * 判断本地任务是否具有关系库数据
     * @param relationNo String?
     */
    fun checkLocalTaskIsRelation(relationNo: String?,geoShowAssociationLabel:String?):Boolean {
        // True only for a relationNo that is non-empty and not "0", while geoShowAssociationLabel
        // is null or empty.
        return !relationNo.isNullOrEmpty() && relationNo != "0" && geoShowAssociationLabel.isNullOrEmpty()
    }
}
