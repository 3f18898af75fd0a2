/*
 * Turns map clicks, drags and raw touch events on one editable vector layer into element creation,
 * selection, vertex edits and deletion, and stores each change as a Memento so that undo and redo
 * can replay it. In ADD mode, clicks append positions to mVectorPts, and a draw method builds or
 * rebuilds mCurrentElement to match the data source's geometry type. In ADD_STREAMLINE mode,
 * pointer down, move and up events trace a freehand line instead. In MODIFY and DELETE modes, the
 * layer's drag callbacks choose the drag result, and an optional Catcher snaps the dragged
 * position. Data-source writes go through the add, update and remove helpers, which push a history
 * record when given a stack. init must run first, because it registers this object with the map
 * view and the layer.
 */
package com.zalnero.android.framework.map.control;

import android.view.MotionEvent;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.core.StringVariantMap;
import com.zalnero.android.core.core.Variant;
import com.zalnero.android.core.datasources.LocalVectorDataSource;
import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.geometry.LineGeometry;
import com.zalnero.android.core.geometry.MultiGeometry;
import com.zalnero.android.core.geometry.MultiPointGeometry;
import com.zalnero.android.core.geometry.PointGeometry;
import com.zalnero.android.core.geometry.PointGeometryVector;
import com.zalnero.android.core.geometry.PolygonGeometry;
import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.layers.EditableVectorLayer;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.layers.VectorEditEventListener;
import com.zalnero.android.core.layers.VectorElementDragPointStyle;
import com.zalnero.android.core.layers.VectorElementDragResult;
import com.zalnero.android.core.layers.VectorElementEventListener;
import com.zalnero.android.core.styles.GeometryCollectionStyle;
import com.zalnero.android.core.styles.GeometryCollectionStyleBuilder;
import com.zalnero.android.core.styles.LineJoinType;
import com.zalnero.android.core.styles.LineNodeStyleBuilder;
import com.zalnero.android.core.styles.LineStyle;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.styles.PointStyle;
import com.zalnero.android.core.styles.PointStyleBuilder;
import com.zalnero.android.core.styles.PolygonStyle;
import com.zalnero.android.core.styles.PolygonStyleBuilder;
import com.zalnero.android.core.ui.ClickType;
import com.zalnero.android.core.ui.MapClickInfo;
import com.zalnero.android.core.ui.VectorElementClickInfo;
import com.zalnero.android.core.ui.VectorElementDragInfo;
import com.zalnero.android.core.ui.VectorElementDragMode;
import com.zalnero.android.core.utils.Log;
import com.zalnero.android.core.vectorelements.GeometryCollection;
import com.zalnero.android.core.vectorelements.Line;
import com.zalnero.android.core.vectorelements.Marker;
import com.zalnero.android.core.vectorelements.Point;
import com.zalnero.android.core.vectorelements.Polygon;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.datasource.GeoVectorDataSource;
import com.zalnero.android.framework.Interface.CatcherListener;
import com.zalnero.android.framework.Interface.OnFeatureSelectedListener;
import com.zalnero.android.listener.GeoMapEventListener;
import com.zalnero.android.map.MapView;
import com.zalnero.android.utils.FeatureUtils;
import com.zalnero.kernel.GsGeometryType;

import java.util.Stack;

//编辑工具，可以实现绘制各种类型的要素，包括点、线、面和组合要素

/**
 * VectorEditEventListener 矢量操作关联类
 *  GeoMapEventListener 基础地图事件接口类
 */
public class EditHandle extends VectorEditEventListener implements GeoMapEventListener {

	//无效的捕抓点
	private static final MapPos INVALID_MAPPOS = new MapPos(Double.MAX_VALUE, Double.MAX_VALUE);

	/**
	 * 编辑组件类型
	 */
	public enum EditType {
		/**
		 * NONE makes the click, select, modify and delete handlers ignore input, and makes drags
		 * return IGNORE; only ADD draws on click; only MODIFY and DELETE give non-ignore drag
		 * results.
		 */
		NONE, ADD, MODIFY, DELETE, SELECT , ADD_STREAMLINE
	}

	//矢量数据图层
	private EditableVectorLayer mVectorLayer;

	/**
	 * Used for screen-to-map conversion, snapping conversions and the magnifier; assigned only
	 * through init.
	 */
	private MapView mMapView;

	//当前编辑的图形要素
	private VectorElement mCurrentElement;

	//地图编辑类型
	private EditType mMode = EditType.ADD;

	// 拖动标识
	private boolean mbDragStart = false;
	/**
	 * Set by onDragStart and onDragEnd in MODIFY mode and consumed by updateElementGeometry, so a
	 * whole drag yields one undo record instead of one per update.
	 */
	private boolean mbDragEnd = false;
	//刚拖动的geometry
	private Geometry mEditGeometry = null;
	//new 绘制线面时中间点
	private MapPosVector mVectorPts = new MapPosVector();

