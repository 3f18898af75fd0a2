/*
 * Lets a user draw one point, multipoint, line or polygon on an editable vector layer by clicking
 * the map, reshape it by dragging vertices, and undo or redo each step. Clicks reach
 * onClickedInternal, which picks a draw method by the layer's geometry type. That method extends
 * mVectorPts, creates the element on the first click and replaces its geometry afterwards, pushing
 * a GeometryEditMemento for each accepted step. Vertex drags arrive through
 * vectorEditEventListener, are snapped by the Catcher, and are folded into one memento per drag by
 * the mbDragStart and mbDragEnd flags. undo and redo move mementos between mUndoStack and
 * mRedoStack and replay them, while confirm checks and commits the result.
 */
package com.zalnero.map.framework

import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.core.ScreenPos
import com.zalnero.android.core.core.StringVariantMap
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PointGeometryVector
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.graphics.Color
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorEditEventListener
import com.zalnero.android.core.layers.VectorElementDragPointStyle
import com.zalnero.android.core.layers.VectorElementDragResult
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.LineJoinType
import com.zalnero.android.core.styles.LineNodeStyle
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.LineStyleBuilder
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.android.core.ui.MapClickInfo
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
import com.zalnero.base.util.ToastUtils
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.bean.GeometryEditMemento
import com.zalnero.map.listener.OnGeometryEditListener
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.StyleTools

import java.util.ArrayList
import java.util.Stack

/**
 * 添加编辑几何图形类
 *
 * @param mMapView 地图对象
 * @param mVectorLayer 图层
 */
