/*
 * Base for touch-driven geometry editing on a map view: it registers itself as the view's event
 * listener and holds the view, the editable layer, and the undo and redo memento stacks that
 * subclasses fill and replay. Construction first registers the listener and then calls
 * initDefaultStyle, so subclasses build their default styles there. Every touch and map callback
 * here does nothing and returns false until a subclass overrides it. destroy undoes the
 * registration and ends any magnifier drag.
 */
package com.zalnero.map.framework

import android.view.MotionEvent

import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.core.utils.Log
import com.zalnero.android.listener.GeoMapEventListener
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.bean.GeometryEditMemento
import com.zalnero.map.tool.GeometryTools

import java.util.Stack

abstract class GeometryEditHandle(mMapView: MapView, mVectorLayer: EditableVectorLayer?) :
    GeoMapEventListener {

    /**
     * Set during construction and nullable so subclasses can release it when they are torn down.
     */
    protected var mMapView: MapView? = null

    /**
     * Layer that edits are written to; getMinPoint treats null as an unknown geometry type.
     */
    protected var mVectorLayer: EditableVectorLayer? = null

    /**
     * 撤销栈
     */
    protected var mUndoStack = Stack<GeometryEditMemento>()

    /**
     * 恢复栈
     */
    protected var mRedoStack = Stack<GeometryEditMemento>()


    init {
        // Registration must happen before initDefaultStyle, which subclasses implement.
        init(mMapView, mVectorLayer)
        initDefaultStyle()
    }


    abstract fun initDefaultStyle()


    private fun init(mMapView: MapView, mVectorLayer: EditableVectorLayer?) {
        // Removing before adding keeps a single registration even if this handler was already
        // listening; without a manager the handler is never registered, but the fields are still
        // set.
        if (mMapView.mapEventListenerManager != null) {
            mMapView.mapEventListenerManager.removeListener(this)
            mMapView.mapEventListenerManager.addListener(this)
        }
        this.mVectorLayer = mVectorLayer
        this.mMapView = mMapView
    }

    /**
     * Flattens a geometry into its vertex positions: a point gives one position, a multipoint one
     * per member point, and lines and polygons return their own pose vector. Null or any other
     * geometry type gives an empty vector.
     */
    protected fun toVector(geo: Geometry?): MapPosVector {
        val vector = MapPosVector()
        if (geo is PointGeometry) {
            vector.add(geo.pos)
        } else if (geo is LineGeometry) {
            return geo.poses
        } else if (geo is MultiPointGeometry) {
            for (i in 0 until geo.geometryCount) {
                vector.add(geo.getGeometry(i).pos)
            }
        } else if (geo is PolygonGeometry) {
            return geo.poses
        }
        return vector
    }


    /**
     * 获取当前几何需要线节点才能封闭
     */
    protected fun getMinPoint(): Int {
        // Stays 1 for point types, and also when the layer is null or its type is unsupported,
        // where an error is logged instead. Example: a polygon layer returns 3 and an envelope
        // layer returns 4.
        var minPoint = 1
        val geoType = if (mVectorLayer != null) {
            GeometryTools.getGeometryType(mVectorLayer!!)
        } else null

        when (geoType) {
            GsGeometryType.eGeometryTypePoint, GsGeometryType.eGeometryTypeMultiPoint -> minPoint =
                1

            GsGeometryType.eGeometryTypePolyline, GsGeometryType.eGeometryTypePath, GsGeometryType.eGeometryTypeLine -> minPoint =
                2

            GsGeometryType.eGeometryTypePolygon, GsGeometryType.eGeometryTypeCircleArc, GsGeometryType.eGeometryTypeRing -> minPoint =
                3

            GsGeometryType.eGeometryTypeEnvelope -> minPoint = 4
            GsGeometryType.eGeometryTypeAnnotation, GsGeometryType.eGeometryTypeCollection, GsGeometryType.eGeometryTypeUnknown -> Log.error(
                "can not draw GEOMETRY_TYPE " + geoType
            )

            else -> Log.error("can not draw GEOMETRY_TYPE " + geoType)
        }
        return minPoint
    }


    protected open fun destroy() {
        mMapView?.let {
            it.mapEventListenerManager?.removeListener(this)
            // A drag shown in the magnifier is ended so it does not stay visible after editing
            // stops.
            if (mMapView!!.enableMagnifier) {
                mMapView!!.maginfier.onDragEnd()
            }
        }
    }

    /**
     * Default handling; subclasses override the gestures they use.
     */
    override fun onSinglePointerDown(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onSinglePointerMove(motionEvent: MotionEvent): Boolean {

        return false
    }

    override fun onSinglePointerUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTap(motionEvent: MotionEvent): Boolean {
        return false
    }


    override fun onMapIdle() {
    }

    override fun onMapStable() {
    }

    override fun onMapMoved() {
    }


    override fun onMapClicked(mapClickInfo: MapClickInfo) {
    }

}
