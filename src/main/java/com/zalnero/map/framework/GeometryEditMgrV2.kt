/*
 * Drives interactive vertex editing of one selected vector element on an editable layer, with
 * snapping, a magnifier and undo/redo. setEditVectorElement binds the layer, registers the edit
 * listener and builds a Catcher. The layer's drag callbacks then snap dragged positions through
 * catcher(), and onElementModify passes each new geometry to updateElementGeometry, which uses the
 * drag start and end flags to record a whole drag as one memento. undo, redo and reset replay
 * mementos from the two stacks by adding, removing or restoring geometry. commit validates the
 * element and writes the data source, close rolls back to the earliest recorded geometry, and
 * destroy releases the layer, catcher and view.
 */
package com.zalnero.map.framework

import android.graphics.Color
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.core.ScreenPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorEditEventListener
import com.zalnero.android.core.layers.VectorElementDragPointStyle
import com.zalnero.android.core.layers.VectorElementDragResult
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.ui.VectorElementDragInfo
import com.zalnero.android.core.ui.VectorElementDragMode
import com.zalnero.android.core.utils.Log
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.framework.map.control.Catcher
import com.zalnero.android.map.MapView
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.fcsVectorLayerSimplifier
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.bean.GeometryEditMemento
import com.zalnero.map.listener.OnGeometryEditConfirmListener
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import java.util.Stack

class GeometryEditMgrV2(mMapView: MapView) : GeometryEditHandle(mMapView, null) {
    /**
     * Vertex positions of the geometry being edited; undo and redo rebuild it from whichever
     * geometry they restore, and clear it when the element is removed.
     */
    private var mVectorPts = MapPosVector()
    /**
     * Latest snap candidate reported by the catcher listener, or the INVALID_MAPPOS sentinel when
     * there is none; it is written and read only inside mCatchLock so the listener's write and
     * catcher()'s read do not interleave.
     */
    private var mPtCatch: MapPos = INVALID_MAPPOS
    private var mCatcher: Catcher? = null
    private val mCatchLock = Any()
    /**
     * Drag-handle styles, set in initDefaultStyle and nulled by destroy; onSelectDragPointStyle
     * asserts they are non-null.
     */
    private var mNodeNormalStyle: PointStyle? = null
    private var mNodeSelectedStyle: PointStyle? = null
    private var mNodeVirtualStyle: PointStyle? = null

    // 拖动开始前的几何，用于撤销和关闭时还原
    private var mEditGeometry: Geometry? = null

    //编辑模式,点击提交按钮后的回调
    private var onGeometryEditConfirmListener: OnGeometryEditConfirmListener? = null


    /**
     * Replaces any earlier listener; passing null skips both the pre-commit check and the
     * post-commit notification.
     */
    fun setGeometryEditChangedListener(onGeometryEditConfirmListener: OnGeometryEditConfirmListener?) {
        this.onGeometryEditConfirmListener = onGeometryEditConfirmListener
    }

    // 设置要编辑的图斑
    fun setEditVectorElement(vectorElement: VectorElement, vectorLayer: EditableVectorLayer): Boolean {
        // If another element is already selected on the bound layer, the switch is refused;
        // selecting the element with the same id again passes, so the call can be repeated.
        if (mVectorLayer?.selectedVectorElement != null) {
            if (mVectorLayer == null) {
                ToastUtils.showShort("当前存在正在编辑的图斑")
                return false
            }
            val selectedVectorElement = mVectorLayer!!.selectedVectorElement
            if (selectedVectorElement == null || selectedVectorElement.id != vectorElement.id) {
                ToastUtils.showShort("当前存在正在编辑的图斑")
                return false
            }
        }
        mVectorLayer = vectorLayer
        // Clearing before setting leaves this manager's listener as the one registered on the
        // layer.
        mVectorLayer?.setVectorEditEventListener(null)
        mVectorLayer?.setVectorEditEventListener(vectorEditEventListener) // 注册监听
        mMapView?.apply {
            // Fits the element's geometry into the whole view area, from 0,0 to width and height,
            // before it is selected.
            MapTools.moveToGeometry(this,
                vectorElement.geometry, 0F, 0F,
                this.width.toFloat(), this.height.toFloat(), .2F)
        }

        mVectorLayer?.selectedVectorElement = vectorElement // 设置用来编辑的图斑
        MapTools.setLayerSimplifier(vectorLayer, 0) // 关闭抽象
        // A catcher left over from a previous element is detached and closed before a new one is
        // built for this layer.
        mCatcher?.run {
            setListener(null)
            close()
        }
        initCatcher(vectorLayer)
        return true
    }

