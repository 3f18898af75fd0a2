/*
 * Splits GPS track points into separate trace lines and totals their time and distance.
 * cutTraceToLine sorts the points by locTime and walks consecutive pairs. It drops pairs that did
 * not move, have non-positive coordinates or exceed the speed limit. It ends a line on a large
 * time or distance gap or when the line drifts over 5 km from its start, and keeps only lines with
 * more than minPointCount points. calc then sums the kept lines, and the two Location fields are
 * scratch objects reused for every distance computation.
 */
package com.zalnero.geoartery.util

import android.location.Location
import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.greendao.db.TrackPointBean
import com.zalnero.map.tool.GeometryTools
import java.io.File

/**
 * 轨迹统计数据，将轨迹点按时间、间距、速度切割成多条线
 */
class TraceCalculator(private val points: List<TrackPointBean>) {
    /**
     * When set, the init block writes the whole unsplit track as WKT, and cutTraceToLine writes
     * one WKT file per kept line into the root directory.
     */
    private var debug = false
    init {
        // 每两个轨迹点之间的间隔时间不能超过5分钟
        // 每两个轨迹点之间的间隔距离不能超过300米
        // 每个轨迹点的速度不大于34米/秒

        // 每条轨迹线的止点到起点间的距离不能超过5公里（软约束），即轨迹线不管多长，在地理位置上应该大致是闭环的。
        if (debug) {
            val wkt = toWkt()
            FileIOUtils.writeFileFromString(
                File(DirectoryConfig.getRootDir(), "wkt-all.txt"), wkt)
        }
    }

    private val maxSpanTime = 5 * 60          // 5分钟         秒为单位
    private val maxSpanDistance = 300         // 300米         米为单位
    private val minPointCount = 5             // 轨迹线需多于该点数才会保留

    private val maxSpeed = 34                 // 最大速度 34米/秒    米/秒


    private val location = Location("GPS")
    private val lastLocation = Location("GPS")


    /**
     * totalTime is in whole seconds and totalDistance in meters, because cutTraceToLine adds
     * spanTime and Location.distanceTo results to them.
     */
    class TraceLine(val points: MutableList<TrackPointBean> = mutableListOf(),
                    var totalTime: Long = 0,
                    var totalDistance: Float = 0f) {
        fun getSize(): Int = points.size
        fun clear() {
            points.clear()
            totalTime = 0
            totalDistance = 0f
        }
    }

    data class TraceCalcResult(val totalTime: Long, val totalDistance: Double)

    /**
     * Two to four points also give zero totals, because cutTraceToLine returns no lines below
     * minPointCount.
     */
    fun calc(): TraceCalcResult {
        var traceCalcResult = TraceCalcResult(0L, 0.0)
        if (points.size < 2) {
            return traceCalcResult
        }
        val cutTraceToLine = cutTraceToLine()
        return calc(cutTraceToLine)
    }

    /**
     * Float line distances are summed into a Double, and an empty list yields zero time and
     * distance.
     */
    fun calc(lines: List<TraceLine>): TraceCalcResult {
        var totalDistance = 0.0
        var totalTime = 0L
        lines.forEach {
            totalDistance += it.totalDistance
            totalTime += it.totalTime
        }
        return TraceCalcResult(totalTime = totalTime,
            totalDistance = totalDistance)
    }



