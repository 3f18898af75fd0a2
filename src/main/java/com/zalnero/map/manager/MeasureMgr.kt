/*
 * MeasureMgr runs interactive measuring on a MapView by pairing a GeometryDrawMgr, which draws the
 * line or polygon, with a symbolization listener that labels it. setMeasureType tears down any
 * previous draw manager, creates a new one for the chosen mode, attaches a fresh Symbolization to
 * its graphics layer and starts drawing. At render time the listener reads the shared mMeasureType
 * and measureUnits fields to decide what to compute: geodesic area, total length, per-segment
 * length, running length or vertex angles. It returns Text labels, reusing elements from the
 * incoming vector by index where possible. undo, redo and reset only forward to the current draw
 * manager.
 */
package com.zalnero.map.manager

import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.graphics.Color
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.styles.BillboardOrientation
import com.zalnero.android.core.styles.TextStyle
import com.zalnero.android.core.styles.TextStyleBuilder
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.framework.map.control.MeasureTool
import com.zalnero.android.framework.utils.GeometryEngine
import com.zalnero.android.map.MapView
import com.zalnero.base.enums.GeometryType
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.map.tool.MeasureTools
import kotlin.math.abs

class MeasureMgr(private val mMapView: MapView) {

    /**
     * Stays null until setMeasureType is called with a supported mode, and is replaced on each
     * such call.
     */
    private var geometryDrawMgr: GeometryDrawMgr? = null

    /**
     * Each unit becomes one line of every label. When this is null or empty, labels fall back to
     * square meters for area, meters for distances and ANGULAR_UNIT for angles.
     */
    private var measureUnits: Array<out Enum<*>>? = null

    /**
     * Read by the listener on every render, so it selects which measurement the labels show.
     */
    private var mMeasureType: MeasureTool.MeasureType? = null

    /**
     * The old draw manager is destroyed before the new one is built, so two managers never draw at
     * once. For a type outside both branches, the old manager is destroyed and no replacement is
     * created, but the type and units are still stored.
     */
    fun setMeasureType(measureType: MeasureTool.MeasureType?, vararg measureUnits: Enum<*>) {
        this.measureUnits = measureUnits
        this.mMeasureType = measureType
        geometryDrawMgr?.onDestroy()
        when (measureType) {
            // All four line-based modes draw the same LINE geometry. Only the listener tells them
            // apart, through mMeasureType.
            MeasureTool.MeasureType.DISTACE_MEASURE_TOTAL, MeasureTool.MeasureType.DISTACE_MEASURE_SUBSECTION, MeasureTool.MeasureType.DISTACE_MEASURE_ASCEND, MeasureTool.MeasureType.ANGLE_MEASURE -> {
                geometryDrawMgr = GeometryDrawMgr(mMapView, GeometryType.LINE, isNeedEdit = true)
                // Each new draw manager gets its own Symbolization. The listener is attached only
                // when graphicsLayer is non-null.
                geometryDrawMgr!!.graphicsLayer?.setVectorElementSymbolizationListener(Symbolization())
                geometryDrawMgr!!.start(null)
            }
            MeasureTool.MeasureType.AREA_MEASURE -> {
                geometryDrawMgr = GeometryDrawMgr(mMapView, GeometryType.POLYGON, isNeedEdit = true)
                geometryDrawMgr!!.graphicsLayer?.setVectorElementSymbolizationListener(Symbolization())
                geometryDrawMgr!!.start(null)
            }
            else -> {}
        }
    }

    /**
     * Clears the mode and units, so a listener still attached skips every measurement branch.
     */
    fun onDestroy() {
        geometryDrawMgr?.onDestroy()
        measureUnits = null
        mMeasureType = null
    }

    /**
     * undo, redo and reset do nothing when no draw manager has been created.
     */
    fun redo() {
        geometryDrawMgr?.redo()
    }

    fun undo() {
        geometryDrawMgr?.undo()
    }

    fun reset() {
        geometryDrawMgr?.reset()
    }

