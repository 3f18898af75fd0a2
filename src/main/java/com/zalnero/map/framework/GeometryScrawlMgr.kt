/*
 * Turns single-pointer touch gestures into freehand line strokes on an editable vector layer, with
 * undo and redo per stroke and a final save. Pointer down starts a Line element in the layer's
 * data source, pointer moves extend its point vector, and pointer up records one memento for the
 * whole stroke before resetting the in-progress state. undo and redo move these mementos between
 * the two inherited stacks and replay them as a removal, an addition or a geometry update. confirm
 * hands the stroke geometries to a listener and then commits or discards them, and destroy has to
 * come last because it nulls the map view and layer.
 */
package com.zalnero.map.framework

import android.view.MotionEvent

import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.core.ScreenPos
import com.zalnero.android.core.core.StringVariantMap
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.graphics.Color
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.styles.LineJoinType
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.LineStyleBuilder
import com.zalnero.android.core.utils.Log
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.bean.GeometryEditMemento
import com.zalnero.map.listener.OnDrawScrawlListener

import java.util.Stack

/**
 * 涂鸦管理，通过绘制线几何来实现
 */
class GeometryScrawlMgr(mMapView: MapView, mVectorLayer: EditableVectorLayer) :
    GeometryEditHandle(mMapView, mVectorLayer) {

    /**
     * 线样式
     */
    private var mStreamLine: LineStyle? = null

    /**
     * 线点的位置
     */
    private var mVectorPts: MapPosVector = MapPosVector()

    /**
     * 当前绘制的元素
     */
    private var mCurrentElement: VectorElement? = null

    /**
     * Receives the list of drawn geometries when confirm runs.
     */
    private var onDrawScrawlListener: OnDrawScrawlListener? = null


    fun setOnDrawScrawlListener(onDrawScrawlListener: OnDrawScrawlListener?) {
        this.onDrawScrawlListener = onDrawScrawlListener
    }


    /**
     * Style given to each new stroke: width 3 for both drawing and click detection, with round
     * line joins.
     */
    override fun initDefaultStyle() {
        val builder =
            LineStyleBuilder()
        builder.width = 3f
        builder.clickWidth = 3f
        builder.color = Color(android.graphics.Color.parseColor("#FF0033"))
        builder.lineJoinType = LineJoinType.LINE_JOIN_TYPE_ROUND
        mStreamLine = builder.buildStyle()
    }

    /**
     * Affects only strokes started afterwards, because the style is passed to a Line only when
     * drawStreamLine creates it.
     */
    fun updateStyle(lineStyle: LineStyle?) {
        mStreamLine = lineStyle
    }


    override fun onSinglePointerDown(e: MotionEvent): Boolean {
        val pos = ScreenPos(e.x, e.y)
        // mCurrentElement is null after drawDone, so this creates and adds a new Line; no memento
        // is pushed yet.
        drawStreamLine(mMapView!!.screenToMap(pos), null)
        return false
    }


    override fun onSinglePointerMove(e: MotionEvent): Boolean {
        val pos = ScreenPos(e.x, e.y)
        // Each move appends a point and replaces the geometry without recording undo history.
        drawStreamLine(mMapView!!.screenToMap(pos), null)
        return false
    }

    override fun onSinglePointerUp(e: MotionEvent): Boolean {
        val pos = ScreenPos(e.x, e.y)
        // Only the final point of a stroke pushes a memento onto the undo stack.
        drawStreamLine(mMapView!!.screenToMap(pos), mUndoStack)
        if (!mUndoStack.empty()) { //清除无用的旧几何
            // Nulling the old geometry turns the memento into an addition, so undo removes the
            // whole stroke instead of dropping just its last point. Example: a stroke of 5 points
            // leaves one memento holding the line, null and the 5-point geometry.
            val lastGeometryEditMemento = mUndoStack.pop()
            lastGeometryEditMemento.mOldGeometry = null
            mUndoStack.push(lastGeometryEditMemento)
        }
        // Reset so the next pointer down starts a separate element.
        drawDone()
        return false
    }


    /**
     * Points accumulate in mVectorPts, and every call after the first builds a fresh LineGeometry
     * from all of them, so a stroke with n points replaces its geometry n - 1 times.
     */
    protected fun drawStreamLine(pos: MapPos, undo: Stack<GeometryEditMemento>?) {
        mVectorPts.add(pos)
        if (mCurrentElement == null) {
            val geometry = LineGeometry(mVectorPts)
            //画线
            val line: VectorElement = Line(geometry, mStreamLine)
            mCurrentElement = line
            addElementGeometry(line, undo) //添加要素
        } else { //更新要素
            updateElementGeometry(
                mCurrentElement!!,
                LineGeometry(mVectorPts),
                undo,
                false
            )
        }
    }


    /**
     * 更新几何
     */
    private fun updateElementGeometry(
        element: VectorElement, geometry: Geometry, undo: Stack<GeometryEditMemento>?,
        fromRedo: Boolean
    ) {
        // Captured before replacement so the memento can restore it.
        val oldGeometry = element.geometry
        // Only a Line receiving a LineGeometry is changed; in any other case the element stays as
        // it was, but a memento is still pushed when a stack is given.
        if (element is Line && geometry is LineGeometry) {
            element.geometry = geometry
        }
        if (undo != null) {
            undo.push(
                GeometryEditMemento(
                    element,
                    oldGeometry,
                    geometry
                )
            )
        }
    }

    /**
     * 给当前编辑图层添加几何要素
     */
    private fun addElementGeometry(element: VectorElement, undo: Stack<GeometryEditMemento>?) {
        // For a GeoVectorDataSource the metadata is rebuilt from the feature class fields: keys
        // from the element's own metadata are copied only when the field map already has them, and
        // other keys are dropped.
        val dataSource = mVectorLayer!!.dataSource
        if (dataSource is GeoVectorDataSource) {
            val source = dataSource

            val userMetaData = element.metaData
            val data: StringVariantMap = FeatureUtils.GsFeatureAttribute(
                null,
                source.featureClass.Fields()
            )
            val metaIndex = userMetaData.size()
            for (i in 0 until metaIndex) {
                var key = userMetaData.get_key(i)
                val value = userMetaData[key]
                if (data.has_key(key)) {
                    data.set(key, value)
                }
            }
            element.setMetaData(data)
            source.add(element)
        } else if (dataSource is LocalVectorDataSource) {
            dataSource.add(element)
        } else {
            // An unsupported source adds nothing and records no memento.
            Log.error("removeElementGeometry GeoVectorDataSource type error")
            return
        }
        if (undo != null) {
            Log.debug("addElementGeometry push undo stack")
            val geometry = element.geometry
            undo.push(GeometryEditMemento(element, null, geometry))
        }
    }


    /**
     * 从编辑图层移除几何要素
     */
    private fun removeElementGeometry(
        element: VectorElement?,
        undo: Stack<GeometryEditMemento>?
    ) {
        // A null element or an unsupported source logs and returns before any memento, so the
        // element is non-null wherever the memento is built.
        val dataSource = mVectorLayer!!.dataSource
        if (dataSource is GeoVectorDataSource && element != null) {
            val source = dataSource
            source.remove(element)
        } else if (dataSource is LocalVectorDataSource && element != null) {
            dataSource.remove(element)
        } else {
            Log.error("removeElementGeometry GeoVectorDataSource type error")
            return
        }
        if (undo != null) {
            Log.debug("removeElementGeometry push undo stack")
            undo.push(
                GeometryEditMemento(
                    element,
                    element!!.geometry,
                    null
                )
            )
        }
    }


    /**
     * 撤销
     */
    fun undo() {
        // Does nothing when there is no history.
        val lastGeometry: GeometryEditMemento? = if (!mUndoStack.empty()) {
            mUndoStack.pop()
        } else null
        if (lastGeometry != null) {
            // Moved to the redo stack before replay so redo can apply it again.
            mRedoStack.push(lastGeometry)

            when (lastGeometry.mOldGeometry) {
                null -> { //旧几何为空，表示将当前对象删除
                    removeElementGeometry(lastGeometry.mVectorElement, null) //撤销时从要素集中删除
                    mCurrentElement = null
                    mVectorPts.clear()
                }

                else -> {

                    if (lastGeometry.mNewGeometry == null) { //新几何为空，表示删除了要素
                        addElementGeometry(lastGeometry.mVectorElement, null) //撤销时添加要素
                        mCurrentElement = lastGeometry.mVectorElement
                        mVectorPts =
                            toVector(lastGeometry.mVectorElement.geometry) //更新界面显示点
                    } else {
                        //更新几何
                        updateElementGeometry(
                            lastGeometry.mVectorElement, lastGeometry.mOldGeometry, null, false
                        )
                        mVectorPts =
                            toVector(lastGeometry.mOldGeometry) //更新界面显示点
                    }
                }
            }
        }
    }

    /**
     * 重做
     */
    fun redo() {
        // Does nothing when nothing has been undone.
        val lastRedoGeometry: GeometryEditMemento? = if (!mRedoStack.empty()) {
            mRedoStack.pop()
        } else null
        if (lastRedoGeometry != null) {

            when (lastRedoGeometry.mNewGeometry) {
                null -> {
                    // Redoing a removal pushes a fresh removal memento so it can be undone again.
                    removeElementGeometry(
                        lastRedoGeometry.mVectorElement,
                        mUndoStack
                    )
                    mCurrentElement = null
                    mVectorPts.clear()
                }

                else -> when (lastRedoGeometry.mOldGeometry) {
                    null -> {
                        // Re-adds an undone stroke and pushes an addition memento, so undo can
                        // remove it once more.
                        addElementGeometry(
                            lastRedoGeometry.mVectorElement,
                            mUndoStack
                        ) //重做时添加要素
                        mCurrentElement = null
                        mVectorPts.clear()
                    }

                    else -> {

                        //更新几何
                        updateElementGeometry(
                            lastRedoGeometry.mVectorElement,
                            lastRedoGeometry.mNewGeometry,
                            mUndoStack,
                            true
                        )
                        // Shown points now follow the reapplied geometry.
                        mVectorPts =
                            toVector(lastRedoGeometry.mNewGeometry) //更新界面显示点
                    }
                }
            }
        }
    }

    /**
     * 重置（撤销所有）
     */
    fun clear() {
        // Rolls back a GeoVectorDataSource or clears a LocalVectorDataSource, so every stroke held
        // in the source goes, not only the current one.
        removeCurrentElement()
        mCurrentElement = null
        mVectorPts.clear()
        mUndoStack.clear()
        mRedoStack.clear()
    }

    /**
     * Discards the strokes and then tears down; nothing is committed.
     */
    fun close() {
        removeCurrentElement()
        destroy()
    }

    /**
     * 保存并关闭
     */
    fun confirmAndClose(isMemoryLayer: Boolean): Boolean {
        // destroy runs even when confirm returns false.
        val result = confirm(isMemoryLayer)
        destroy()
        return result
    }


    /**
     * 保存
     */
    fun confirm(isMemoryLayer: Boolean): Boolean {

        // An empty undo stack means no stroke survives in the history, so there is nothing to
        // save.
        if (mVectorLayer == null) {
            return false
        }
        if (mUndoStack.empty()) {
            ToastUtils.showToast("无新绘制的涂鸦数据")
            return false
        }
        // The listener gets the geometries before any commit, and also when the source later turns
        // out to be unsupported.
        if (onDrawScrawlListener != null) {
            onDrawScrawlListener!!.onDrawScrawlConfirm(undoGeometry)
        }


        val dataSource = mVectorLayer!!.dataSource
        var source: GeoVectorDataSource? = null
        if (dataSource is GeoVectorDataSource) {
            source = dataSource
        }
        // A LocalVectorDataSource layer ends here with false, after the listener has already run.
        if (source == null) {
            return false
        }
        if (!isMemoryLayer) {
            // Success is judged only by commit returning a non-null status.
            val status = source.commit()
            return status != null
        } else {
            // A memory layer is not committed: clear removes the drawn strokes and empties both
            // stacks, so the data survives only through the listener.
            clear()
            return true
        }
    }

    /**
     * Stack iterates from bottom to top, so the oldest remaining stroke comes first.
     */
    private val undoGeometry: ArrayList<Geometry>
        get() {
            val undoGeoList = ArrayList<Geometry>()
            for (geometryEditMemento in mUndoStack) {
                undoGeoList.add(geometryEditMemento.mNewGeometry)
            }
            return undoGeoList
        }

    /**
     * Ends the current stroke; the element stays in the data source.
     */
    private fun drawDone() {
        mCurrentElement = null
        mVectorPts.clear()
    }

    /**
     * Does nothing once destroy has nulled the layer.
     */
    private fun removeCurrentElement() {
        if (mVectorLayer != null) {
            val dataSource = mVectorLayer!!.dataSource

            if (dataSource is GeoVectorDataSource) {
                dataSource.rollback()
            } else if (dataSource is LocalVectorDataSource) {
                dataSource.clear()
            } else {
                Log.error("removeElementGeometry GeoVectorDataSource type error")
            }

            mCurrentElement = null
        }
    }

    /**
     * After this, mMapView and mVectorLayer are null, so later touch events, a second destroy or
     * other calls that dereference them throw; it must be called only once, at the end.
     */
    override fun destroy() {
        super.destroy()
        this.mVectorLayer!!.setVectorElementEventListener(null)
        this.mVectorLayer!!.setVectorEditEventListener(null)
        mCurrentElement = null
        mVectorPts.clear()
        mUndoStack.clear()
        mRedoStack.clear()
        mStreamLine = null
        mMapView = null
        mVectorLayer = null
    }
}
