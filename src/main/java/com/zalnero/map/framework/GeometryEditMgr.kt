/*
 * Manages interactive editing of the vector elements on one editable layer: changing the
 * selection, dragging vertices with optional snapping and a magnifier, and undo/redo. The
 * constructor attaches a click listener and an edit listener to the layer. Clicks go to
 * onClickedInternal to change the selection, while edits and drags go to updateElementGeometry,
 * which records GeometryEditMemento entries on mUndoStack. The drag flags set by the drag
 * callbacks make one whole drag become a single memento. undo and redo move mementos between the
 * two stacks and replay them through the add, remove and update helpers, and commitAndClose or
 * close end the session through destroy.
 */
package com.zalnero.map.framework

import android.graphics.Color
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.core.ScreenPos
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.Layer
import com.zalnero.android.core.layers.VectorEditEventListener
import com.zalnero.android.core.layers.VectorElementDragPointStyle
import com.zalnero.android.core.layers.VectorElementDragResult
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.core.ui.VectorElementClickInfo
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
import com.zalnero.base.util.GLogUtils
import com.zalnero.map.bean.GeometryEditMemento
import com.zalnero.map.tool.StyleTools

import java.util.LinkedList
import java.util.Stack

/**
 * The undo and redo stacks and the view and layer references are used but not declared here; they
 * come from GeometryEditHandle.
 */