    /**
     * This is an inner class, so each callback reads the current mMeasureType and measureUnits of
     * the enclosing manager rather than values captured when it was built.
     */
    private inner class Symbolization : VectorElementSymbolizationListener()
    {
        private val _textStyle: TextStyle

        /**
         * Builds one TextStyle that every new label shares. The ARGB ints -16777216 and -1 give
         * opaque black text with an opaque white stroke.
         */
        init {
            val builder = TextStyleBuilder()
            builder.setFontSize(15.0f)
            builder.setFontColor(Color(-16777216))
            builder.setStrokeColor(Color(-1))
            builder.setStrokeWidth(4.0f)
            builder.setScaleWithDPI(false)
            builder.setBreakLines(true)
            builder.setAnchorPointY(0.0f)
            builder.setOrientationMode(BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA_GROUND)
            builder.setHideIfOverlapped(false)
            _textStyle = builder.buildStyle()
        }

        /**
         * Updates a reused label in place, and only if it is a Text whose geometry is a
         * PointGeometry. The text is reassigned only when it changed, and the position moves only
         * when x or y differs by more than 1e-6, which avoids redundant updates. Other elements
         * are left untouched, but the caller still returns them.
         */
        private fun setText(ele: VectorElement, pos: MapPos, value: String) {
            if (ele is Text) {
                val text = ele
                if (value != text.text) text.text = value
                val geo = text.geometry
                if (geo is PointGeometry) {
                    val textPos = geo.pos
                    if (abs(textPos.x - pos.x) > 1e-6 || abs(textPos.y - pos.y)  > 1e-6) text.setPos(pos)
                }
            }
        }

       /**
        * Formats the value once per unit and joins the results with newlines, with no trailing
        * newline. For example, two units give "a\nb". The callers ensure measureUnits is non-null
        * and non-empty before calling this.
        */
       private fun getMeasureValue(vx: Double): String {
            val builder = StringBuilder()
            for (i in measureUnits!!.indices) {
                builder.append(MeasureTools.toString(vx, measureUnits!![i]))
                if (i != measureUnits!!.size - 1) builder.append("\n")
            }
            return builder.toString()
        }

        /**
         * Returns the labels for the drawn element. Label i reuses vec[i] when it exists,
         * otherwise a new Text is created. Entries of vec beyond the labels needed are not
         * returned. The result is empty for a null or unknown mode, or when a line mode receives
         * an element that is not a Line.
         */
        override fun onAddRendererElement(
            dataSource: VectorDataSource,
            element: VectorElement,
            vec: VectorElementVector
        ): VectorElementVector {
            val vector = VectorElementVector()
            if (mMeasureType != MeasureTool.MeasureType.UNKONW) {
                val vSize = vec.size().toInt()
                when (mMeasureType) {
                    MeasureTool.MeasureType.AREA_MEASURE -> {
                        // The area is geodesic, taken in the spatial reference built from the data
                        // source projection's EPSG code. Its label sits at the center of the
                        // element's bounds.
                        val area = GeometryEngine.geodesicArea(element, GsSpatialReference(dataSource.projection.epsg))
                        val measureValue = if (measureUnits != null && measureUnits!!.isNotEmpty()) getMeasureValue(area) else MeasureTools.toString(area, MeasureTool.AreaUnit.SQUARE_METER);
                        val pos = element.bounds.center
                        // Area and total-length modes produce a single label, so only vec[0] is
                        // ever reused.
                        if (vSize > 0) {
                            val ele = vec[0]
                            setText(ele, pos, measureValue)
                            vector.add(ele)
                        } else vector.add(Text(pos, _textStyle, measureValue))
                    }
                    MeasureTool.MeasureType.DISTACE_MEASURE_TOTAL -> {
                        if (element is Line) {
                            val poses = element.poses
                            val size = poses.size().toInt()
                            if (!poses.isEmpty()) {
                                val length = GeometryEngine.geodesicLength(element, GsSpatialReference(dataSource.projection.epsg))
                                val measureValue = if (measureUnits != null && measureUnits!!.isNotEmpty()) getMeasureValue(length) else MeasureTools.toString(length, MeasureTool.DistanceUnit.METER);
                                // The total-length label follows the last vertex, so it moves with
                                // the newest drawn point.
                                val pos = poses[size - 1]
                                if (vSize > 0) {
                                    val ele = vec[0]
                                    setText(ele, pos, measureValue)
                                    vector.add(ele)
                                } else vector.add(Text(pos, _textStyle, measureValue))
                            }
                        }
                    }
                    MeasureTool.MeasureType.DISTACE_MEASURE_SUBSECTION -> {
                        if (element is Line) {
                            val poses = element.poses
                            val size = poses.size().toInt()
                            // At least two vertices are needed. n vertices give n-1 labels, one
                            // per segment, so 4 vertices give labels 0 to 2.
                            if (size > 1) {
                                for (i in 0 until size - 1) {
                                    val p1 = poses[i]
                                    val p2 = poses[i + 1]
                                    val length = GeometryEngine.geodesicDistance(p1, p2, GsSpatialReference(dataSource.projection.epsg))
                                    val measureValue = if (measureUnits != null && measureUnits!!.isNotEmpty()) getMeasureValue(length) else MeasureTools.toString(length, MeasureTool.DistanceUnit.METER);
                                    // The midpoint is the plain mean of projected x and y, not a
                                    // geodesic midpoint.
                                    val pos = MapPos((p2.x + p1.x) / 2, (p2.y + p1.y) / 2)
                                    if (i < vSize) {
                                        val ele = vec[i]
                                        setText(ele, pos, measureValue)
                                        vector.add(ele)
                                    } else vector.add(Text(pos, _textStyle, measureValue))
                                }
                            }
                        }
                    }
                    MeasureTool.MeasureType.DISTACE_MEASURE_ASCEND -> {
                        if (element is Line) {
                            val poses = element.poses
                            val size = poses.size().toInt()
                            if (size > 1) {
                                // This is a running total. Label i shows the sum of segments 0
                                // through i, so segments of 100 m and 50 m give labels of 100 and
                                // 150.
                                var tempLength = 0.0
                                for (i in 0 until size - 1) {
                                    val p1 = poses[i]
                                    val p2 = poses[i + 1]
                                    tempLength += GeometryEngine.geodesicDistance(p1, p2, GsSpatialReference(dataSource.projection.epsg))
                                    val measureValue = if (measureUnits != null && measureUnits!!.isNotEmpty()) getMeasureValue(tempLength) else MeasureTools.toString(tempLength, MeasureTool.DistanceUnit.METER);
                                    val pos = MapPos((p2.x + p1.x) / 2, (p2.y + p1.y) / 2)
                                    if (i < vSize) {
                                        val ele = vec[i]
                                        setText(ele, pos, measureValue)
                                        vector.add(ele)
                                    } else vector.add(Text(pos, _textStyle, measureValue))
                                }
                            }
                        }
                    }
                    MeasureTool.MeasureType.ANGLE_MEASURE -> {
                        if (element is Line) {
                            val poses = element.poses
                            val size = poses.size().toInt()
                            // At least three vertices are needed. n vertices give n-2 labels, one
                            // at each interior vertex, so 5 vertices label poses[1] to poses[3].
                            if (size > 2) {
                                for (i in 0 until size - 2) {
                                    val p1 = poses[i]
                                    val p2 = poses[i + 1]
                                    val p3 = poses[i + 2]
                                    // angle at the middle vertex p2
                                    val angle = GeometryEngine.geodesicAngle(p2, p1, p3)
                                    val measureValue = if (measureUnits != null && measureUnits!!.isNotEmpty()) getMeasureValue(angle) else MeasureTools.toString(angle, MeasureTool.AngleUnit.ANGULAR_UNIT);
                                    val pos = p2
                                    if (i < vSize) {
                                        val ele = vec[i]
                                        setText(ele, pos, measureValue)
                                        vector.add(ele)
                                    } else vector.add(Text(pos, _textStyle, measureValue))
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
            // The returned vector holds only labels. The drawn element itself is not included.
            return vector
        }
    }

}