class GeometryAddMgr(mMapView: MapView, mVectorLayer: EditableVectorLayer) :
    GeometryEditHandle(mMapView, mVectorLayer) {
    /**
     * Vertices of the draft in click order. Draw methods extend it and build the new geometry from
     * it, and undo and redo rebuild it. Its size is the point count that confirm and
     * getCurrentGeometry compare with getMinPoint. For a point layer it holds only the latest
     * click.
     */
    private var mVectorPts = MapPosVector()
    /**
     * The single draft element; null until the first accepted click, and again after undoing its
     * creation, clear or destroy. Whether it is null decides if a click creates a new element or
     * updates this one.
     */
    private var mCurrentElement: VectorElement? = null
    private var mPointStyle: PointStyle? = null
    private var mLineStyle: LineStyle? = null

    private var mPolygonStyle: PolygonStyle? = null
    private var mCollectStyle: GeometryCollectionStyle? = null
    /**
     * When false, onMapClicked ignores clicks, and vertices must be fed by calling
     * onClickedInternal directly.
     */
    private var isMapClickCollect = true
    /**
     * Last snap position written asynchronously by the Catcher listener, or the INVALID_MAPPOS
     * sentinel when there is none; catcher() reads it during drags.
     */
    private var mPtCatch: MapPos = INVALID_MAPPOS
    /**
     * Set from isNeedEdit. When false no edit listener is attached, so drag editing is off, and
     * addElementGeometry does not select the element.
     */
    private var canEdit = true  //true,可以编辑，false，不可以编辑

    private var mNodeSelectedStyle: PointStyle? = null//节点被拖拽时，选中样式
    private var mNodeNormalStyle: PointStyle? = null//节点正常样式
    private var mNodeVirtualStyle: PointStyle? = null//虚拟节点样式
    private var mCatcher: Catcher? = null
    /**
     * When true, drawPolygon refuses a vertex that makes the ring self-intersect, and a finished
     * vertex drag that does so is undone. The self-intersection check in confirm depends only on
     * isCheckGeometry.
     */
    private var isIntersectBreakOnDrawing = true //是否边绘制边检查相交

    private var mEditGeometry: Geometry? = null //拖拽开始前的几何对象
    /**
     * Set by onDragStart and consumed by the next onElementModify, which saves the pre-drag
     * geometry in mEditGeometry.
     */
    private var mbDragStart = false
    /**
     * Set by onDragEnd. The next onElementModify that finds it set pushes one memento from
     * mEditGeometry to the final geometry, so a whole drag is a single undo step.
     */
    private var mbDragEnd = false

    private var onGeometryEditListener: OnGeometryEditListener? = null

    /**
     * The listener receives the draft geometry in confirm, before the commit or the memory-layer
     * clear.
     */
    fun setOnGeometryEditListener(onGeometryEditListener: OnGeometryEditListener?) {
        this.onGeometryEditListener = onGeometryEditListener
    }

    /***
     *
     * @param isMapClickCollect Boolean 是否通过地图点击事件采集
     * @param isNeedEdit Boolean 是否允许编辑
     * @param isIntersectBreakOnDrawing Boolean 是否边绘制边检查相交
     */
    constructor(
        mMapView: MapView,
        mVectorLayer: EditableVectorLayer,
        isMapClickCollect: Boolean,
        isNeedEdit: Boolean,
        isIntersectBreakOnDrawing: Boolean
    ) : this(mMapView, mVectorLayer) {
        this.isMapClickCollect = isMapClickCollect
        canEdit = isNeedEdit
        this.isIntersectBreakOnDrawing = isIntersectBreakOnDrawing

        // Detaches any existing listener first, so a non-editable manager leaves the layer with no
        // edit listener at all.
        mVectorLayer.setVectorEditEventListener(null)
        if (canEdit) {
            mVectorLayer.setVectorEditEventListener(null)
            // The secondary constructor body runs after all property initializers, so
            // vectorEditEventListener is already built when it is attached here.
            mVectorLayer.setVectorEditEventListener(vectorEditEventListener)
        }
    }

    /**
     * Creates a Catcher on the map view that snaps against the given layer only. Its listener
     * stores each snapped position into mPtCatch and maps a null result to INVALID_MAPPOS, so
     * readers can tell "no snap" without a nullable field.
     */
    private fun initCatcher(layer: VectorLayer) {
        mCatcher = Catcher(this.mMapView)
        mCatcher?.run {
            setAsynLoad(true);
            setCatcher(true);
            clear();
            val layers = ArrayList<VectorLayer?>();
            layers.add(layer);
            setLayers(layers);
            setListener { screenPos, mapPos ->
                synchronized(mPtCatch) {
                    mPtCatch = mapPos ?: INVALID_MAPPOS
                }
            }
        }
    }

    /**
     * Returns the position a dragged vertex should snap to, or null to keep the raw drag position.
     * A direct hit from hitCatcher on the screen point wins. Otherwise the rendered snap marker is
     * cleared, and the last asynchronous result in mPtCatch is used only if isCatch accepts it as
     * within range of cur; in that case the marker is drawn there. With no Catcher created it
     * always returns null.
     */
    private fun catcher(screen: ScreenPos, cur: MapPos): MapPos? {
        val catcher = mCatcher ?: return null
        val hitCatcher: MapPos? = catcher.hitCatcher(screen)
        if (hitCatcher != null) {
            return hitCatcher
        }
        catcher.clearRenderPoint()
        var pos: MapPos? = synchronized(mPtCatch) { mPtCatch }
        // The sentinel becomes null, so the checks below only deal with real positions.
        if (pos === INVALID_MAPPOS) {
            pos = null
        }
        if (pos != null) {
            if (!catcher.isCatch(cur, pos)) {
                return null//如果不是在有效范围内，就不给显示吸附点
            }
            catcher.setRenderPoint(pos)
        }
        return pos
    }

    /**
     * Builds the styles used for new elements and for drag handles. The hexadecimal literals
     * exceed Int's range and are typed Long in Kotlin, hence toInt(), which keeps the same 32
     * bits.
     */
    override fun initDefaultStyle() {
        mPointStyle = StyleTools.getPointStyle(0xFF00FFFF.toInt(), 10f) //青色点

        val lineNodeStyle: LineNodeStyle =
            StyleTools.getLineNodeStyle(mPointStyle, mPointStyle, mPointStyle) //节点默认样式
        val lineStyleBuilder = LineStyleBuilder()
        lineStyleBuilder.nodeStyle = lineNodeStyle
        lineStyleBuilder.width = 3f
        lineStyleBuilder.clickWidth = 3f
        lineStyleBuilder.color = Color(0xFFFF0000.toInt())
        lineStyleBuilder.lineJoinType = LineJoinType.LINE_JOIN_TYPE_ROUND
        mLineStyle = lineStyleBuilder.buildStyle()//红色线

        val polygonStyleBuilder = PolygonStyleBuilder()
        polygonStyleBuilder.lineStyle = mLineStyle
        // The leading byte 0x0D is the alpha, about 5% opacity, which keeps the fill faint over
        // the map.
        polygonStyleBuilder.color = Color(0x0D00FF00)
        mPolygonStyle = polygonStyleBuilder.buildStyle()//红色边线 + 半透明绿色填充

        // Used for GeometryCollection drafts, which drawMPoint creates for multipoint layers.
        mCollectStyle =
            StyleTools.getGeometryCollectionStyle(mPointStyle, mLineStyle, mPolygonStyle)  //集合对象默认样式
        // Drag handle styles returned by onSelectDragPointStyle for normal, virtual and selected
        // handles.
        mNodeNormalStyle =
            StyleTools.getPointStyle(0xFF00FFFF.toInt(), 10f)
        mNodeVirtualStyle = //虚拟节点样式
            StyleTools.getPointStyle(0xFFFFFFFF.toInt(), 10f)
        mNodeSelectedStyle =//节点选中样式
            StyleTools.getPointStyle(0xFF0000FF.toInt(), 10f)
    }

    /**
     * The base handler runs first either way; the click position is forwarded only when click
     * collection is enabled.
     */
    override fun onMapClicked(mapClickInfo: MapClickInfo) {
        super.onMapClicked(mapClickInfo)
        if (isMapClickCollect) {
            val pos: MapPos = mapClickInfo.clickPos
            onClickedInternal(pos)
        }
    }

    /**
     * 地图位置点击响应
     *
     * @param pos 位置
     * @return 点击处理是否成功
     */
    fun onClickedInternal(pos: MapPos): Boolean {
        // Dispatch depends on the layer's type, not on the current element. Line, Polyline and
        // Path all build a LineGeometry, and Polygon, Ring and Envelope all build a
        // PolygonGeometry.
        val type = GeometryTools.getGeometryType(mVectorLayer as VectorLayer) //获取当前图层的几何图形类型
        // A new click starts a new branch of history, so anything undone can no longer be redone.
        // This runs before the type check, so even a rejected type empties the redo stack.
        mRedoStack.clear() //清除重做栈
        when (type) {
            GsGeometryType.eGeometryTypePoint -> drawPoint(pos)
            GsGeometryType.eGeometryTypeMultiPoint -> drawMPoint(pos)
            GsGeometryType.eGeometryTypeLine, GsGeometryType.eGeometryTypePolyline, GsGeometryType.eGeometryTypePath -> drawLine(
                pos
            )
            GsGeometryType.eGeometryTypePolygon, GsGeometryType.eGeometryTypeRing, GsGeometryType.eGeometryTypeEnvelope -> drawPolygon(
                pos
            )
            // Collections and unknown types cannot be drawn by click; false tells the caller that
            // nothing was added.
            GsGeometryType.eGeometryTypeCollection, GsGeometryType.eGeometryTypeUnknown -> {
                Log.error("can not draw GEOMETRY_TYPE " + type)
                return false
            }
            else -> {
                Log.error("can not draw GEOMETRY_TYPE " + type)
                return false
            }
        }
        return true
    }


    //画点

    private fun drawPoint(pos: MapPos) {
        // A point layer keeps only one vertex. Each click moves the point rather than adding one,
        // and every move is its own undo step.
        mVectorPts.clear()
        mVectorPts.add(pos)

        if (mCurrentElement == null) {  //当前没有元素
            //创建
            val mPoint = Point(PointGeometry(pos), mPointStyle)
            mCurrentElement = mPoint
            // Pushes a creation memento with no old geometry, which undo treats as "remove the
            // element".
            addElementGeometry(mPoint, mUndoStack)
        } else //不为空，则更新几何对象
            updateElementGeometry(mCurrentElement!!, PointGeometry(pos), mUndoStack, true)
    }


    //绘制多点
    private fun drawMPoint(pos: MapPos) {
        // Rebuilds the whole multipoint from every stored vertex on each click; for example, the
        // third click produces a MultiPointGeometry of three PointGeometry objects.
        mVectorPts.add(pos)
        val pts = PointGeometryVector()
        for (i in 0 until mVectorPts.size()) {
            val point = mVectorPts[i.toInt()]
            pts.add(PointGeometry(point))
        }
        if (mCurrentElement == null) {
            val geometryCollection =
                GeometryCollection(MultiPointGeometry(pts), mCollectStyle)
            mCurrentElement = geometryCollection
            addElementGeometry(geometryCollection, mUndoStack)
        } else { //修改点
            updateElementGeometry(mCurrentElement!!, MultiPointGeometry(pts), mUndoStack, true)
        }
    }

    //绘制线
    private fun drawLine(pos: MapPos) {
        mVectorPts.add(pos)
        if (mCurrentElement == null) {
            val line = Line(LineGeometry(mVectorPts), mLineStyle)
            mCurrentElement = line
            addElementGeometry(line, mUndoStack)
        } else { //修改点
            // For a Line, updateElementGeometry also reassigns mVectorPts from the new geometry's
            // poses.
            updateElementGeometry(mCurrentElement!!, LineGeometry(mVectorPts), mUndoStack, true)
        }
    }

    // 绘制面
    private fun drawPolygon(pos: MapPos) {
        mVectorPts.add(pos)
        // The first click creates a polygon from a single vertex; later clicks replace it with one
        // built from all vertices so far.
        if (mCurrentElement == null) {
            val polygon = Polygon(PolygonGeometry(mVectorPts), mPolygonStyle)
            mCurrentElement = polygon
            addElementGeometry(polygon, mUndoStack)
        } else {
            //修改点
            val pgVector = PolygonGeometry(mVectorPts)
            // The check runs only from three vertices on. Example: clicks (0,0), (2,2), (2,0) are
            // accepted; a fourth at (0,2) would make edge (0,0)-(2,2) cross edge (2,0)-(0,2) at
            // (1,1).
            if (isIntersectBreakOnDrawing && mVectorPts.size() >= 3 && GeometryTools.isIntersect(
                    pgVector
                )
            ) {
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "图斑自相交")
                mCurrentElement!!.let {
                    val geometry: Geometry = it.geometry
                    // mVectorPts already holds the rejected vertex, so it is rebuilt from the
                    // element's unchanged geometry. Nothing is pushed and the element is not
                    // touched.
                    mVectorPts = toVector(geometry)  //回退到上一步
                    ToastUtils.showToast("图斑自相交，无法新增节点")
                    return
                }
            }
            updateElementGeometry(mCurrentElement!!, pgVector, mUndoStack, true)
        }
    }

    /**
     * Swaps the element's geometry when the element and geometry kinds match, then decides what to
     * record. With fromRedoOrCreate true, an old-to-new memento is pushed at once if a stack is
     * given; undo passes null, so nothing is pushed. With false (drag edits), intermediate
     * geometries are applied but recorded only once per drag via the drag flags. A kind mismatch,
     * such as a LineGeometry for a Polygon, is logged and nothing changes.
     */
    private fun updateElementGeometry(
        element: VectorElement,
        geometry: Geometry,
        undo: Stack<GeometryEditMemento>?,
        fromRedoOrCreate: Boolean //来自redo栈或创建对象时，直接压栈
    ) {
        val oldGeo = element.geometry
        if (element is Point && geometry is PointGeometry) {
            element.geometry = geometry
        } else if (element is Marker && geometry is PointGeometry) {
            element.geometry = geometry
        } else if (element is Line && geometry is LineGeometry) {
            element.geometry = geometry
            // Only lines resync mVectorPts here; other kinds are resynced by their callers or by
            // updateVectorPosVector.
            mVectorPts = geometry.poses
        } else if (element is Polygon && geometry is PolygonGeometry) {
            element.geometry = geometry
        } else if (element is GeometryCollection && geometry is MultiGeometry) {
            element.geometry = geometry  //设置新的几何对象
        } else {
            //记录错误
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "updateElementGeometry type error")
            return
        }

        if (!fromRedoOrCreate) {

            // The first modify after onDragStart captures the geometry the element had before the
            // drag began; later moves only replace the geometry.
            if (mbDragStart && undo != null) {
                mEditGeometry = oldGeo
                mbDragStart = false
            }
            // Requires mEditGeometry, so a drag end without a captured start geometry pushes
            // nothing.
            if (mbDragEnd && undo != null && mEditGeometry != null) {  //只在拖拽结束时压栈
                Log.debug("updateElementGeometry push undo stack")
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "updateElementGeometry push undo stack")
                undo.push(GeometryEditMemento(element, mEditGeometry, geometry))
                updateVectorPosVector(geometry)
                mbDragEnd = false
                mEditGeometry = null

                // A finished drag that leaves the polygon self-intersecting is rolled back by
                // undo. undo pops the memento just pushed, restores the pre-drag geometry and
                // leaves that memento on the redo stack.
                if (isIntersectBreakOnDrawing && geometry is PolygonGeometry && geometry.poses.size() >= 3 && GeometryTools.isIntersect(
                        geometry
                    )
                ) {
                    ToastUtils.showToast("图斑自相交，已回退上一步")
                    this.undo()
                }

            }
        } else {
            //添加进栈
            if (undo != null) {
                undo.push(GeometryEditMemento(element, oldGeo, geometry))
            }
        }
    }

    /**
     * When the drawing check is on and the given polygon self-intersects, rebuilds mVectorPts from
     * the current element's geometry and toasts. Unlike drawPolygon, it does not stop its caller.
     */
    private fun test(polygonGeometry: PolygonGeometry) {
        if (isIntersectBreakOnDrawing && polygonGeometry.poses.size() >= 3 && GeometryTools.isIntersect(
                polygonGeometry
            )
        ) {
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "图斑自相交")
            mCurrentElement!!.let {
                val geometry: Geometry = it.geometry
                mVectorPts = toVector(geometry)  //回退到上一步
                ToastUtils.showToast("图斑自相交")
            }
        }
    }

    /**
     * 把新的元素更新到当前的vector对象上
     *
     */
    private fun updateVectorPosVector(geometry: Geometry?) {
        // Resyncs mVectorPts from a geometry after a drag edit, so later clicks extend the dragged
        // shape. A point replaces the contents, and lines and polygons hand over their poses. A
        // multi geometry keeps only its PointGeometry members.
        if (geometry is PointGeometry) { //点
            mVectorPts.clear()
            mVectorPts.add(geometry.pos)
        } else if (geometry is LineGeometry) { //线
            mVectorPts = geometry.poses
        } else if (geometry is PolygonGeometry) { //面
            mVectorPts = geometry.poses
        } else if (geometry is MultiGeometry) { //多点
            mVectorPts.clear()
            for (i in 0 until geometry.geometryCount) {
                val geo: Geometry? = geometry.getGeometry(i)
                if (geo is PointGeometry) { //点
                    mVectorPts.add(geo.pos)
                }
            }
        } else {  //记录错误
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "updateElementGeometry type error")
        }
    }


    private fun addElementGeometry(
        element: VectorElement,
        undo: Stack<GeometryEditMemento>?
    ) {
        // Only GeoVectorDataSource layers are supported. Any other data source makes this a logged
        // no-op, so the element is neither added nor recorded.
        val dataSource: VectorDataSource? = mVectorLayer?.getDataSource()
        if (dataSource !is GeoVectorDataSource) {
            GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "addElementGeometry  GeoVectorDataSource type error")
            return
        }

        // The element's metadata is replaced by a map built from the feature class's fields. Only
        // keys that exist as fields are copied over, so extra metadata keys are dropped and
        // missing ones keep what GsFeatureAttribute put there.
        val metaData = element.metaData
        val properties = dataSource.featureClass.Fields()
        val attributes: StringVariantMap =
            FeatureUtils.GsFeatureAttribute(null, properties)
        val max: Long = metaData.size()
        for (i in 0 until max) {
            val key = metaData.get_key(i)
            val value: Variant = metaData.get(key)
            if (attributes.has_key(key)) {
                attributes.set(key, value)
            }
        }
        element.metaData = attributes
        dataSource.add(element)

        // A null stack (the undo path) re-adds without recording; otherwise a memento with no old
        // geometry marks a creation.
        if (undo != null) {
            //添加进栈
            undo.push(GeometryEditMemento(element, null, element.geometry))
        }

        // Selection is given only when editing is allowed and nothing is selected, so the layer
        // shows vertex handles on the draft. It selects mCurrentElement, not the element argument.
        if (canEdit && mVectorLayer?.selectedVectorElement == null) {   //选中元素为空
            mVectorLayer?.selectedVectorElement = mCurrentElement //不允许编辑时，不需要设置选中
        }
    }


    private fun removeElementGeometry(
        element: VectorElement,
        undo: Stack<GeometryEditMemento>?
    ) {
        val dataSource: VectorDataSource? = mVectorLayer?.getDataSource()
        if (dataSource !is GeoVectorDataSource) {
            Log.error("removeElementGeometry GeoVectorDataSource type error")
            return
        }

        // The memento below records the element's geometry as old and null as new, which undo
        // treats as "add it back".
        dataSource.remove(element)


        if (undo != null) {
            Log.debug("removeElementGeometry push undo stack")
            //添加进栈
            undo.push(GeometryEditMemento(element, element.geometry, null))
        }


    }


    //确认绘制结果
    @JvmOverloads
    fun confirm(isMemoryLayer: Boolean, isCheckGeometry: Boolean = true): Boolean {
        // Returns false with no layer or no element. With isCheckGeometry, it also rejects too few
        // vertices and a self-intersecting polygon, with a toast. The listener then gets the
        // geometry. For a memory layer, clear removes the draft from the data source and empties
        // both stacks, so the listener must take what it needs then. Otherwise the point-count
        // rule applies even without isCheckGeometry, and the data source is committed.
        // @JvmOverloads adds a Java confirm(boolean) that checks.
        if (mVectorLayer == null) {
            return false
        }
        if (mCurrentElement == null) {
            return false
        }
        val count = mVectorPts.size()

        if (isCheckGeometry) {
            if (count < getMinPoint()) {
                ToastUtils.showToast("绘制的点不足")
                return false
            }

            val geometry = mCurrentElement!!.geometry
            if (geometry is PolygonGeometry && GeometryTools.isIntersect(geometry)) {
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "图斑自相交")
                ToastUtils.showToast("图斑存在自相交，请重新绘制")
                return false
            }

        }

        if (onGeometryEditListener != null) {
            onGeometryEditListener!!.onDrawGeometryConfirm(mCurrentElement!!.geometry)
        }
        // The listener has already been called by this point, so a layer without a
        // GeoVectorDataSource still notifies but returns false.
        val dataSource: GeoVectorDataSource? = mVectorLayer?.getDataSource() as? GeoVectorDataSource
        if (dataSource == null) {
            return false
        }
        if (isMemoryLayer) {
            clear()
            return true
        }

        if (count < getMinPoint()) {
            return false
        }
        // A null result from commit is reported as failure.
        dataSource.commit() ?: return false
        return true
    }

    /**
     * 恢复上一步操作
     */
    fun undo() {
        // Pops the latest memento onto the redo stack and reverses it. A creation (no old
        // geometry) removes the element and empties the draft. A removal (no new geometry) adds
        // the element back and makes it current. An update restores the old geometry. Passing null
        // stacks keeps the reversal itself from being recorded.
        if (mUndoStack.empty()) {
            return
        }
        val memento = mUndoStack.pop()
        mRedoStack.push(memento)
        if (memento.mOldGeometry == null) { //说明是新增的属性，要删除
            removeElementGeometry(memento.mVectorElement, null)
            mCurrentElement = null
            mVectorPts.clear()
        } else if (memento.mNewGeometry == null) {  //说明是删除，要恢复
            addElementGeometry(memento.mVectorElement, null)
            mCurrentElement = memento.mVectorElement
            mVectorPts = toVector(memento.mVectorElement.geometry)
        } else {
            updateElementGeometry(memento.mVectorElement, memento.mOldGeometry, null, true)
            mVectorPts = toVector(memento.mOldGeometry)
        }
    }

    /**
     * 重做操作
     */
    fun redo() {
        // Replays a memento that undo moved here, pushing a fresh memento onto the undo stack
        // through the add, remove or update helper, so the step can be undone again. For an
        // update, the pushed memento goes from the element's geometry at this moment to
        // mNewGeometry.
        if (mRedoStack.empty()) {
            return
        }

        val memento = mRedoStack.pop()
        if (memento.mNewGeometry == null) { //说明是新增的属性，要删除
            removeElementGeometry(memento.mVectorElement, mUndoStack)
            mCurrentElement = null
            mVectorPts.clear()
        } else if (memento.mOldGeometry == null) {  //说明是删除，要恢复
            addElementGeometry(memento.mVectorElement, mUndoStack)
            mCurrentElement = memento.mVectorElement
            mVectorPts = toVector(memento.mVectorElement.geometry)
        } else {
            updateElementGeometry(memento.mVectorElement, memento.mNewGeometry, mUndoStack, true)
            mVectorPts = toVector(memento.mNewGeometry)
        }
    }


    /**
     * 清除当前对象操作
     */
    fun clear() {
        // Removes the draft from the data source before dropping the reference, because
        // removeCurrentElement reads mCurrentElement. The history is discarded too, so undo cannot
        // bring the draft back.
        removeCurrentElement()
        mCurrentElement = null
        mVectorPts.clear()
        mUndoStack.clear()
        mRedoStack.clear()
    }

    /**
     * 关闭工具类,会释放相关资源
     */

    fun close() {
        // Must precede destroy, which nulls the mCurrentElement and mVectorLayer that
        // removeCurrentElement needs.
        removeCurrentElement() //删除当前图层上的草稿元素
        destroy()
    }

    /**
     * Does nothing without a layer or element, and only logs if the data source is not a
     * GeoVectorDataSource. No memento is recorded.
     */
    private fun removeCurrentElement() {
        if (mVectorLayer == null || mCurrentElement == null) return
        val dataSource: VectorDataSource? = mVectorLayer?.getDataSource()
        if (dataSource !is GeoVectorDataSource) {
            Log.error("removeElementGeometry GeoVectorDataSource type error")
            return
        }
        dataSource.remove(mCurrentElement)
    }


    /**
     * @param check false 表示不用检查，返回当前绘制的几何图形
     * @return Geometry
     */
    fun getCurrentGeometry(check: Boolean): Geometry? {
        // With check true, a too-short draft gives null and a toast. With false, the element's
        // geometry is returned as is, or null when nothing has been drawn. Only the vertex count
        // is checked, not self-intersection.
        val count = mVectorPts.size()
        if (check) {
            if (count < getMinPoint()) {
                ToastUtils.showToast("绘制的点不足")
                return null
            }
        }
        return if (mCurrentElement != null) mCurrentElement!!.geometry else null
    }

    /**
     * Vertex count of the draft as held in mVectorPts; for example, always 1 on a point layer once
     * drawn, however often it was clicked.
     */
    val geometryPointCount: Long
        get() = mVectorPts.size()

    /**
     * 获取最后一个位置点
     *
     * @return 最后一个位置点
     */
    @get:JvmName("lastMapPos")
    val lastMapPos: MapPos?
        get() = if (mVectorPts.size() == 0L) null else mVectorPts[(mVectorPts.size() - 1).toInt()]
    /**
     * The property getter is renamed lastMapPos on the JVM because its default name,
     * getLastMapPos, would clash with this function. Both return the last vertex, or null when
     * mVectorPts is empty.
     */
    fun getLastMapPos() = lastMapPos

    /**
     * Base cleanup runs first; then the layer's listeners and selection are cleared and the
     * Catcher is closed. Everything is nulled, including mMapView and mVectorLayer, so afterwards
     * confirm returns false and undo and redo find empty stacks. The draft element is not removed
     * from the data source here; close does that first.
     */
    override fun destroy() { //释放操作
        super.destroy()
        //取消监听
        if (mVectorLayer != null) {
            mVectorLayer?.setVectorElementEventListener(null)
            mVectorLayer?.setVectorEditEventListener(null)
            mVectorLayer?.selectedVectorElement = null
        }
        mCatcher?.apply {
            setListener(null)
            close()
        }
        mCatcher = null
        mNodeNormalStyle = null
        mNodeSelectedStyle = null
        mNodeVirtualStyle = null
        mEditGeometry = null
        mCurrentElement = null
        mVectorPts.clear()
        mUndoStack.clear()
        mRedoStack.clear()
        mCollectStyle = null
        mPointStyle = null
        mLineStyle = null
        mPolygonStyle = null
        mMapView = null
        mVectorLayer = null
    }


    //编辑监听回调
    private val vectorEditEventListener: VectorEditEventListener =
        object : VectorEditEventListener() {
            // Deselection and deletion only defer to the base listener; modification and drags
            // drive the undo tracking.
            override fun onElementDeselected(element: VectorElement) { //对象被取消选中时操作
                super.onElementDeselected(element)
            }

            // Called with a new geometry for an edited element. The edit invalidates redo, and
            // fromRedoOrCreate false lets the drag flags decide whether this call captures the
            // start geometry, pushes the memento or just applies the geometry.
            override fun onElementModify(element: VectorElement, geometry: Geometry) {
                mRedoStack.clear()
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "onElementModify")
                updateElementGeometry(element, geometry, mUndoStack, false)
            }

            override fun onElementDelete(element: VectorElement) {
                super.onElementDelete(element)
            }

            // Every element may be selected.
            override fun onElementSelect(element: VectorElement): Boolean {
                return true
            }

            //抓取操作，通过吸附回调回来的值进行绘制
            override fun onDragStart(dragInfo: VectorElementDragInfo): VectorElementDragResult {
                // Whole-element drags get IGNORE and leave the drag flags untouched; only the
                // other modes set up snapping and undo tracking.
                if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_ELEMENT) {  //对象拖拽，不用响应
                    return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE
                }
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "onDragStart")
                // Makes the Catcher's snap layer visible when a non-element drag starts.
                mCatcher?.setCatcherLayerVisible(true)
                mbDragStart = true
                // A snapped position replaces the map position, and the screen position is
                // recomputed from it so the two stay consistent. Without a snap, the raw position
                // is kept.
                var pos = catcher(dragInfo.screenPos, dragInfo.mapPos)
                if (pos != null) {
                    dragInfo.mapPos = pos
                    //更新屏幕坐标
                    dragInfo.screenPos = mMapView.mapToScreen(pos)
                }
                // The magnifier follows only vertex drags, not the other non-element modes.
                if (mMapView.enableMagnifier) {
                    if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                        mMapView.maginfier.onDragStart(dragInfo)
                    }
                }
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
            }

            override fun onDragMove(dragInfo: VectorElementDragInfo): VectorElementDragResult {
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "onDragMove")
                if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_ELEMENT) {  //对象拖拽，不用响应
                    return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE
                }
                var pos = catcher(dragInfo.screenPos, dragInfo.mapPos)
                if (pos != null) {
                    dragInfo.mapPos = pos
                    //更新屏幕坐标
                    dragInfo.screenPos = mMapView.mapToScreen(pos)
                }
                if (mMapView.enableMagnifier) {
                    if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                        mMapView.maginfier.onDragMove(dragInfo)
                    }
                }
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
            }

            override fun onDragEnd(dragInfo: VectorElementDragInfo): VectorElementDragResult {
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "onDragEnd")
                if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_ELEMENT) {  //对象拖拽，不用响应
                    return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE
                }
                // Clearing redo and raising mbDragEnd here means the next onElementModify records
                // the whole drag as one undo step.
                mRedoStack.clear()
                mbDragEnd = true  //整个拖拽结束标志
                var pos = catcher(dragInfo.screenPos, dragInfo.mapPos)
                if (pos != null) {
                    dragInfo.mapPos = pos
                    //更新屏幕坐标
                    dragInfo.screenPos = mMapView.mapToScreen(pos)
                }
                if (mMapView.enableMagnifier) {
                    if (dragInfo.dragMode == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
                        mMapView.maginfier.onDragEnd()
                    }
                }
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY
            }


            //选择拖拽点节点样式
            override fun onSelectDragPointStyle(
                element: VectorElement,
                dragPointStyle: VectorElementDragPointStyle
            ): PointStyle {
                GLogUtils.tag("ZALNERO_GEOMAP", GLogUtils.TYPE_INFO, "onSelectDragPointStyle $dragPointStyle")
                val pointStyle =
                    when (dragPointStyle) {
                        VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED -> mNodeSelectedStyle
                        VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL -> mNodeVirtualStyle
                        VectorElementDragPointStyle.VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL -> mNodeNormalStyle
                        else -> mNodeNormalStyle
                    }
                // A null style here ends in a NullPointerException from !!, for example after
                // destroy has nulled the node styles or before initDefaultStyle has set them.
                return pointStyle!!
            }
        }

    companion object {
        /**
         * Marks "no snap position". It is compared by reference, so only this instance has that
         * meaning.
         */
        private val INVALID_MAPPOS = MapPos(Double.MAX_VALUE, Double.MAX_VALUE)
    }
}