class GeometryEditMgr : GeometryEditHandle {
    /**
     * mVectorLayer must be non-null, because the !! throws NullPointerException otherwise. Both
     * listeners are built first and then attached to the layer, replacing whatever listeners it
     * had.
     */
    constructor(mMapView: MapView, mVectorLayer: EditableVectorLayer?) : super(mMapView, mVectorLayer!!) {
        vectorElementEventListener = object : VectorElementEventListener() {
            override fun onVectorElementClicked(vectorElementClickInfo: VectorElementClickInfo): Boolean {
                onClickedInternal(
                    vectorElementClickInfo.getClickType(),
                    vectorElementClickInfo.getClickPos(),
                    vectorElementClickInfo.getElementClickPos(),
                    vectorElementClickInfo.getVectorElement(),
                    vectorElementClickInfo.getLayer()
                )
                // single and long clicks are consumed
                return vectorElementClickInfo.getClickType() == ClickType.CLICK_TYPE_SINGLE || vectorElementClickInfo.getClickType() == ClickType.CLICK_TYPE_LONG
            }
        }
        // Receives selection, modification and drag callbacks from the layer; every drag callback
        // here answers VECTOR_ELEMENT_DRAG_RESULT_MODIFY.
        vectorEditEventListener = object : VectorEditEventListener() {
            // Accepts every selection request.
            override fun onElementSelect(elemet: VectorElement): Boolean {
                return true
            }

            override fun onElementDeselected(elementSelected: VectorElement) {
                super.onElementDeselected(elementSelected)
            }

            // Any new edit discards the redo history, because redo mementos describe states the
            // user has moved away from; the change is then applied, and possibly recorded, through
            // updateElementGeometry.
            override fun onElementModify(element: VectorElement, geometry: Geometry) {
                mRedoStack.clear()
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "onElementModify")
                updateElementGeometry(element, geometry, mUndoStack, false)
            }

            override fun onElementDelete(element: VectorElement) {
                super.onElementDelete(element)
            }

            // Shows the catcher layer and sets mbDragStart so the next updateElementGeometry
            // captures the pre-drag geometry. It also marks isGeometryDragging so undo, redo and
            // commitAndClose refuse to run mid-drag.
            override fun onDragStart(dragInfo: VectorElementDragInfo): VectorElementDragResult {
                if (null != mCatcher) {
                    mCatcher!!.setCatcherLayerVisible(true)
                }

                val ret = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
                mbDragStart = true

                isGeometryDragging = true

                // When catcher returns a snapped position, the map position is replaced and the
                // screen position is recomputed from it, so the two stay consistent.
                val tmpPos = catcher(dragInfo.screenPos, dragInfo.mapPos)
                if (null != tmpPos) {
                    dragInfo.mapPos = tmpPos
                    dragInfo.screenPos = mMapView.mapToScreen(tmpPos)
                }


                // The magnifier follows only vertex drags, and only when it is enabled on the map
                // view.
                if (mMapView.enableMagnifier && dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                    mMapView.maginfier.onDragStart(dragInfo)
                }
                return ret
            }

            // The same snapping as in onDragStart is applied on every move, so the dragged vertex
            // follows the snap target.
            override fun onDragMove(dragInfo: VectorElementDragInfo): VectorElementDragResult {
                val ret = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
                val tmpPos = catcher(dragInfo.screenPos, dragInfo.mapPos)
                if (null != tmpPos) {
                    dragInfo.mapPos = tmpPos
                    dragInfo.screenPos = mMapView.mapToScreen(tmpPos)
                }

                if (mMapView.enableMagnifier && dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                    mMapView.maginfier.onDragMove(dragInfo)
                }
                return ret
            }

            // Clears the redo history and sets mbDragEnd, so the following updateElementGeometry
            // pushes one memento covering the whole drag.
            override fun onDragEnd(dragInfo: VectorElementDragInfo): VectorElementDragResult {
                mRedoStack.clear()
                val ret = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
                mbDragEnd = true

                isGeometryDragging = false

                val pos: MapPos? = catcher(dragInfo.screenPos, dragInfo.mapPos)
                if (null != pos) {
                    dragInfo.mapPos = pos
                    dragInfo.screenPos = mMapView.mapToScreen(pos)
                }
                if (mMapView.enableMagnifier && dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                    mMapView.maginfier.onDragEnd()
                }

                return ret
            }

            // Maps the drag point kind to a node style. It relies on initDefaultStyle having set
            // all three styles; after destroy has cleared them, the !! throws.
            override fun onSelectDragPointStyle(
                vectorElement: VectorElement, vectorElementDragPointStyle: VectorElementDragPointStyle
            ): PointStyle {
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "onSelectDragPointStyle ${vectorElementDragPointStyle}")
                return when (vectorElementDragPointStyle) {
                    VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED -> mNodeSelectedStyle!!
                    VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL -> mNodeVirtualStyle!!
                    VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL -> mNodeNormalStyle!!
                    else -> mNodeNormalStyle!!
                }
            }
        }
        mVectorLayer!!.setVectorElementEventListener(null)
        mVectorLayer!!.setVectorEditEventListener(null)
        mVectorLayer!!.setVectorElementEventListener(vectorElementEventListener)
        mVectorLayer!!.setVectorEditEventListener(vectorEditEventListener)
    }

    companion object{
        /**
         * Sentinel meaning "no catch point". catcher compares it by identity (!==), so only this
         * exact instance counts as invalid, not another MapPos with the same values.
         */
        private val INVALID_MAPPOS = MapPos(Double.MAX_VALUE, Double.MAX_VALUE)
    }

    /**
     * Fallback catch point that catcher reads under its own lock; it holds INVALID_MAPPOS when
     * there is none.
     */
    private val mPtCatch: MapPos = INVALID_MAPPOS
    /**
     * Vertex list of the geometry last restored by undo or redo; it is emptied when a replay
     * removes an element, and by destroy.
     */
    private var mVectorPts: MapPosVector = MapPosVector()

    private var mNodeNormalStyle: PointStyle? = null
    private var mNodeVirtualStyle: PointStyle? = null
    private var mNodeSelectedStyle: PointStyle? = null
    /**
     * Snapping helper. While it is null, catcher returns null and drags keep their raw positions.
     */
    private var mCatcher: Catcher? = null

    /**
     * Geometry the element had before the current drag. It is captured at the first update after
     * onDragStart and consumed when the drag-end memento is pushed; close also uses it to roll
     * back a drag in progress.
     */
    private var mEditGeometry: Geometry? = null
    /**
     * One-shot flags raised by onDragStart and onDragEnd and lowered by updateElementGeometry once
     * it has acted on them.
     */
    private var mbDragStart: Boolean = false
    private var mbDragEnd: Boolean = false
    /**
     * True between onDragStart and onDragEnd. It blocks undo, redo and commitAndClose, and selects
     * the rollback branch in close.
     */
    private var isGeometryDragging: Boolean = false

    var vectorElementEventListener: VectorElementEventListener
    var vectorEditEventListener: VectorEditEventListener

    /**
     * Creates a catcher bound to the map view that snaps only against this manager's own layer and
     * loads asynchronously.
     */
    private fun initCatcher() {
        mCatcher = Catcher(mMapView as com.zalnero.android.core.ui.MapView)
        mCatcher!!.setAsynLoad(true)
        mCatcher!!.clear()
        val layerList: MutableList<VectorLayer> = LinkedList()
        layerList.add(mVectorLayer!!)
        mCatcher!!.setLayers(layerList)
    }

    /**
     * default node styles
     */
    override fun initDefaultStyle() {
        mNodeNormalStyle = StyleTools.getPointStyle(Color.RED, 10f) //正常点,Red
        mNodeVirtualStyle = StyleTools.getPointStyle(Color.WHITE, 10f) //虚拟点,White
        // 0xff00ffff is a Long literal in Kotlin because it exceeds Int.MAX_VALUE; toInt keeps the
        // low 32 bits, which gives the ARGB color int.
        mNodeSelectedStyle = StyleTools.getPointStyle(0xff00ffff.toInt(), 10f) //选中节点样式,cyan
    }


    /**
     * Map clicks carry no layer, so onClickedInternal gets a null layer and a null element click
     * position.
     */
    override fun onMapClicked(mapClickInfo: MapClickInfo) {
        onClickedInternal(mapClickInfo.clickType, mapClickInfo.clickPos, null,
            mapClickInfo.clickVectorElement, null
        )
    }

    /**
     * Updates the layer's selection for a click. Example: with A selected, clicking B selects B;
     * clicking with no element clears the selection; clicking A again leaves A selected.
     */
    private fun onClickedInternal(
        eventType: ClickType,
        pos: MapPos,
        elementClickPos: MapPos?,
        element: VectorElement?,
        layer: Layer?
    ) {
        // Layers are compared by native pointer. A click is ignored unless it hit this manager's
        // layer, or unless neither a layer nor an element was given.
        if (Layer.getCPtr(layer) == EditableVectorLayer.getCPtr(mVectorLayer) || layer == null && element == null) {
            val vectorLayer = mVectorLayer!!
            val selectedElement: VectorElement? = vectorLayer.selectedVectorElement
            if (null != element && null != selectedElement && element.id != selectedElement.id) {
                vectorLayer.selectedVectorElement = element
            } else if (null == element && null != selectedElement) {
                // element is null on this branch, so this assignment clears the selection.
                vectorLayer.selectedVectorElement = element
            } else if (null == selectedElement && null != element) {
                vectorLayer.selectedVectorElement = element
            }
        }
    }


    /**
     * Returns a snapped map position for a drag point, or null to keep the raw one. A direct
     * catcher hit at the screen position wins. Otherwise the render point is cleared, and mPtCatch
     * is used only if it is not the sentinel and isCatch accepts it against cur; in that case it
     * is also shown as the render point.
     */
    private fun catcher(screen: ScreenPos, cur: MapPos): MapPos? {
        if (null == mCatcher) {
            return null
        }
        var pos: MapPos? = mCatcher!!.hitCatcher(screen)
        if (pos != null) {
            return pos
        }
        mCatcher!!.clearRenderPoint()
        synchronized(mPtCatch) {
            pos = if (mPtCatch !== INVALID_MAPPOS) {
                mPtCatch
            } else {
                null
            }
        }
        if (pos != null) {
            if (!mCatcher!!.isCatch(cur, pos)) {
                return null
            }
            mCatcher!!.setRenderPoint(pos)
        }
        return pos
    }



    /**
     * Applies geometry to element only when their kinds match: Point or Marker with PointGeometry,
     * Line with LineGeometry, Polygon with PolygonGeometry, GeometryCollection with MultiGeometry.
     * Any other pair is logged, and nothing is changed or recorded. A null undoStack applies the
     * change with no history at all.
     */
    private fun updateElementGeometry(element: VectorElement, geometry: Geometry, undoStack: Stack<GeometryEditMemento>?, bRedo: Boolean,) {

        // Read before the assignment so it can serve as the memento's old geometry.
        val oldGeometry = element.geometry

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

        // Outside redo, nothing is pushed until a drag ends. The first call after onDragStart
        // stores the pre-drag geometry, and the first call after onDragEnd pushes a memento from
        // it to the final geometry, so a drag with many updates yields one undo step. If both
        // flags are set, a single call does both; a call with neither flag set applies the change
        // but records nothing.
        if (!bRedo) {
            if (mbDragStart && undoStack != null) {
                mEditGeometry = oldGeometry
                mbDragStart = false
            }
            if (mbDragEnd && undoStack != null) {
                if (mEditGeometry != null) {
                    val memento = GeometryEditMemento(element, mEditGeometry, geometry)
                    Log.debug("updateElementGeometry push undo stack");
                    undoStack.push(memento)
                    mbDragEnd = false
                    mEditGeometry = null
                }
            }
        } else {
            // Redo records the replayed change directly, using the element's geometry from before
            // this call as the old one, so undo can reverse it again.
            if (undoStack != null) {
                val memento = undoStack.push(GeometryEditMemento(element, oldGeometry, geometry))
            }
        }

    }


    /**
     * Removes the element from a GeoVectorDataSource and, when a stack is given, records a removal
     * memento whose new geometry is null. Any other data source type is only logged.
     */
    private fun removeElementGeometry(a_element: VectorElement?, undoStack: Stack<GeometryEditMemento>?) {
        val dataSource = mVectorLayer!!.dataSource
        if (dataSource is GeoVectorDataSource && a_element != null) {
            dataSource.remove(a_element)
            if (undoStack != null) {
                Log.debug("removeElementGeometry push undo stack")
                undoStack.push(GeometryEditMemento(a_element, a_element.geometry, null))
            }
        } else {
            Log.error("removeElementGeometry GeoVectorDataSource type error")
        }
    }

    /**
     * Adds the element back and, when a stack is given, records an addition memento whose old
     * geometry is null. First, the metadata is rebuilt against the data source's feature-class
     * fields: a key is copied only if that schema has it, so extra keys are dropped, and schema
     * fields the element lacks keep what GsFeatureAttribute gave them.
     */
    private fun addElementGeometry(element: VectorElement, undoStack: Stack<GeometryEditMemento>?) {
        val dataSource = mVectorLayer!!.dataSource
        if (dataSource is GeoVectorDataSource) {
            val fields = element.metaData
            val newFields = FeatureUtils.GsFeatureAttribute(
                    null, dataSource.featureClass.Fields()
                )
            val size = fields.size()
            for (i in 0 until size) {
                val key = fields.get_key(i)
                val `var`: Variant = fields[key]
                if (newFields.has_key(key)) {
                    newFields[key] = `var`
                }
            }
            element.metaData = newFields
            dataSource.add(element)
            if (undoStack != null) {
                Log.debug("addElementGeometry push undo stack")
                undoStack.push(GeometryEditMemento(element, null, element.geometry))
            }
        } else {
            Log.error("removeElementGeometry GeoVectorDataSource type error")
        }
    }

    /**
     * Reverses the newest memento and moves it to the redo stack. The helpers get null stacks,
     * which keeps the replay itself out of the history. A memento with no old geometry was an
     * addition, so it is removed; one with no new geometry was a removal, so it is re-added;
     * otherwise the old geometry is restored.
     */
    fun undo() {
        if (isGeometryDragging) {
            return
        }
        if (mUndoStack.empty()) {
            return
        }
        val memento = mUndoStack.pop()
        mRedoStack.push(memento)
        if (memento.mOldGeometry == null) {
            removeElementGeometry(memento.mVectorElement, null)
            mVectorPts.clear()
        } else if (memento.mNewGeometry == null) {
            addElementGeometry(memento.mVectorElement, null)
            mVectorPts = toVector(memento.mVectorElement.geometry) //modify vector node
        } else {
            updateElementGeometry(memento.mVectorElement, memento.mOldGeometry, null, false)
            mVectorPts = toVector(memento.mOldGeometry)
        }
    }

    /**
     * Replays the newest undone memento forward. Unlike undo, the helpers get mUndoStack, so they
     * push a fresh memento and the step can be undone again; the popped memento itself is not
     * kept.
     */
    fun redo() {
        if (isGeometryDragging) {
            return
        }
        if (mRedoStack.empty()) {
            return
        }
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
     * Returns true only when no drag is active, the layer's data source is a GeoVectorDataSource
     * and its commit returns non-null; only then is the session destroyed. On false, the manager
     * stays usable.
     */
    fun commitAndClose(): Boolean {
        if (isGeometryDragging) {
            return false
        }
        if (mVectorLayer == null) {
            return false
        }
        val dataSource = mVectorLayer!!.dataSource as? GeoVectorDataSource
            ?: return false
        if (dataSource.commit() == null) {
            return false
        }
        destroy()
        return true
    }

    /**
     * Ends the session without committing. java.util.Stack's firstElement is the earliest pushed
     * memento, so its old geometry is the element's state before the first recorded edit; only
     * that memento's element is restored. With no history but a drag in progress, the selected
     * element gets back its pre-drag geometry instead.
     */
    fun close() {
        if (!mUndoStack.empty()) {
            val memento = mUndoStack.firstElement()
            if (memento.mVectorElement != null && memento.mOldGeometry != null) {
                updateElementGeometry(memento.mVectorElement, memento.mOldGeometry, null, false)
            }
        } else if (isGeometryDragging) {
            if (mEditGeometry != null && mVectorLayer != null && mVectorLayer!!.selectedVectorElement != null) {
                updateElementGeometry(mVectorLayer!!.selectedVectorElement!!, mEditGeometry!!, null, false)
            }
        }
        destroy()
    }

    /**
     * Detaches the listeners, clears the selection, history and styles, closes the catcher, and
     * drops the view and layer references. Afterwards, any path that reaches mVectorLayer!! throws
     * NullPointerException, so the manager must not be reused.
     */
    override fun destroy(){
        super.destroy()
        mVectorLayer!!.setVectorElementEventListener(null)
        mVectorLayer!!.setVectorEditEventListener(null)
        mVectorLayer!!.selectedVectorElement = null
        mVectorPts.clear()
        mUndoStack.clear()
        mRedoStack.clear()
        mNodeNormalStyle = null
        mNodeVirtualStyle = null
        mNodeSelectedStyle = null
        if (mCatcher != null) {
            mCatcher!!.setListener(null)
            mCatcher!!.close()
        }
        mCatcher = null
        mEditGeometry = null
        mMapView = null
        mVectorLayer = null
    }
}