    /**
     * Builds a catcher that snaps only against the given layer. Its listener stores the best
     * candidate (maxPos) in mPtCatch and maps null to the sentinel, so catcher() can detect 'no
     * candidate' by identity.
     */
    private fun initCatcher(layer: VectorLayer) {
        mCatcher = Catcher(mMapView)
        mCatcher!!.setAsynLoad(true)
        mCatcher!!.setCatcher(true)
        mCatcher!!.clear()
        val catcherLayers = ArrayList<VectorLayer>()
        catcherLayers.add(layer)
        mCatcher!!.setLayers(catcherLayers)
        if (mCatcher != null) {
            mCatcher!!.setListener { xy, maxPos ->
                synchronized(mCatchLock) { mPtCatch = maxPos ?: INVALID_MAPPOS }
            }
        }
    }

    override fun initDefaultStyle() {
        mNodeNormalStyle = StyleTools.getPointStyle(Color.RED, 10f) // 已有点
        mNodeVirtualStyle = StyleTools.getPointStyle(Color.WHITE, 10f) //虚点
        mNodeSelectedStyle = StyleTools.getPointStyle(Color.CYAN, 10f) // 选中点
    }

    /**
     * Returns the map position a dragged point should snap to, or null to leave it unsnapped. A
     * hit on the element's own nodes wins outright. Otherwise the stored candidate is used only if
     * isCatch accepts it against the current position, and in that case it is also drawn as the
     * render point.
     */
    private fun catcher(screen: ScreenPos, cur: MapPos): MapPos? {
        if (mCatcher == null) return null
        var ptCatch = mCatcher!!.hitCatcher(screen) // 自身节点捕捉
        if (ptCatch != null) return ptCatch
        // Clears any render point left by an earlier call before the candidate is evaluated.
        mCatcher!!.clearRenderPoint()
        synchronized(mCatchLock) {
            ptCatch = mPtCatch
        }
        // Identity comparison works because the listener stores this exact sentinel object.
        if (ptCatch === INVALID_MAPPOS) {
            ptCatch = null
        }
        if (ptCatch != null) {
            if (!mCatcher!!.isCatch(cur, ptCatch)) {
                return null
            }
            mCatcher!!.setRenderPoint(ptCatch)
        }
        return ptCatch
    }

    /**
     * True between onDragStart and onDragEnd; undo, redo, reset and commit refuse to run while it
     * is set, and close uses it to roll back a drag in progress.
     */
    private var isGeometryDragging = false

    /**
     * One-shot flags set by onDragStart and onDragEnd and consumed by the next
     * updateElementGeometry call that receives an undo stack.
     */
    private var mbDragStart = false
    private var mbDragEnd = false
    /**
     * Assigns the geometry only when its type fits the element: point or marker takes a point,
     * line a line, polygon a polygon, collection a multi-geometry. A mismatch is logged and
     * nothing is recorded. For normal edits, the first call after drag start saves the pre-drag
     * geometry, and the first call after drag end pushes one memento from it. For example, a drag
     * G0→G1→G2 ending at G3 yields a single G0→G3 entry. With fromRedo set, the current-to-new
     * pair is pushed directly.
     */
    private fun updateElementGeometry(element: VectorElement, geometry: Geometry, undo: Stack<GeometryEditMemento>?, fromRedo: Boolean) {
        val geo = element.geometry
        if (element is Point && geometry is PointGeometry) {
            element.geometry = geometry
        } else if (element is Marker && geometry is PointGeometry) {
            element.geometry = geometry
        } else if (element is Line && geometry is LineGeometry) {
            element.geometry = geometry
        } else if (element is Polygon && geometry is PolygonGeometry) {
            element.geometry = geometry
        } else if (element is GeometryCollection && geometry is MultiGeometry) {
            element.geometry = geometry
        } else {
            Log.error("updateElementGeometry type error")
            return
        }
        if (!fromRedo) {
            // Calls with a null undo stack, as from undo, reset and close, leave both flags
            // untouched.
            if (mbDragStart && undo != null) {
                mEditGeometry = geo
                mbDragStart = false
            }
            if (mbDragEnd && undo != null && mEditGeometry != null) {
                Log.debug("updateElementGeometry push undo stack")
                undo.push(GeometryEditMemento(element, mEditGeometry, geometry))
                mbDragEnd = false
                mEditGeometry = null
            }
        } else {
            undo?.push(GeometryEditMemento(element, geo, geometry))
        }
    }