	//撤销/重做 历史记录
	private Stack<Memento> mUndoStack = new Stack<>();
	/**
	 * undo moves records here; redo pops them and hands mUndoStack to the helpers, which push a
	 * fresh record, so undo and redo can alternate indefinitely. Any ADD-mode click empties it.
	 */
	private Stack<Memento> mRedoStack = new Stack<>();

	//要素选择监听
	private OnFeatureSelectedListener mSelectListener = null;


	/**
	 * Returned by onSelectDragPointStyle for the drag handles the layer shows on a selected
	 * element.
	 */
	protected PointStyle mNodeNormalStyle;
	protected PointStyle mNodeVirtualStyle;
	protected PointStyle mNodeSelectedStyle;

	//样式
	protected PointStyle mPointStyle;
	protected LineStyle mLineStyle;
	protected PolygonStyle mPolygonStyle;
	protected GeometryCollectionStyle mCollectStyle;
	/**
	 * Built without the node style that mLineStyle carries, and used only for freehand streamline
	 * strokes.
	 */
	protected LineStyle mStreamLine;

	//捕抓
	private Catcher mCatcher = null;
	//捕抓点
	private MapPos mPtCatch = INVALID_MAPPOS;

	/***
	 * 构造方法
	 * @param mapView 地图view
	 * @param editableVectorLayer 编辑图层
     */
	public EditHandle(MapView mapView, EditableVectorLayer editableVectorLayer){
		Log.setTag("EditHandle");
		init(mapView , editableVectorLayer);
		// init runs while mMapView and mVectorLayer are still null, so it only attaches listeners
		// and detaches nothing.
		CreateDefalutStyle();
	}

	/**
	 * 设置MapView 和图层
	 * @param mapView
	 * @param editableVectorLayer
	 */
	public void setData(MapView mapView, EditableVectorLayer editableVectorLayer)
	{
		// Re-running init detaches this handler from the previous view and layer before attaching
		// it to the new ones; styles, mode and undo/redo history are kept.
		init(mapView, editableVectorLayer);
	}

	public EditableVectorLayer getLayer()
	{
		return mVectorLayer;
	}

	public MapView getMapView() {
		return mMapView;
	}

	public void setEditType(EditType mode)
	{
		mMode = mode;
	}

	public EditType getEditType()
	{
		return mMode;
	}

	public Catcher getCatcher() {
		return mCatcher;
	}

	//设置捕抓
	public void setCatcher(final Catcher c)
	{
		// A null catcher turns snapping off, because catcher() then returns null and drag
		// positions stay unchanged.
		mCatcher = c;
		if (null == mCatcher)
		{
			return;
		}
		//添加一个监听，监听捕抓点的监听
		mCatcher.setListener(new CatcherListener() {
			@Override
			public void onCatcher(ScreenPos pos,MapPos mapPos) {
				synchronized (mPtCatch)
				{
					if (mapPos == null)
					{
						mapPos = INVALID_MAPPOS;
					}

					mPtCatch = mapPos;
				}
			}
		});
	}

	//捕抓策略
	private MapPos catcher( ScreenPos sPos,  MapPos mPos)
	{
		// Snapping order: first the catcher's own hit test at the screen position; failing that,
		// the rendered snap point is cleared and the last listener-reported position is tried,
		// accepted only if isCatch says it is close to mPos. A null result tells callers to keep
		// the original drag position.
		MapPos hitPos = null;
		//没有设置捕抓器
		if (null == mCatcher)
		{
			return hitPos;
		}
		//找到捕抓点
		hitPos = mCatcher.hitCatcher(sPos);
		if (null != hitPos)
		{
			return hitPos;
		}
		//没有捕抓点
		mCatcher.clearRenderPoint();
		synchronized (mPtCatch)
		{
			//外部设置的捕抓点
			hitPos = mPtCatch;
		}
		// This is an identity check against the sentinel instance, not a comparison of
		// coordinates.
		if (hitPos == INVALID_MAPPOS)
		{
			hitPos = null;
		}
		if (null != hitPos)
		{
			if (mCatcher.isCatch(mPos, hitPos))
			{
				mCatcher.setRenderPoint(hitPos);
			}
			else
			{
				hitPos = null; 
			}
		}
		return hitPos;
	}

	/**
	 * Ends any drawing in progress and drops all history, so undo and redo become no-ops until new
	 * edits are made.
	 */
	public void clear() {
		//清除当前绘制及撤销/重做记录
		drawDone();
		mUndoStack.clear();
		mRedoStack.clear();
	}

	/***
		一次绘制操作结束处理，一般在要素绘制完成时调用一次drawDone
	 */
	public void drawDone() {
		// With mCurrentElement null, the next draw call creates a new element instead of extending
		// the last one.
		mCurrentElement = null;
		mVectorPts.clear();
	}

