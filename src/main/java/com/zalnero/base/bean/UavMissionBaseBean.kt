package com.zalnero.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 无人机任务基础数据
 */
@Parcelize
data class UavMissionBaseBean(
    val missionId: String,
    val title: String,
    val time: String,
    val remarks: String,
    var points: List<UavMissionPointModel>,
    val patrolType: String? = null,
    val isProved: Boolean, //是否已过审批
    var completedState: Boolean = false,//是否已执行完毕
    var height: Int? = null,//巡控任务_巡检高度
    var executeId: String? = null,//航线id
    var missionType: String, //任务类型
    var isDownloadOriginalImage: Boolean = false //是否下载原航拍照片
) : Parcelable