    /**
     * Deletes the element from the data source. When an undo stack is given, it records the
     * element with a null new geometry, which undo treats as a deletion to re-add. Other data
     * source types are only logged.
     */
    private fun removeElementGeometry(element: VectorElement?, undo: Stack<GeometryEditMemento>?) {
        val dataSource = mVectorLayer!!.dataSource
        if (dataSource is GeoVectorDataSource && element != null) {
            dataSource.remove(element)

            // push undo
            if (undo != null) {
                Log.debug("removeElementGeometry push undo stack")
                undo.push(GeometryEditMemento(element, element.geometry, null))
            }
        } else {
            Log.error("removeElementGeometry GeoVectorDataSource type error")
        }
    }

    /**
     * Rebuilds the element's metadata against the data source's field schema before adding it:
     * keys that exist as fields are copied and all others are dropped. The recorded memento has a
     * null old geometry, which undo treats as an addition to remove.
     */
    private fun addElementGeometry(element: VectorElement, undo: Stack<GeometryEditMemento>?) {
        val dataSource = mVectorLayer!!.dataSource
        if (dataSource is GeoVectorDataSource) {
            val metaData = element.metaData
            val attr = FeatureUtils.GsFeatureAttribute(null, dataSource.featureClass.Fields())
            val count = metaData.size()
            for (i in 0 until count) {
                val key = metaData.get_key(i)
                val value = metaData[key]
                if (attr.has_key(key)) {
                    attr[key] = value
                }
            }
            element.metaData = attr
            dataSource.add(element)

            // push undo
            if (undo != null) {
                Log.debug("addElementGeometry push undo stack")
                undo.push(GeometryEditMemento(element, null, element.geometry))
            }
        } else {
            Log.error("removeElementGeometry GeoVectorDataSource type error")
        }
    }

    /**
     * Pops the newest memento, moves it to the redo stack and applies its inverse. A null old
     * geometry marks an addition, so the element is removed; a null new geometry marks a deletion,
     * so it is re-added; otherwise the old geometry is restored. Passing no undo stack keeps these
     * steps from recording new mementos.
     */
    fun undo() {
        if (isGeometryDragging) return
        if (mUndoStack.empty()) return
        val memento = mUndoStack.pop()
        mRedoStack.push(memento)
        if (memento.mOldGeometry == null) {
            removeElementGeometry(memento.mVectorElement, null)
            mVectorPts.clear()
        } else if (memento.mNewGeometry == null) {
            addElementGeometry(memento.mVectorElement, null)
            mVectorPts = toVector(memento.mVectorElement.geometry)
        } else {
            updateElementGeometry(memento.mVectorElement, memento.mOldGeometry, null, false)
            mVectorPts = toVector(memento.mOldGeometry)
        }
    }

    /**
     * Reapplies the newest undone memento, and the helpers record it on the undo stack again. For
     * a geometry change, fromRedo makes updateElementGeometry push the current-to-new pair instead
     * of waiting for the drag flags.
     */
    fun redo() {
        if (isGeometryDragging) return
        if (mRedoStack.empty()) return
        val memento = mRedoStack.pop()
        if (memento.mNewGeometry == null) {
            removeElementGeometry(memento.mVectorElement, mUndoStack)
            mVectorPts.clear()
        } else if (memento.mOldGeometry == null) {
            addElementGeometry(memento.mVectorElement, mUndoStack)
            mVectorPts = toVector(memento.mVectorElement.geometry)
        } else {
            updateElementGeometry(memento.mVectorElement, memento.mNewGeometry, mUndoStack, true)
            mVectorPts = toVector(memento.mNewGeometry)
        }
    }

