/*
 * Computes usage figures for one day or a run of days from four sources: foreground time from
 * AppForegroundHelper, track length from a feature store, reported tasks across the configured map
 * layers, and behavior collection records. Each single-day query fetches today's and yesterday's
 * values and reduces them to a Category holding today's value and a trend code. The querySpecified
 * methods step back one day at a time and emit DayData points indexed by day offset. Feature-store
 * time windows come from getQueryDateWhere, and the private helpers at the bottom do the summing
 * and counting.
 */
package com.zalnero.geoartery.page.userstatistics

import com.blankj.utilcode.util.NumberUtils
import com.zalnero.base.helper.AppForegroundHelper
import com.zalnero.base.util.TimeUtils
import com.zalnero.business.page.setting.userstatistics.BaseUseStatisticsModel
import com.zalnero.business.page.setting.userstatistics.Category
import com.zalnero.business.page.setting.userstatistics.DayData
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapView
import java.util.Locale

class UserStatisticsModel : BaseUseStatisticsModel() {
    /**
     * Date format for every date string built or parsed here; callers must pass days in the same
     * form.
     */
    private val pattern = "yyyy-MM-dd"

    /**
     * Yesterday is always taken from the device clock, not from dayTime, so passing an older day
     * still compares it with yesterday. Both raw values are scaled by 10/3600 and rounded to two
     * decimals. The rounding formats with Locale.US and parses back, which keeps the decimal
     * separator a dot whatever the device locale.
     */
    fun queryAppForeTime(dayTime: String): Category {
        val toDayForegroundTimeS = AppForegroundHelper.queryTimeData(dayTime)

        val yesterdayTime = TimeUtils.getSpecifiedDate(-1, pattern)
        val yesterdayForegroundTimeS = AppForegroundHelper.queryTimeData(yesterdayTime)

        val toDayForegroundTime = String.format(
            Locale.US, "%.2f", toDayForegroundTimeS * 10.0 / 60.0 / 60.0
        ).toDouble()
        var arrow: Float
        val yesterdayForegroundTime = String.format(
            Locale.US, "%.2f", yesterdayForegroundTimeS * 10.0 / 60.0 / 60.0
        )
            .toDouble()
        // Trend code: if both days are positive, it is the ratio today/yesterday; if yesterday has
        // data but today has none, it is -2; if yesterday has none, it is -1. For example, 3.0
        // today and 1.5 yesterday give 2.0, and 0.0 today with 1.5 yesterday gives -2.0.
        var diff: Double
        // 对两天时间进行差异比对
        if (yesterdayForegroundTime > 0) {
            if (toDayForegroundTime > 0) {
                diff = toDayForegroundTime / yesterdayForegroundTime
                arrow = diff.toFloat()
            } else {
                arrow = -2f
            }
        } else {
            arrow = -1f
        }

        return Category(
            "前台使用时长", toDayForegroundTime.toString(), arrow.toString()
        )
    }

    /**
     * Track length in kilometres for the given day and for yesterday, both filtered on STIME. The
     * trend code follows the same three cases as queryAppForeTime, and NumberUtils formats the
     * shown value to two decimals.
     */
    fun queryTrackLength(path: String, toDayTime: String): Category {
        val toDayQueryWhere = getQueryDateWhere("STIME", toDayTime)
        val yesterdayQueryWhere = getQueryDateWhere(
            "STIME",
            TimeUtils.getSpecifiedDate(-1, pattern)
        )

        val toDayTrackLength = getTrackLength(path, toDayQueryWhere)
        val yesterdayTrackLength = getTrackLength(path, yesterdayQueryWhere)

        var arrow: Float
        var diff: Double
        // 对两天时间进行差异比对
        if (yesterdayTrackLength > 0) {
            if (toDayTrackLength > 0) {
                diff = toDayTrackLength / yesterdayTrackLength
                arrow = diff.toFloat()
            } else {
                arrow = -2f
            }
        } else {
            arrow = -1f
        }

        return Category(
            "轨迹", NumberUtils.format(toDayTrackLength, 2), arrow.toString()
        )
    }

