/*
 * Holds one patrol task record whose fields map to JSON names through Gson annotations, plus
 * helpers that render its dates, distance and time as Chinese display text. The real-date,
 * distance and time helpers all check beginDate first, which uses takeDate and falls back to lqsj.
 * If both are null, they return "任务未开始". Dates are parsed with TimeUtils and re-rendered as
 * yyyy-MM-dd.
 */
package com.zalnero.geoartery.data.model

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.geoartery.bean.tzz.XtrwState
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.util.UUID

class TzzTaskTable {
    @SerializedName("id")
    var taskId = UUID.randomUUID().toString()

    @SerializedName("rwmc")
    var taskName: String? = null //任务名称

    @SerializedName("rwstate")
    var taskState: String? = null //任务状态

    var lines: String? = null //线要素的点坐标字符串

    var points: String? = null //点坐标字符串

    @SerializedName("appstate")
    var state = "Undo" //app操作状态

    @SerializedName("rwsjkssj")
    var takeDate: String? = null //任务实际开始时间 接受任务时候的时间

    @SerializedName("rwsjjssj")
    var finishDate: String? = null //任务实际结束时间 完成任务的时候的时间

    @SerializedName("rwygkssj")
    var startDate: String? = null //任务预计开始时间

    @SerializedName("rwygjssj")
    var endDate: String? = null //任务预计结束时间

    var lqsj: String? = null //领取时间

    @SerializedName("xcsj")
    var patrolTime = 0L //巡查时间

    @SerializedName("xcjl")
    var patrolDistance = 0.0 //巡查距离

var projectId: String?  = "" //项目ID

    var xtjb = 0

    // 实际开始时间，未接受任务时取领取时间
    private val beginDate: String?
        get() = takeDate ?: lqsj


    var tbCount = 0 //图斑条数
    var rwlqxzqdm: String? = null //任务领取行政区代码
    var wytbrxm: String? = null //外业图斑人姓名

    @Expose(deserialize = false, serialize = false)
    var xtrwState: XtrwState? = null

    var tid = 0L

    /**
     * Planned dates are joined by 至, for example "2024-01-01 至 2024-01-31".
     */
    fun formatStartAndEndDate(): String {
        return TimeUtils.date2String(
            TimeUtils.string2Date(
                startDate
            ),
            "yyyy-MM-dd"
        ) + " 至 " + TimeUtils.date2String(TimeUtils.string2Date(endDate), "yyyy-MM-dd")
    }

    fun formatRealDate(): String {
        if (beginDate == null) {
            return "任务未开始"
        }
        val startDateStr = TimeUtils.date2String(TimeUtils.string2Date(beginDate), "yyyy-MM-dd")
        // A null finishDate renders the end as "现在", so a running task reads as "start 至 现在".
        val endDateStr =
            if (finishDate != null) TimeUtils.date2String(TimeUtils.string2Date(finishDate), "yyyy-MM-dd") else null
        return startDateStr + " 至 " + (endDateStr ?: "现在")
    }

    fun formatDistance(): String {
        if (beginDate == null) {
            return "任务未开始"
        }
        val distance = patrolDistance
        val disFormat = DecimalFormat("0.00")
        // Thresholds are in metres. 500 gives "500.00米", 2500 gives "2.50公里" and 250000 gives
        // "2.50百公里", while 1000000 or more goes back to metres.
        return if (distance < 1000) {
            disFormat.format(distance) + "米"
        } else if (distance < 100000) {
            disFormat.format(distance / 1000) + "公里"
        } else if (distance < 1000000) {
            disFormat.format(distance / 100000) + "百公里"
        } else {
            disFormat.format(distance) + "米"
        }
    }

    fun formatXunChaTime(): String {
        if (beginDate == null) {
            return "任务未开始"
        }
        val time = patrolTime
        return when {
            // Zero or negative values return the bare number with no unit.
            time <= 0 -> {
                time.toString()
            }

            time <= 60 -> {
                time.toString() + "秒"
            }

            // From 61 to 86400 seconds, seconds are dropped: 3725 gives "1小时2分" and 86400 gives
            // "24小时0分".
            time <= 86400 -> {
                val h = time / 3600
                val m = time % 3600 / 60
                h.toString() + "小时" + m.toString() + "分"
            }

            else -> {
                // Above one day, 90061 gives "1天1小时1分".
                val d = time / 86400
                val h = time % 86400 / 3600
                val m = time % 3600 / 60
                d.toString() + "天" + h.toString() + "小时" + m.toString() + "分"
            }
        }
    }
}