    /**
     * firstElement is the bottom of the stack, the earliest edit, so its old geometry is the state
     * before the session's first change; both stacks are emptied afterwards.
     */
    fun reset() {
        if (isGeometryDragging) return
        if (!mUndoStack.empty()) {
            val memento = mUndoStack.firstElement()
            if (memento.mVectorElement != null && memento.mOldGeometry != null) {
                updateElementGeometry(memento.mVectorElement, memento.mOldGeometry, null, false)
            }
        }

        // clear
        mUndoStack.clear()
        mRedoStack.clear()
    }

    // 提交编辑结果
    suspend fun commit(): Boolean {
        // Commit is refused while dragging, when no layer is bound, or when the data source is not
        // a GeoVectorDataSource.
        if (isGeometryDragging) return false
        if (mVectorLayer == null) return false
        val dataSource = mVectorLayer!!.dataSource
        if (dataSource !is GeoVectorDataSource) return false
        val element = mVectorLayer!!.selectedVectorElement
        //检测图斑是否自相交
        if (element != null && GeometryTools.isIntersect(element.geometry)) {
            ToastUtils.showToast("图斑存在自相交，请调整")
            return false
        }

        // The original geometry reported to the listener is the earliest memento's old geometry
        // when edits exist, and the element's current geometry otherwise.
        var oldGeometry: Geometry = element.geometry
        val isEdit = !mUndoStack.isEmpty()
        if (isEdit) {
            oldGeometry = mUndoStack.firstElement().mOldGeometry
        }
        //若用户设置了监听并确认结果错误，则不提交
        if (onGeometryEditConfirmListener != null) {
            // The third argument tells the listener whether any edits were recorded; a false
            // return aborts before anything is written.
            val actionRet = onGeometryEditConfirmListener!!.checkGeometryBeforeEditConfirmation(element!!, oldGeometry, !mUndoStack.isEmpty())
            if (!actionRet) return false
        }

        // A null or empty result from the data source counts as a failed commit and leaves the
        // undo and redo stacks intact.
        val elements = dataSource.commit()
        if (elements == null || elements.size() <= 0) return false

        //若用户设置了监听，提交成功后回调通知用户记录其相关状态
        if (onGeometryEditConfirmListener != null) {
            // Called before the stacks are cleared, so the edited flag still reflects this
            // session.
            onGeometryEditConfirmListener!!.onGeometryEditConfirm(element!!, oldGeometry, !mUndoStack.isEmpty())
        }

        //清空相关状态
        mUndoStack.clear()
        mRedoStack.clear()
        return true
    }

    // 关闭编辑
    fun close() {
        // 状态还原
        if (!mUndoStack.empty()) {
            // Rolls back to the geometry from before the first recorded edit. With no mementos but
            // a drag in progress, the geometry saved at drag start is restored instead.
            val memento = mUndoStack.firstElement()
            if (memento.mVectorElement != null && memento.mOldGeometry != null) {
                updateElementGeometry(memento.mVectorElement, memento.mOldGeometry, null, false)
            }
        } else if (isGeometryDragging && mEditGeometry != null && mVectorLayer != null && mVectorLayer!!.selectedVectorElement != null) {
            updateElementGeometry(mVectorLayer!!.selectedVectorElement!!, mEditGeometry!!, null, false)
        }
        destroy()
    }

    /**
     * Unbinds the listener, deselects the element and restores the project's configured
     * simplifier, which setEditVectorElement had set to 0. It then drops the stacks, styles,
     * catcher and the view and layer references.
     */
    override fun destroy() {
        super.destroy()
        // 清理操作
        mVectorLayer?.run {
            setVectorEditEventListener(null)
            selectedVectorElement = null
            MapTools.setLayerSimplifier(this, GeoArteryConfig.getProjectConfigInterface()
                .fcsVectorLayerSimplifier)
        }
        mVectorPts.clear()
        mUndoStack.clear()
        mRedoStack.clear()
        mNodeNormalStyle = null
        mNodeVirtualStyle = null
        mNodeSelectedStyle = null
        mCatcher?.run {
            setListener(null)
            close()
        }
        mCatcher = null
        mEditGeometry = null
        mMapView = null
        mVectorLayer = null
    }