    /**
     * Counts tasks tagged as reported whose lclzsj falls on the given day, and on yesterday.
     */
    fun queryTaskReport(toDayTime: String): Category {
        val toDayQueryWhere = getQueryDateWhere("lclzsj", toDayTime)
        val yesterdayQueryWhere = getQueryDateWhere(
            "lclzsj",
            TimeUtils.getSpecifiedDate(-1, pattern)
        )

        val toDayTaskReport = getTaskReportNumber(toDayQueryWhere)
        val yesterdayTaskReport = getTaskReportNumber(yesterdayQueryWhere)

        var arrow: Float
        var diff: Double
        // 对两天时间进行差异比对
        if (yesterdayTaskReport > 0) {
            if (toDayTaskReport > 0) {
                // Converting to Double avoids integer division: 3 tasks today against 2 yesterday
                // give 1.5, not 1.
                diff = toDayTaskReport / yesterdayTaskReport.toDouble()
                arrow = diff.toFloat()
            } else {
                arrow = -2f
            }
        } else {
            arrow = -1f
        }

        return Category(
            "任务上报", toDayTaskReport.toString(), arrow.toString()
        )
    }

    /**
     * 根据时间戳进行查询
     *
     * @return x-x，x代表自定义，x代表现场
     */
    fun queryTaskTypeReport(beginTime: String, endTime: String): String {
        // The range runs from beginTime at 00:00:00 to endTime at 23:59:59 in epoch milliseconds,
        // so both end days are included. The two conditions differ only in the isAppCreate filter.
        val customizeWhere =
            "lclzsj >= '${com.blankj.utilcode.util.TimeUtils.string2Millis("$beginTime 00:00:00")}' AND lclzsj <= '${
                com.blankj.utilcode.util.TimeUtils.string2Millis(
                    "$endTime 23:59:59"
                )
            }' AND isAppCreate = 'true'"
        val measureFieldWhere = "lclzsj >= '${com.blankj.utilcode.util.TimeUtils.string2Millis("$beginTime 00:00:00")}' AND lclzsj <= '${
            com.blankj.utilcode.util.TimeUtils.string2Millis(
                "$endTime 23:59:59"
            )
        }' AND isAppCreate = 'false'"

        // Joined with a hyphen, with the isAppCreate 'true' count first; counts of 4 and 7 give
        // "4-7".
        return "${getTaskReportNumber(customizeWhere)}-${getTaskReportNumber(measureFieldWhere)}"
    }

    /**
     * The helper gets the same day as both start and end, which selects that single day's records.
     * The !! throws if it returns null. The shown value is the record count, and the trend code
     * follows the same -1/-2/ratio rules.
     */
    fun queryBehaviorCollectionData(beginTime: String): Category {
        val yesterdayTime = TimeUtils.getSpecifiedDate(-1, pattern)
        val toDayQueryWhere = beginTime
        val yesterdayQueryWhere = yesterdayTime

        val toDayActionCollectInfo =
            BehaviorCollectionHelper.queryTimeActionCollect(toDayQueryWhere, toDayQueryWhere)!!
        val yesterdayActionCollectInfo =
            BehaviorCollectionHelper.queryTimeActionCollect(
                yesterdayQueryWhere, yesterdayQueryWhere
            )!!

        var diff: Double
        var arrow: Float

        // 对两天时间进行差异比对
        if (yesterdayActionCollectInfo.size > 0) {
            if (toDayActionCollectInfo.size > 0) {
                diff = toDayActionCollectInfo.size / yesterdayActionCollectInfo.size.toDouble()
                arrow = diff.toFloat()
            } else {
                arrow = -2f
            }
        } else {
            arrow = -1f
        }

        return Category(
            "行为采集", toDayActionCollectInfo.size.toString(), arrow.toString()
        )
    }

    /**
     * Builds timeInterval points, one per day, starting from startQueryTime, or from today when
     * that is null or empty. A timeInterval of 0 or less gives an empty list. queryDay is empty
     * only on the first pass; later days are startQueryTime shifted by -currentDay. With
     * timeInterval 3, the points x=0,1,2 are the start day and the two days before it.
     */
    fun querySpecifiedAppForgeTimeDuration(startQueryTime: String?, timeInterval: Int): MutableList<DayData> {
        val currentInfoList = mutableListOf<DayData>()
        var queryDay = ""
        for (currentDay in 0 until timeInterval) {
            // 没有找到day参数，默认查询当前时间，找到day参数，那么就根据day参数做基准
            queryDay =
                if (queryDay.isEmpty()) {
                    // 没有当前查询时间就用当前时间，有就用传递参数
                    if (startQueryTime.isNullOrEmpty()) {
                        com.blankj.utilcode.util.TimeUtils.getNowString(
                            com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(pattern)
                        )
                    } else {
                        startQueryTime
                    }
                } else {
                    // 以起始日期为基准往前推 currentDay 天
                    TimeUtils.getSpecifiedDate(startQueryTime, -currentDay, pattern)
                }

            val toDayForegroundTimeS = AppForegroundHelper.queryTimeData(queryDay)
            val toDayForegroundTime = String.format(
                Locale.US, "%.2f", toDayForegroundTimeS * 10.0 / 60.0 / 60.0
            )
            // x is the day offset and y is the scaled foreground value. Both go through a
            // Locale.US two-decimal format and are parsed back to Float.
            currentInfoList.add(
                DayData(
                    String.format(
                        Locale.US, "%.2f", currentDay.toFloat()
                    ).toFloat(), String.format(
                        Locale.US, "%.2f", toDayForegroundTime.toFloat()
                    ).toFloat()
                )
            )
        }
        return currentInfoList
    }

    /**
     * Walks days like the other series but is always anchored on today, so it covers today and the
     * timeInterval-1 days before it.
     */
    fun querySpecifiedTrackLength(path: String, timeInterval: Int): MutableList<DayData> {
        val currentInfoList = mutableListOf<DayData>()
        var queryDay = ""
        for (currentDay in 0 until timeInterval) {
            queryDay =
                // 第一天查询当前时间
                if (queryDay.isEmpty())
                    com.blankj.utilcode.util.TimeUtils.getNowString(
                        com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(pattern)
                    )
                else
                // 以今天为基准往前推 currentDay 天
                    TimeUtils.getSpecifiedDate(-currentDay, pattern)

            val queryWhere = getQueryDateWhere("STIME", queryDay)

            val toDayTrackLength = getTrackLength(path, queryWhere)
            currentInfoList.add(
                DayData(
                    String.format(
                        Locale.US, "%.2f", currentDay.toFloat()
                    ).toFloat(), String.format(
                        Locale.US, "%.2f", toDayTrackLength.toFloat()
                    ).toFloat()
                )
            )
        }
        return currentInfoList
    }

    /**
     * Daily counts of reported tasks over the same day sequence as
     * querySpecifiedAppForgeTimeDuration; each Int count is stored as a Float y value.
     */
    fun querySpecifiedTaskReport(startQueryTime: String?, timeInterval: Int): MutableList<DayData> {
        val currentInfoList = mutableListOf<DayData>()
        var queryDay = ""
        for (currentDay in 0 until timeInterval) {
            // 没有找到day参数，默认查询当前时间，找到day参数，那么就根据day参数做基准
            queryDay =
                // 没有当前查询时间就用当前时间，有就用传递参数
                if (queryDay.isEmpty()) {
                    if (startQueryTime.isNullOrEmpty()) {
                        com.blankj.utilcode.util.TimeUtils.getNowString(
                            com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(pattern)
                        )
                    } else {
                        startQueryTime
                    }
                } else {
                    // 以起始日期为基准往前推 currentDay 天
                    TimeUtils.getSpecifiedDate(startQueryTime, -currentDay, pattern)
                }

            val queryWhere = getQueryDateWhere("lclzsj", queryDay)

            val toDayTaskReport = getTaskReportNumber(queryWhere)

            currentInfoList.add(
                DayData(
                    String.format(
                        Locale.US, "%.2f", currentDay.toFloat()
                    ).toFloat(), String.format(
                        Locale.US, "%.2f", toDayTaskReport.toFloat()
                    ).toFloat()
                )
            )
        }
        return currentInfoList
    }

    /**
     * Daily behavior collection record counts over the same day sequence; a null result from the
     * helper for any day throws through !!.
     */
    fun querySpecifiedBehaviorCollection(startQueryTime: String?, timeInterval: Int): MutableList<DayData> {
        val currentInfoList = mutableListOf<DayData>()
        var queryDay = ""
        for (currentDay in 0 until timeInterval) {
            // 没有找到day参数，默认查询当前时间，找到day参数，那么就根据day参数做基准
            queryDay =
                // 没有当前查询时间就用当前时间，有就用传递参数
                if (queryDay.isEmpty()) {
                    if (startQueryTime.isNullOrEmpty()) {
                        com.blankj.utilcode.util.TimeUtils.getNowString(
                            com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(pattern)
                        )
                    } else {
                        startQueryTime
                    }
                } else {
                    // 以起始日期为基准往前推 currentDay 天
                    TimeUtils.getSpecifiedDate(startQueryTime, -currentDay, pattern)
                }

            val toDayActionCollectInfo =
                BehaviorCollectionHelper.queryTimeActionCollect(queryDay, queryDay)!!
            currentInfoList.add(
                DayData(
                    String.format(
                        Locale.US, "%.2f", currentDay.toFloat()
                    ).toFloat(), String.format(
                        Locale.US, "%.2f", toDayActionCollectInfo.size.toFloat()
                    ).toFloat()
                )
            )
        }
        return currentInfoList
    }

    /**
     * 获取轨迹长度，单位Km
     *
     * @param trackFcsGdb   轨迹库路径
     * @param queryDateWhere 时间查询条件
     */
    private fun getTrackLength(trackFcsGdb: String, queryDateWhere: String): Double {
        // Sums the geodesic length of each returned feature's geometry in Config.EPSG, then
        // divides by 1000 and rounds to two decimals through Float. No matching features gives
        // 0.0, and a feature with a null geometry throws through !!.
        var trackLength = 0.0
        val trackLineFeatureList: List<FeatureModel> =
            FcsHelper.queryFeatureModel(trackFcsGdb, queryDateWhere, AppManager.fcsPassword)
        for (featureModel in trackLineFeatureList) {
            val geomFeat = featureModel.geometry
            // 这里用的是4490坐标系
            val length = GeometryTools.getGeoDesicLength(
                geomFeat!!,
                Config.EPSG
            )
            trackLength = trackLength + length
        }
        trackLength /= 1000
        return String.format(Locale.US, "%.2f", trackLength.toFloat()).toDouble()
    }

    private fun getTaskReportNumber(queryDateWhere: String): Int {
        // Sums over every configured layer, skipping any layer whose vector data source is not
        // found on the map view; an empty config gives 0. Only features whose TAG attribute equals
        // TaskTag.TAG_YSB.value are counted.
        val configItemList = CurrencyConfigHelper.getLayerConfig().config
        var taskNum = 0
        if (configItemList.size > 0) {
            for (configItem in configItemList) {
                val vectorDataSource = MapTools.getVectorDataSource(
                    MapManager.mapView as MapView,
                    configItem.layerName
                )
                if (vectorDataSource == null) {
                    continue
                }

                // 统计已上报的任务
                taskNum += FcsHelper.queryFeatureModel(vectorDataSource, queryDateWhere)
                    .toMutableList()
                    .asSequence()
                    .filter { TaskTag.TAG_YSB.value == it.attributes["TAG"] }
                    .count()
            }
        }
        return taskNum
    }

    /**
     * Turns a yyyy-MM-dd day into an inclusive whole-day range on queryField, with both bounds as
     * string2Millis epoch milliseconds wrapped in single quotes. For STIME this gives STIME >=
     * '<ms at 00:00:00>' AND STIME <= '<ms at 23:59:59>'.
     */
    private fun getQueryDateWhere(queryField: String, dateWhere: String): String {
        return "$queryField >= '${com.blankj.utilcode.util.TimeUtils.string2Millis("$dateWhere 00:00:00")}' AND " +
                "$queryField <= '${com.blankj.utilcode.util.TimeUtils.string2Millis("$dateWhere 23:59:59")}'"
    }
}
