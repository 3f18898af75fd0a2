/*
 * Holds one to-do task record with its location, flow, photo and button data, and resolves which
 * project it belongs to. Most fields come from the constructor. A few are set afterwards and
 * marked with Gson's @Expose with both serialize and deserialize turned off. requiredProjectId and
 * requiredProjectName share one fallback rule: use the task's own value if present, otherwise
 * choose a configured value by the task number rwbh.
 */
package com.zalnero.geoartery.bean.tzz

import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.google.gson.annotations.Expose
import java.util.UUID

/**
 * 待办任务bean
 */
class UndoTaskBean(

    var id: String = UUID.randomUUID().toString(),

    var activityName: String?,

    var projId: String?,

    var projName: String?,

    var activityid: String?, //活动id,用于查询板块表单
    var cjxzqdm: String?,
    var cjxzqmc: String?,

    var cutmergetype: Int?,

    var geometry: String?, //图斑外边框

    var photoUrl: String?,

    var isexceedtime: Int?,//是否延时 1 延时

    var islock: Int?,// 1为加锁
    var jkmzt: String?,//	交换目状态要素

    var lcdbr: String?, //流程督办人

    var lclzczryj: String?,//前一步流程操作的意见

    var lclzsj: String?,//前一步流程操作的时间

    var assigntime: String?,
    var lscdrwsfbdc: String?,
    var processid: String?,

    var roleName: String?,
    var rwbh: String?,
    var sixzqdm: String?,
    var sixzqmc: String?,
    var sjczly: Int?,
    var sjczlysm: String?,
    var snxzqdm: String?, //当前流程选择的区县
    var snxzqmc: String?,
    var state: Int?,
    var tbmj: Double?,
    var thyy: String?,
    var wtbm: String?,
    var wtlx: String?,//	问题类型
    var wtlxText: String?,
    var szd: String?,//	问题地点
    var wtms: String?,//问题描述

    var wytbr: String?,//我要填报人
    var wytbrxm: String?,//我要填报人姓名
    var wytbsj: String?,//我要填报时间

    var alarmtime: String?,
    var alarmtypename: String?,
    var cameraname: String?,
    var xjxzqdm: String?,
    var xjxzqmc: String?,
    var xzxzqdm: String?, //当前节点选择的县区代码
    var xzxzqmc: String?, //当前节点选择的县区名称

    var zbrw: String?,//0 否 1 是，是从周报中转出的任务
    var zpfjId: String?,
    var sfzgdw: String?,//0否 1是 属整改单位 如果是 可以执行整改
    var activityButton: MutableList<ActivityButtonBean>?,//按钮集合

    var xczpList: List<WebMediaBean>?,//巡查照片
    var zgzpList: List<WebMediaBean>?,//整改照片
    var operate: ShenHeOperate?,//审核员或督办员操作页上面的按钮(与待办任务列表页查询接口里activityButton集合的功能一样)
    var lcxxList: MutableList<ShenHeOperate>?,//流程信息

    var taskState: String = "Undo",//任务所处阶段,例如待办任务(Undo),已办任务(Done),我巡查的(MyXunCha)

    var zgyj: String?, //整改意见
    var zgImages: List<WebMediaBean>?, //整改画面
    var xsImages: List<WebMediaBean>?,
    var rwly: String?,// 任务来源 "L" 领取
    var dataType: String?,// 后台区分手机还是onlyoffice
    var activityTaskList: List<ActivityTaskList>?,
    var tbMap: TodoTbMap?,
    var czwt: String?,
    var shyj: String?,
    var hjkssj: String?,
    var isCollect: Boolean, //是否收藏
    var canEdit: Boolean  //是否可编辑

) {

    @Expose(deserialize = false,serialize = false)
    var secondaryActivity = false

    // Gives read access to secondaryActivity under an is-style name.
    fun isSecondaryActivity() = secondaryActivity

    @Expose(deserialize = false,serialize = false)
    var lessTimeState: LessTimeState? = null // 时效信息，该字段数据是统一计算出来的结果，不需要序列化

    var bz //督办意见或审核意见
            : String? = null

    var operateType: String? = null

    var operateOpinion: String? = null //督办意见或审核意见

    var gdMap: Map<String, Any>? = null


    // An empty or null projId falls back by rwbh: "rc001" picks tzzProjectId, while null or "zx01"
    // picks zxProjectId; the match is case-sensitive.
    fun requiredProjectId(): String {
        return if (projId.isNullOrEmpty()) {
            // The !! throws if tzzProjectId has not been set when a task without projId has "rc"
            // in its number.
            if (rwbh?.contains("rc") == true) CurrencyConfigHelper.tzzProjectId!!
            else CurrencyConfigHelper.zxProjectId
        } else {
            // This branch runs only when projId is non-empty, so it is non-null here.
            projId!!
        }
    }

    // Uses the same fallback rule as requiredProjectId, picking xcLayerName when rwbh contains
    // "rc" and zxLayerName otherwise.
    fun requiredProjectName(): String {
        return if (projName.isNullOrEmpty()) {
            if (rwbh?.contains("rc") == true) CurrencyConfigHelper.xcLayerName
            else CurrencyConfigHelper.zxLayerName
        } else {
            // As above, this branch runs only when projName is non-empty.
            projName!!
        }
    }

}