	/**
	 * 撤销
	 */
	public void undo() {
		// Memento meaning: null old geometry marks an addition, so undo removes the element; null
		// new geometry marks a removal, so undo re-adds it and makes it current again so that
		// further clicks extend it; otherwise the old geometry is restored.
		if (mUndoStack.empty()) {
			return;
		}

		Memento memento = mUndoStack.pop();
		mRedoStack.push(memento);

		//remove
		if (null == memento.mOldGeometry) {
			// A null stack keeps the inverse operation from pushing its own record, because the
			// popped memento has already moved to the redo stack.
			removeElementGeometry(memento.mVectorElement, null);

			mCurrentElement = null;
			mVectorPts.clear();
		}
		//new
		else if (null == memento.mNewGeometry) {
			addElementGeometry(memento.mVectorElement, null);
			mCurrentElement = memento.mVectorElement;
			mVectorPts = toVector(mCurrentElement.getGeometry());
		}
		//modify
		else {
			// With no stack, the MODIFY drag-staging branch in updateElementGeometry cannot stash
			// or push anything.
			updateElementGeometry(memento.mVectorElement, memento.mOldGeometry, null , false);
			mVectorPts = toVector(memento.mOldGeometry);
		}
	}

	//重做
	public void redo() {
		if (mRedoStack.empty()) {
			return;
		}

		// Each branch replays the original operation with mUndoStack, so the helper pushes an
		// equivalent record back onto the undo side.
		Memento memento = mRedoStack.pop();
		//remove,redo是删除要素
		if (null == memento.mNewGeometry) {
			removeElementGeometry(memento.mVectorElement, mUndoStack);
			mCurrentElement = null;
			mVectorPts.clear();
		}
		//new , redo是添加要素
		else if (null == memento.mOldGeometry) {
			addElementGeometry(memento.mVectorElement, mUndoStack);
			// A replayed freehand stroke counts as finished, so the next pointer-down starts a new
			// line instead of extending this one.
			if (mMode == EditType.ADD_STREAMLINE) {
				mCurrentElement = null;
				mVectorPts.clear();
			} else {
				mCurrentElement = memento.mVectorElement;
				mVectorPts = toVector(mCurrentElement.getGeometry());
			}
		}
		//modify
		else {
			// bRedo true skips the MODIFY drag-staging logic, so the record is pushed at once even
			// when no drag flags are set.
			updateElementGeometry(memento.mVectorElement, memento.mNewGeometry, mUndoStack, true);
			mVectorPts = toVector(memento.mNewGeometry);
		}
	}

	//将geometry转成矢量点集
	private MapPosVector toVector(Geometry geom) {
		// Any other geometry type, or null, yields an empty vector, which makes the next click
		// start from no accumulated positions.
		MapPosVector v = new MapPosVector();

		//如果是点，直接将点添加到v
		if (geom instanceof PointGeometry) {
			PointGeometry g = (PointGeometry) geom;
			v.add(g.getPos());
		}
		//如果是线串，提取出所有的点集添加到v
		else if (geom instanceof LineGeometry) {
			LineGeometry g = (LineGeometry) geom;
			v = g.getPoses();
		}
		//如果是多点，将多点分解成点添加到v
		else if (geom instanceof MultiPointGeometry) {
			MultiPointGeometry g = (MultiPointGeometry) geom;
			for (int i = 0; i < g.getGeometryCount(); ++i) {
				v.add(g.getGeometry(i).getPos());
			}
		}
		//如果是面类型，提取面中所有点添加到v
		else if (geom instanceof PolygonGeometry) {
			PolygonGeometry g = (PolygonGeometry) geom;
			v = g.getPoses();
		}
		return v;
	}

	public void setSelectListener(OnFeatureSelectedListener selectListener) {
		mSelectListener = selectListener;
	}

	public OnFeatureSelectedListener getSelectListener() {
		return mSelectListener;
	}

	//new 绘制点的方法
	protected void drawPoint(MapPos pos) {

		//如果没有当前要素，实例化一个点要素并添加
		if (null == mCurrentElement) {
			// Only the first click creates a point; each later click moves that same point, and
			// each move is recorded as a modification.
			mCurrentElement = new Point(new PointGeometry(pos), mPointStyle);

			addElementGeometry(mCurrentElement, mUndoStack);
		}
		//已有当前要素，更新其点结构
		else {
			updateElementGeometry(mCurrentElement, new PointGeometry(pos), mUndoStack, false);
		}

	}
	// new 绘制多点的方法
	protected void drawMPoint(MapPos pos) {
		//添加点到点集
		mVectorPts.add(pos);

		//矢量点集，并指定该矢量点集的结构为geometry点集结构
		PointGeometryVector pgVector;
		// The whole point list is rebuilt from every accumulated position on each click; for
		// example, the third click builds a three-point geometry.
		pgVector = new PointGeometryVector();
		for (int i = 0; i < mVectorPts.size(); i++) {
			pgVector.add(new PointGeometry(mVectorPts.get(i)));
		}


		if (null == mCurrentElement) {
			mCurrentElement = new GeometryCollection(new MultiPointGeometry(pgVector), mCollectStyle);

			addElementGeometry(mCurrentElement, mUndoStack);
		}
		//已经有组件，绘制的同时将多点更新
		else {
			updateElementGeometry(mCurrentElement, new MultiPointGeometry(pgVector), mUndoStack, false);
		}

	}
	// new 绘制线的方法
	protected void drawLine(MapPos pos) {
		//添加点到点集，再创建或更新线要素
		mVectorPts.add(pos);

		// The first click creates a one-vertex line; each later click replaces its geometry with
		// one built from all positions so far. Clicks A, B, C give one add record (A) and two
		// modify records ([A]→[A,B], [A,B]→[A,B,C]).
		if (null == mCurrentElement) {
			mCurrentElement = new Line(new LineGeometry(mVectorPts), mLineStyle);

			addElementGeometry(mCurrentElement, mUndoStack);
		}

		else {
			updateElementGeometry(mCurrentElement, new LineGeometry(mVectorPts), mUndoStack, false);
		}

	}