    companion object {
        /**
         * Sentinel meaning no snap candidate; it is compared by identity, never by value.
         */
        private val INVALID_MAPPOS = MapPos(Double.MAX_VALUE, Double.MAX_VALUE)
    }

    private var vectorEditEventListener: VectorEditEventListener? = object : VectorEditEventListener() {
        override fun onElementSelect(element: VectorElement): Boolean {
            return true
        }

        override fun onElementDeselected(element: VectorElement) {
            super.onElementDeselected(element)
        }

        override fun onElementModify(element: VectorElement, geometry: Geometry) {
            // Any new modification makes the redo history invalid.
            mRedoStack.clear()
            updateElementGeometry(element, geometry, mUndoStack, false)
        }

        override fun onElementDelete(element: VectorElement) {
            super.onElementDelete(element)
        }

        // Whole-element drags are ignored, so only the other drag modes change the geometry.
        // Setting mbDragStart lets the next updateElementGeometry call capture the pre-drag
        // geometry for undo.
        override fun onDragStart(dragInfo: VectorElementDragInfo): VectorElementDragResult {
            if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_ELEMENT) {
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE
            }
            mCatcher?.run {
                setCatcherLayerVisible(true)
            }
            val result = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
            mbDragStart = true
            isGeometryDragging = true
            val screenPos = catcher(dragInfo.screenPos, dragInfo.mapPos)
            // The snapped map position replaces the drag position, and the screen position is
            // recomputed from it so the two stay consistent.
            if (screenPos != null) {
                dragInfo.mapPos = screenPos
                dragInfo.screenPos = mMapView.mapToScreen(screenPos)
            }
            // The magnifier follows only vertex drags.
            if (mMapView.enableMagnifier) {
                if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                    mMapView.maginfier.onDragStart(dragInfo)
                }
            }
            return result
        }

        // Uses the same snapping and magnifier handling as onDragStart, without touching the drag
        // flags.
        override fun onDragMove(dragInfo: VectorElementDragInfo): VectorElementDragResult {
            if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_ELEMENT) {
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE
            }
            val result = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
            val screenPos = catcher(dragInfo.screenPos, dragInfo.mapPos)
            if (screenPos != null) {
                dragInfo.mapPos = screenPos
                dragInfo.screenPos = mMapView.mapToScreen(screenPos)
            }
            if (mMapView.enableMagnifier) {
                if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                    mMapView.maginfier.onDragMove(dragInfo)
                }
            }
            return result
        }

        // A finished drag invalidates redo. mbDragEnd makes the next modification push the drag's
        // single memento, and the final position is snapped once more.
        override fun onDragEnd(dragInfo: VectorElementDragInfo): VectorElementDragResult {
            if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_ELEMENT) {
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE
            }
            mRedoStack.clear() //清空redo栈

            // 鼠标松开，校准位置，记录拖动后的几何
            val result = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
            mbDragEnd = true
            isGeometryDragging = false
            val screenPos = catcher(dragInfo.screenPos, dragInfo.mapPos)
            if (screenPos != null) {
                dragInfo.mapPos = screenPos
                dragInfo.screenPos = mMapView.mapToScreen(screenPos)
            }
            if (mMapView.enableMagnifier) {
                if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                    mMapView.maginfier.onDragEnd()
                }
            }
            return result
        }

        // Maps the layer's drag-point kinds to the node styles, falling back to the normal style
        // for any other kind. The non-null assertion throws if initDefaultStyle never set the
        // styles or destroy has cleared them.
        override fun onSelectDragPointStyle(element: VectorElement,
                                            dragPointStyle: VectorElementDragPointStyle): PointStyle {
            return when (dragPointStyle) {
                VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED -> mNodeSelectedStyle
                VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL -> mNodeVirtualStyle
                VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL -> mNodeNormalStyle
                else -> mNodeNormalStyle
            }!!
        }
    }
}
