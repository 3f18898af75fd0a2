/*
 * Describes one map patch (图斑) record tied to a task through taskId. Gson maps tid, tbbh, taskId
 * and createTime to other JSON names. Defaults give each new patch a random id, the current time,
 * state "Undo" and the TaskTag.TAG_YHC tag.
 */
package com.zalnero.geoartery.data.model

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.geoartery.bean.tzz.WebMediaBean
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.util.GUID
import com.google.gson.annotations.SerializedName

/**
 * 图斑数据
 */
class TzzTbTable {
    /**
     * Defaults to a random GUID, which an "id" value in the JSON replaces.
     */
    @SerializedName("id")
    var tid: String = GUID.random()
    var geometryJson: String? = null
    var xmmc: String? = null
    var gdtbid: String? = null
    var thumbFile: String? = null
    var no = 0
    var taskNumber: String? = null
    var wtlx: String? = null
    var wtllmc: String? = null //具体标题
    @SerializedName("wtbm")
    var tbbh: String = ""  // 自己生成的图斑编号
    var tbmj:Double = 0.0 //图斑面积
    var wtms: String? = null

    @SerializedName("rcxcrwid")
    var taskId: String = ""
    var rwbh: String = ""
    @SerializedName("jzsj")
    var createTime: String = TimeUtils.getNowString() //时间
    var tzzrcTb: TbGeometry? = null
    var state = "Undo"
    var TAG: String = TaskTag.TAG_YHC.value
    var imagesList: List<WebMediaBean>? = null
}