	// new 绘制流线的方法
	protected void drawStreamLine(MapPos pos, Stack<Memento> undoStack) {
		//点集中添加一个点，再创建或更新流线要素
		mVectorPts.add(pos);

		// undoStack is null for pointer down and move, so intermediate points leave no records;
		// only onSinglePointerUp passes a stack.
		if (null == mCurrentElement) {
			mCurrentElement = new Line(new LineGeometry(mVectorPts), mStreamLine);

			//新增一个要素，把数据添加到栈中
			addElementGeometry(mCurrentElement, undoStack);
		}

		else {
			updateElementGeometry(mCurrentElement, new LineGeometry(mVectorPts), undoStack, false);
		}

	}

	// new 绘制多边型的方法
	protected void drawPolygon(MapPos pos) {
		//点集添加点，再添加要素
		mVectorPts.add(pos);

		// Grows the polygon the same way drawLine grows a line, with one record per click.
		if (null == mCurrentElement) {
			mCurrentElement = new Polygon(new PolygonGeometry(mVectorPts), mPolygonStyle);

			addElementGeometry(mCurrentElement, mUndoStack);
		}

		else {
			updateElementGeometry(mCurrentElement, new PolygonGeometry(mVectorPts), mUndoStack, false);
		}

	}

	//获取图层中要素的几何类型
	//矢量数据source，不同的类型不同的编辑工具
	protected GsGeometryType geometryType() {
		// Returns unknown when there is no layer or the data source is not a GeoVectorDataSource;
		// ADD-mode clicks then draw nothing, and streamline drawing, which needs
		// eGeometryTypePath, does not start.
		GsGeometryType eType = GsGeometryType.eGeometryTypeUnknown;
		EditableVectorLayer layer = getLayer();
		if (null == layer) {
			return eType;
		}
		VectorDataSource ds = layer.getDataSource();
		if (ds instanceof GeoVectorDataSource) {
			GeoVectorDataSource geods = (GeoVectorDataSource) ds;
			return geods.getGeometryType();
		} else {
			Log.warn("geometryType GeoVectorDataSource type error");
		}
		return eType;
	}

	protected void init(MapView mapView , EditableVectorLayer editableVectorLayer) {
		// The old view and layer are read before the fields are overwritten, so listeners can be
		// detached from them and events are not delivered from two layers.
		MapView map = getMapView();
		EditableVectorLayer layer = getLayer();
		//移除地图事件监听
		if (null != map) {
			map.getMapEventListenerManager().removeListener(this);
		}
		//清除矢量编辑的相关事件
		if (layer != null) {
			//需要将已有的编辑监听设置成null
			layer.setVectorElementEventListener(null);
			layer.setVectorEditEventListener(null);
		}

		mMapView = mapView;
		mVectorLayer = editableVectorLayer;
		//如果新的地图不为空，那么新增监听事件
		if (null != mMapView) {
			mMapView.getMapEventListenerManager().addListener(this);
		}

		//给新的图层添加对应的事件监听
		if (null != mVectorLayer) {
			// The field initializer for vectorElementEventListener runs before any constructor
			// body, so the listener is already non-null here.
			mVectorLayer.setVectorElementEventListener(vectorElementEventListener);
			mVectorLayer.setVectorEditEventListener(this);
		}
	}

	//设置默认样式
	protected void CreateDefalutStyle() {
		//new 设置默认节点样式
		{
			// One builder is reconfigured between buildStyle calls to produce the normal, virtual
			// and selected node styles.
			PointStyleBuilder pointStyleBuilder = new PointStyleBuilder();
			pointStyleBuilder.setColor(new Color(0xFFFF0000));//非选中节点
			pointStyleBuilder.setSize(10);
			mNodeNormalStyle = pointStyleBuilder.buildStyle();

			pointStyleBuilder.setColor(new Color(0xFFFFFFFF));//虚节点
			pointStyleBuilder.setSize(10);
			mNodeVirtualStyle = pointStyleBuilder.buildStyle();

			pointStyleBuilder.setColor(new Color(0xFF00FFFF));//选中节点
			pointStyleBuilder.setSize(10);
			mNodeSelectedStyle = pointStyleBuilder.buildStyle();
		}

		//点样式
		PointStyleBuilder pointStyleBuilder2 = new PointStyleBuilder();
		pointStyleBuilder2.setColor(new Color(0xFF0938F7));
		pointStyleBuilder2.setSize(10);
		mPointStyle = pointStyleBuilder2.buildStyle();

		// 线样式
		LineStyleBuilder lineStyleBuilder = new LineStyleBuilder();
		LineNodeStyleBuilder lineNodeStyleBuilder = new LineNodeStyleBuilder();
		// Start, middle and end vertices of drawn lines all use the plain point style.
		lineNodeStyleBuilder.setStartStyle(mPointStyle);
		lineNodeStyleBuilder.setNodeStyle(mPointStyle);
		lineNodeStyleBuilder.setEndStyle(mPointStyle);
		lineStyleBuilder.setNodeStyle(lineNodeStyleBuilder.buildStyle());
		lineStyleBuilder.setWidth(3);
		lineStyleBuilder.setClickWidth(3);
		lineStyleBuilder.setColor(new Color(0xFFFF0033));
		lineStyleBuilder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_ROUND);
		mLineStyle = lineStyleBuilder.buildStyle();