    /**
     * 将散乱的轨迹点按时间、间距和速度进行条件切割
     */
    fun cutTraceToLine(): MutableList<TraceLine> {
        val lines = mutableListOf<TraceLine>()
        if(points.size < minPointCount) {
            // 点太少
            return lines
        }
        var currentLine = TraceLine()
        var lastPoint: TrackPointBean? = null
        // The first sorted point only becomes lastPoint and is never added to a line, though the
        // first pair's time and distance still count toward the first line's totals.
        points.sortedBy { it.locTime }.forEach {
            if (lastPoint == null) {
                lastPoint = it
                return@forEach
            }

            location.longitude = it.longitude
            location.latitude = it.latitude
            location.time = it.locTime
            lastLocation.longitude = lastPoint!!.longitude
            lastLocation.latitude = lastPoint!!.latitude
            lastLocation.time = lastPoint!!.locTime
            // Rejected points still become lastPoint, so the next pair is measured from the
            // rejected point, not the last accepted one.
            val distanceTo = location.distanceTo(lastLocation)
            if (distanceTo <= 0f) {
                // 没有移动，过滤
                lastPoint = it
                return@forEach
            }
            if (it.longitude <= 0.0 || it.latitude <= 0.0) {
                // 经纬度错误
                lastPoint = it
                return@forEach
            }

            // The millisecond gap is truncated to whole seconds: 2500 ms gives 2 s, and 120 m over
            // 2 s is 60 m/s, above maxSpeed, so the point is skipped. A gap under one second gives
            // 0, the float division gives infinity, and the point is also treated as overspeed.
            val spanTime = (it.locTime - lastPoint!!.locTime) / 1000
            val speed = distanceTo / spanTime
            if (speed > maxSpeed) {
                Log.w("rae", "cutTraceToLine: 超速=$it, last=$lastPoint")
                lastPoint = it
                return@forEach
            }
            // The point that triggers a break joins neither line and only serves as the reference
            // for the next pair. A line needs at least six points to be kept; otherwise its points
            // and totals are discarded.
            if (spanTime > maxSpanTime || distanceTo > maxSpanDistance) {
                // 可以判定上一条线结束，开启下一条线了，需要看是否要保存上一条线
                if (currentLine.getSize() > minPointCount) {
                    lines.add(currentLine)
                    currentLine = TraceLine()
                } else {
                    currentLine.clear()
                }
            } else {
                if (currentLine.getSize() > 1) {
                    // 修复部分线离起点过远的情况（条件：每条线的止点到起点间的距离不能超过5公里，即轨迹线不管多长，在地理位置上应该大致是闭环的）
                    val startPoint = currentLine.points[0]
                    // lastLocation is repointed at the line's first point here and is reassigned
                    // from lastPoint before the next pair's distance is computed.
                    lastLocation.longitude = startPoint.longitude
                    lastLocation.latitude = startPoint.latitude
                    lastLocation.time = startPoint.locTime
                    val distenceToFirst = location.distanceTo(lastLocation)
                    // As with a gap break, the point that passed 5000 m is not added to the new
                    // line.
                    if (distenceToFirst > 5000f) {
                        if (currentLine.getSize() > minPointCount) {
                            lines.add(currentLine)
                            // 超过5公里，保存当前线并新建一条线
                            currentLine = TraceLine()
                        } else {
                            Log.e("rae", "cutTraceToLine: 清除轨迹线=${currentLine.getSize()}")
                            currentLine.clear()
                        }
                    } else {
                        // 在5公里的范围以内
                        currentLine.totalTime += spanTime
                        currentLine.totalDistance += distanceTo
                        currentLine.points.add(it)
                    }
                } else {
                    currentLine.totalTime += spanTime
                    currentLine.totalDistance += distanceTo
                    currentLine.points.add(it)
                }
            }

            lastPoint = it
        }

        // 检查最后一条
        if (currentLine.getSize() > minPointCount) {
            lines.add(currentLine)
        }

        if (debug) {
            lines.forEachIndexed { index, traceLine ->
                val lineGeometry = traceLine.points.toLine()
                val wkt = GeometryTools.geometryToWktString(lineGeometry)
                FileIOUtils.writeFileFromString(
                    File(DirectoryConfig.getRootDir(), "wkt-$index.txt"), wkt)
            }
        }

        return lines
    }

    /**
     * Each point becomes a MapPos with longitude as x and latitude as y, in list order.
     */
    private fun List<TrackPointBean>.toLine(): LineGeometry {
        val mapPosVector = MapPosVector()
        this.forEach {
            val mapPos = MapPos(it.longitude, it.latitude)
            mapPosVector.add(mapPos)
        }
        return LineGeometry(mapPosVector)
    }

    /**
     * Uses the points in their given order, not sorted by locTime.
     */
    fun toWkt(): String {
        val lineGeometry = points.toLine()
        return GeometryTools.geometryToWktString(lineGeometry)
    }
}