		// 流线样式
		LineStyleBuilder lineStreamStyleBuilder = new LineStyleBuilder();
		lineStreamStyleBuilder.setWidth(3);
		lineStreamStyleBuilder.setClickWidth(3);
		lineStreamStyleBuilder.setColor(new Color(0xFFFF0033));
		lineStreamStyleBuilder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_ROUND);
		mStreamLine = lineStreamStyleBuilder.buildStyle();

		//面样式
		PolygonStyleBuilder polygonStyleBuilder = new PolygonStyleBuilder();
		// Polygon outlines reuse the full line style, including its node markers.
		polygonStyleBuilder.setLineStyle(mLineStyle);
		polygonStyleBuilder.setColor(new Color(0x0D00FF00));
		mPolygonStyle = polygonStyleBuilder.buildStyle();

		//集合图形要素包含：点样式，线样式，面样式
		GeometryCollectionStyleBuilder collectStyleBuilder = new GeometryCollectionStyleBuilder();
		// The collection style is built again from the same point, line and polygon builders, so
		// it matches the standalone styles.
		collectStyleBuilder.setPointStyle(pointStyleBuilder2.buildStyle());
		collectStyleBuilder.setLineStyle(lineStyleBuilder.buildStyle());
		collectStyleBuilder.setPolygonStyle(polygonStyleBuilder.buildStyle());
		mCollectStyle = collectStyleBuilder.buildStyle();

	}

	/**
	 **更新要素的Geometry内容
	 * @param element
	 * @param newGeometry
	 * @param undoStack
     */
	private void updateElementGeometry(VectorElement element, Geometry newGeometry, Stack<Memento> undoStack , boolean bRedo) {
		//更新前获取Geometry
		Geometry oldGeometry = element.getGeometry();
		//判断组件更新的类型，已经根据组件类型实例化newgeometry，然后通过el的setgeometry进行更新
		if (element instanceof Point && newGeometry instanceof PointGeometry) {
			((Point) element).setGeometry((PointGeometry) newGeometry);
		} else if (element instanceof Marker && newGeometry instanceof PointGeometry) {
			((Marker) element).setGeometry((PointGeometry) newGeometry);
		} else if (element instanceof Line && newGeometry instanceof LineGeometry) {
			((Line) element).setGeometry((LineGeometry) newGeometry);
		} else if (element instanceof Polygon && newGeometry instanceof PolygonGeometry) {
			((Polygon) element).setGeometry((PolygonGeometry) newGeometry);
		} else if (element instanceof GeometryCollection && newGeometry instanceof MultiGeometry) {
			((GeometryCollection) element).setGeometry((MultiGeometry) newGeometry);
		} else {
			// A mismatched element and geometry pair leaves the element unchanged and records
			// nothing.
			Log.error("updateElementGeometry type error");
			return;
		}

		//undostack判断当前的操作是否存入到undo栈中
		if (mMode == EditType.MODIFY && (!bRedo)) {// 针对modify作处理
			//mbDragStart表示是否开始拖动
			if (mbDragStart && undoStack != null) {
				// 将拖动前的数据暂存
				mEditGeometry = oldGeometry;
				// In MODIFY mode, the first update after onDragStart stashes the geometry from
				// before the drag; the first update after onDragEnd pushes one record from that
				// stash to the final geometry. Other MODIFY updates are applied but not recorded.
				mbDragStart = false;
			}
			//拖动结束
			if (mbDragEnd && (undoStack != null) && (mEditGeometry != null)) {
				Log.debug("updateElementGeometry push undo stack");
				// 将暂存的数据压入到undo栈中
				undoStack.push(new Memento(element, mEditGeometry, newGeometry));
				mbDragEnd = false;
				mEditGeometry = null;
			}
		} else {
			// 将修改数据保存到undo栈中
			if (undoStack != null) {
				// In every other mode, or on redo, each update with a stack pushes an old-to-new
				// record.
				undoStack.push(new Memento(element, oldGeometry, newGeometry));
			}
		}
	}

	/***
	 * 移除某个要素
	 * @param element
	 * @param undoStack
     */
	private void removeElementGeometry(VectorElement element, Stack<Memento> undoStack) {

		//获取图层
		EditableVectorLayer layer = getLayer();
		if (null == layer) {
			return;
		}
		//数据源source
		VectorDataSource ds = layer.getDataSource();
		// A null element, or a data source of another type, takes the error branch and pushes no
		// record.
		if (ds instanceof GeoVectorDataSource && element != null) {
			GeoVectorDataSource geods = (GeoVectorDataSource) ds;
			geods.remove(element);
		} else if (ds instanceof LocalVectorDataSource && element != null) {
			LocalVectorDataSource geods = (LocalVectorDataSource) ds;
			geods.remove(element);
		} else {
			Log.error("removeElementGeometry GeoVectorDataSource type error");
			return;
		}

		// 将删除数据保存到undo栈中
		if (undoStack != null) {
			Log.debug("removeElementGeometry push undo stack");
			// A null new geometry marks this record as a removal for undo and redo.
			undoStack.push(new Memento(element, element.getGeometry(), null));
		}

	}

	/***
	 * 添加一个Elememt，同时把数据添加到栈中
	 * @param element
	 */
	private void addElementGeometry(VectorElement element, Stack<Memento> undoStack) {

		//获取图层
		EditableVectorLayer layer = getLayer();
		if (null == layer) {
			return;
		}

		//获取矢量数据
		VectorDataSource ds = layer.getDataSource();
		//矢量数据类型判断
		if (ds instanceof GeoVectorDataSource) {
			GeoVectorDataSource geods = (GeoVectorDataSource) ds;
			// For a GeoVectorDataSource, metadata is rebuilt to match the feature class fields:
			// only keys already present in the field-based map are copied, so {name, tmp} over
			// fields {name, id} keeps name, drops tmp and leaves id as built.
			StringVariantMap valueVar = element.getMetaData();
			StringVariantMap result = FeatureUtils.GsFeatureAttribute(null, geods.getFeatureClass().Fields());
			for (int i = 0; i < valueVar.size(); i++) {
				String key = valueVar.get_key(i);
				Variant val = valueVar.get(key);
				if (result.has_key(key)) {
					result.set(key, val);
				}
			}
			element.setMetaData(result);
			//添加要素
			geods.add(element);
		} else if (ds instanceof LocalVectorDataSource) {
			LocalVectorDataSource geods = (LocalVectorDataSource) ds;
			geods.add(element);
		} else {
			Log.error("removeElementGeometry GeoVectorDataSource type error");
			return;
		}

		// 将添加数据保存到undo栈中
		if (undoStack != null) {
			Log.debug("addElementGeometry push undo stack");
			// A null old geometry marks this record as an addition.
			undoStack.push(new Memento(element, null, element.getGeometry()));
		}
	}

	/**
	 **地图单击事件的响应函数
	 * @param clickType
	 * @param pos
	 * @param clickPos
	 * @param element
	 */
	private void onClickedInternal(ClickType clickType, MapPos pos, MapPos clickPos, VectorElement element,final Layer layer) {
		// In every mode except ADD, a click only changes the layer's selection and notifies
		// mSelectListener.
		if (mMode != EditType.ADD) {
			EditableVectorLayer vectorLayer = getLayer();

			boolean isSameCppCreatedVectorLayer = false;
			// Two layers whose names start with "CppCreated" count as the same when the edit
			// layer's name ends with the clicked layer's name, even if their native pointers
			// differ.
			if (vectorLayer != null && layer != null && vectorLayer.getName().startsWith("CppCreated") && layer.getName().startsWith("CppCreated")) {
				if (vectorLayer.getName().endsWith(layer.getName())) {
					isSameCppCreatedVectorLayer = true;
				}
			}

			//判断，如果图层为空，或者图层不同，同时选择要素和当前要素不都为空时，直接返回
			if ((vectorLayer == null) || ((Layer.getCPtr(layer) != EditableVectorLayer.getCPtr((EditableVectorLayer) vectorLayer)) && (isSameCppCreatedVectorLayer == false) && ((layer != null) || (element != null)))) {
				return;
			}
			//当前已选择要素
			VectorElement oldElement = vectorLayer.getSelectedVectorElement();

			//选择的要素发生变化
			if (((element != null) && (oldElement != null) && (element.getId() != oldElement.getId())) || ((element == null) && (oldElement != null)) || ((oldElement == null) && (element != null))) {

				vectorLayer.setSelectedVectorElement(element);


				if (oldElement != null) {
					Log.debug("onClickedInternal 取消选择 " + oldElement.getId());
					if (mSelectListener != null) {
						mSelectListener.onSelectCancel(vectorLayer, oldElement);
					}
				}
				if (element != null) {
					Log.debug("onClickedInternal 选择 " + element.getId());
					if (mSelectListener != null) {
						mSelectListener.onSelect(vectorLayer, element);
					}
				}
			}
		} else {

			// Each ADD-mode click starts a new branch of history, so any redo records are
			// discarded.
			GsGeometryType eType = geometryType();
			Log.debug("onClickedInternal draw " + eType + " pos " + pos);

			// 增加单击事件的响应函数的时候，需要将redo栈清空
			if (!mUndoStack.empty() || !mRedoStack.empty()) {
				if (!mRedoStack.empty()) {
					//如果redo栈内容不为空，那么清空redo栈
					mRedoStack.clear();
				}
			}
			//根据geometry类型，绘制不同的匹配要素
			switch (eType) {
				case eGeometryTypePoint:
					drawPoint(pos);//绘制点
					break;
				case eGeometryTypeMultiPoint:
					drawMPoint(pos);//绘制多点
					break;
				case eGeometryTypeLine:
				case eGeometryTypePolyline:
				case eGeometryTypePath:
					drawLine(pos);//绘制线
					break;
				case eGeometryTypePolygon:
				case eGeometryTypeRing:
					drawPolygon(pos);//绘制多边型
					break;
				default:
					Log.error("can not draw GEOMETRY_TYPE " + eType);
					break;
			}
		}
	}

	//矢量要素点击事件监听
	VectorElementEventListener vectorElementEventListener = new VectorElementEventListener() {
		// Single and long clicks are reported as handled in every mode, including NONE, where the
		// click is otherwise ignored.
		@Override
		public boolean onVectorElementClicked(VectorElementClickInfo elementClickInfo) {
			if (mMode != EditType.NONE) {
				onClickedInternal(elementClickInfo.getClickType(), elementClickInfo.getClickPos(), elementClickInfo.getElementClickPos(), elementClickInfo.getVectorElement(), elementClickInfo.getLayer());
			}
			return elementClickInfo.getClickType().equals(ClickType.CLICK_TYPE_SINGLE) || elementClickInfo.getClickType().equals(ClickType.CLICK_TYPE_LONG);
		}
	};

	@Override
	public boolean onElementSelect(VectorElement element) {
		Log.debug("onElementSelect");
		// Allows the layer to select elements in every mode except NONE.
		return mMode != EditType.NONE;
	}

	@Override
	public void onElementDeselected(VectorElement element) {
		Log.debug("onElementDeselected");
	}

	@Override
	public void onElementModify(VectorElement element, Geometry geometry) {
		Log.debug("onElementModify");
		// Changes the layer reports during ADD or NONE mode are neither applied here nor recorded.
		if (mMode != EditType.ADD && mMode != EditType.NONE) {
			updateElementGeometry(element, geometry, mUndoStack , false);
		}
	}

	@Override
	public void onElementDelete(VectorElement element) {
		Log.debug("onElementDelete");
		if (mMode == EditType.NONE) {
			return;
		}
		// Recorded as a removal, so undo can restore the deleted element.
		removeElementGeometry(element, mUndoStack);
	}

	@Override
	public VectorElementDragResult onDragStart(VectorElementDragInfo dragInfo) {
		Log.debug("onDragStart " + dragInfo.getDragMode());
		VectorElementDragResult vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE;
		// The catch layer is shown only for MODIFY drags; onDragEnd hides it again in any mode.
		if (mMode == EditType.MODIFY && mCatcher != null) {
			mCatcher.setCatcherLayerVisible(true);
		}
		switch (mMode) {
			case MODIFY:
				vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY;
				// Arms updateElementGeometry to stash the pre-drag geometry on its next call.
				mbDragStart = true;
				// 捕抓
				MapPos mapPos = catcher(dragInfo.getScreenPos(),dragInfo.getMapPos());
				if (null != mapPos)
				{
					dragInfo.setMapPos(mapPos);
					dragInfo.setScreenPos(getMapView().mapToScreen(mapPos));
				}
				// The magnifier follows vertex drags only, and only when it is enabled on the map
				// view.
				if (getMapView().getEnableMagnifier() && dragInfo.getDragMode() == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
					getMapView().getMaginfier().onDragStart(dragInfo);
				}
				break;
			case DELETE:
				// Modes other than MODIFY and DELETE fall through with IGNORE.
				vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_DELETE;
				break;
		}
		return vectorElementDragResult;
	}

	@Override
	public VectorElementDragResult onDragMove(VectorElementDragInfo dragInfo) {
		Log.debug("onDragMove " + dragInfo.getDragMode() + " getMapPos " + dragInfo.getMapPos() + " getScreenPos " + dragInfo.getScreenPos());
		VectorElementDragResult vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE;
		switch (mMode) {
			case MODIFY:
				vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY;
				// 捕抓
				MapPos mapPos = catcher(dragInfo.getScreenPos(),dragInfo.getMapPos());
				if (null != mapPos)
				{
					dragInfo.setMapPos(mapPos);
					dragInfo.setScreenPos(getMapView().mapToScreen(mapPos));
				}
				if (getMapView().getEnableMagnifier() && dragInfo.getDragMode() == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
					getMapView().getMaginfier().onDragMove(dragInfo);
				}
				break;
			case DELETE:
				vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_DELETE;
				break;
		}
		return vectorElementDragResult;
	}

	@Override
	public VectorElementDragResult onDragEnd(VectorElementDragInfo dragInfo) {
		Log.debug("onDragEnd " + dragInfo.getDragMode());
		if (mCatcher != null) {
			mCatcher.setCatcherLayerVisible(false);
		}
		VectorElementDragResult vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_IGNORE;
		switch (mMode) {
			case MODIFY:
				vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY;
				// Arms updateElementGeometry to push one record for the whole drag on its next
				// call.
				mbDragEnd = true;
				// 捕抓
				MapPos mapPos = catcher(dragInfo.getScreenPos(),dragInfo.getMapPos());
				if (null != mapPos)
				{
					dragInfo.setMapPos(mapPos);		
					dragInfo.setScreenPos(getMapView().mapToScreen(mapPos));
				}
				if (getMapView().getEnableMagnifier() && dragInfo.getDragMode() == VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX) {
					getMapView().getMaginfier().onDragEnd();
				}
				break;
			case DELETE:
				vectorElementDragResult = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_DELETE;
				break;
		}
		return vectorElementDragResult;
	}

	@Override
	public PointStyle onSelectDragPointStyle(VectorElement element, VectorElementDragPointStyle dragMode) {
		// Falls back to the normal node style for any drag point style not listed.
		PointStyle pointStyle = mNodeNormalStyle;
		Log.debug("onSelectDragPointStyle " + dragMode);
		switch (dragMode) {
			case VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL:
				pointStyle = mNodeNormalStyle;
				break;
			case VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL:
				pointStyle = mNodeVirtualStyle;
				break;
			case VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED:
				pointStyle = mNodeSelectedStyle;
				break;
		}

		return pointStyle;
	}

	//地图单击事件,注意地图事件和vectorelement的事件监听的不同
	@Override
	public void onMapClicked(MapClickInfo mapClickInfo) {
		if (mMode != EditType.NONE) {
			// Map clicks pass no element click position and a null layer, which the layer-match
			// check in onClickedInternal depends on.
			onClickedInternal(mapClickInfo.getClickType(), mapClickInfo.getClickPos(), null, mapClickInfo.getClickVectorElement(), null);
		}
	}

	@Override
	public boolean onSingleTap(MotionEvent e) {
		// Returning false leaves the tap to other handlers.
		return false;
	}

	//支持手绘操作
	@Override
	public boolean onSinglePointerDown(MotionEvent e) {
		MapView mapView = getMapView();
		// Freehand drawing needs ADD_STREAMLINE mode and a path-type data source; down and move
		// add points without history records.
		if ((mMode == EditType.ADD_STREAMLINE) && (geometryType() == GsGeometryType.eGeometryTypePath) && (mapView != null)) {
			MapPos msMapPos = mapView.screenToMap(new ScreenPos(e.getX(), e.getY()));
			drawStreamLine(msMapPos, null);
		}
		return false;
	}

	@Override
	public boolean onSinglePointerMove(MotionEvent e) {
		MapView mapView = getMapView();
		if (mMode == EditType.ADD_STREAMLINE && geometryType() == GsGeometryType.eGeometryTypePath && mapView != null) {
			MapPos msMapPos = mapView.screenToMap(new ScreenPos(e.getX(), e.getY()));
			drawStreamLine(msMapPos, null);
		}
		return false;
	}

	@Override
	public boolean onSinglePointerUp(MotionEvent e) {
		MapView mapView = getMapView();
		if (mMode == EditType.ADD_STREAMLINE && geometryType() == GsGeometryType.eGeometryTypePath && mapView != null) {
			MapPos msMapPos = mapView.screenToMap(new ScreenPos(e.getX(), e.getY()));
			// The last point pushes one record: an add for a one-point stroke, or else a modify
			// from the previous points. Its old geometry is then set to null so undo treats the
			// whole stroke as an addition and removes the line. For example, down, three moves and
			// up give one record for a five-point line.
			drawStreamLine(msMapPos, mUndoStack);
			if (!mUndoStack.empty()) {
				final Memento memento = mUndoStack.pop();
				memento.mOldGeometry = null;
				mUndoStack.push(memento);
			}
			// Ends the stroke so the next pointer-down starts a new line.
			drawDone();
		}
		return false;
	}

	@Override
	public void onMapStable() {

	}

	@Override
	public void onMapIdle() {

	}

	@Override
	public void onMapMoved() {

	}

	//撤销/重做记录
	private static class Memento {
		/**
		 * Null mOldGeometry marks an addition, null mNewGeometry marks a removal, and both set
		 * mark a modification; the fields are mutable so onSinglePointerUp can rewrite
		 * mOldGeometry.
		 */
		public VectorElement mVectorElement;
		public Geometry mOldGeometry;
		public Geometry mNewGeometry;

		public Memento(VectorElement vectorElement, Geometry oldGeometry, Geometry newGeometry) {
			this.mVectorElement = vectorElement;
			this.mOldGeometry = oldGeometry;
			this.mNewGeometry = newGeometry;
		}
	}
}
