/*
 * Declares what a map page supplies to the shared map screens. The first group is data providers:
 * menus, toolbox items, offline tiles, map servers, base layers, and per-layer classification and
 * symbolization. The second group is listeners for geometry editing, plotting, clicks, track
 * playback, custom states, and attribute merging or cutting. It extends BaseBusinessConfig.
 * BaseCameraMapFragment reads getLocalTileList and getMapServerList from it through a cast of
 * pageConfig. A few members have defaults: no custom label style, an edit check that returns true,
 * and click and GPS hooks that return false. Every other member must be implemented.
 */
package com.zalnero.business.page.map

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.styles.TextStyleBuilder
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.base.bean.Attributes
import com.zalnero.business.bean.LocalFcsBean
import com.zalnero.business.bean.LocalTileBean
import com.zalnero.business.bean.MapServerBean
import com.zalnero.business.page.handypat.BaseHandyPatFragment
import com.zalnero.map.bean.CutGeometryModel
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.bean.TaskSymbolizationModel
import com.zalnero.map.enums.BaseCustomMapState
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.enums.TrackType
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.view.MapGeometryEditToolView

interface BaseMapConfig : BaseBusinessConfig {

    /**
     * 获取左侧菜单按钮数据
     * @param defaultMenuModels 默认传递的菜单数据，如果不传递则为空 List
     */
    fun getLeftMenuData(defaultMenuModels: List<MapMenuModel>): List<MapMenuModel>

    /**
     * 获取右侧菜单按钮数据
     * @param defaultMenuModels 默认传递的菜单数据，如果不传递则为空 List
     */
    fun getRightMenuData(defaultMenuModels: List<MapMenuModel>): List<MapMenuModel>

    /**
     * 获取地图上功能按钮的列表
     * @param mapMenuModels 默认传递的菜单按钮数据
     */
    fun getMapToolBoxList(mapMenuModels: List<MapMenuModel>): List<MapMenuModel>

    /**
     * 获取用户头像BASE64
     */
    fun getUserAvatarBase64(): String

    /**
     * 获取消息数
     */
    fun getMessagesNumber(): String

    /**
     * 消息数显示提示Spot
     */
    fun isMessageSpotVisible(): Boolean

    /**
     * 提供本地离线地图数据
     */
    fun getLocalTileList(): List<LocalTileBean>

    /**
     * 提供地图服务地址
     */
    fun getMapServerList(): List<MapServerBean>

    /**
     * 提供基础数据图层
     */
    fun getLocalFcsList(): List<LocalFcsBean>

    /**
     * 提供图层分类数据
     * @param layerName 图层名
     * @return List<Attributes> 图层分类字段数据
     */
    fun getAssistConfigDataByLayerName(layerName: String): List<Attributes>

    /**
     * 提供图层的渲染数据
     * @param layerName 图层名
     * @return [TaskSymbolizationModel]
     */
    fun getTaskSymbolizationDataByLayerName(layerName: String): TaskSymbolizationModel?

    /**
     * 获取图层标注分类的样式
     * @param layerName 图层名
     */
    fun getCustomTaskLabelTextStyleBuilder(layerName: String): TextStyleBuilder? = null

    /**
     * Being a suspend function, an override can run asynchronous checks before an edit is
     * confirmed; the default returns true for every element and geometry.
     */
    suspend fun checkGeometryBeforeEditConfirmation(newVectorElement: VectorElement, oldGeometry: Geometry, isEdit: Boolean): Boolean = true

    /**
     * 几何编辑完成后保存数据
     *
     */
    fun onGeometryEditConfirm(vectorElement: VectorElement, oldGeometry: Geometry, isEdit: Boolean)

    /**
     * 几何编辑确认并且保存完成之后
     *
     */
    fun onGeometryEditComplete(editState: MapEditState)

    fun onReturnHandlerCallBack(mapState: BaseMapState)

    /**
     * currentFragment is nullable, so an implementation has to handle a close that arrives with no
     * fragment.
     */
    fun onCloseBottomSheetViewCallbackListener(currentFragment: Fragment?)

    /**
     * 地图菜单按钮点击监听
     * @param menuTag 菜单按钮标识
     */
    fun onMapMenuItemClickListener(menuTag: String): Boolean

    /**
     * 地图工具箱按钮项点击监听
     */
    fun onMapToolBoxItemClickListener(toolBoxTag: String): Boolean

    /**
     * 页面自定义布局
     */
    fun customLayout(): ViewBinding

    /**
     * 地图操作状态发生变化的时候
     *
     */
    fun onMapOperationStateChanged(mapState: BaseMapState)

    /**
     * 轨迹回放监听，如果没有传递轨迹类型，代表当前没有轨迹数据就绪
     * @param locusId 轨迹ID
     * @param locTime 定位时间
     * @param longitude 定位经度
     * @param latitude 定位纬度
     * @param trackType 轨迹类型
     */
    fun onTrackPointListener(locusId: String, locTime: String, longitude: Double, latitude: Double, trackType: TrackType?)

    /**
     * 自定义的业务流程开始回调
     *
     */
    fun onMapCustomStateBegin(customMapState: BaseCustomMapState)

    /**
     * 自定义的业务流程结束回调
     *
     */
    fun onMapCustomStateEnd(customMapState: BaseCustomMapState)

    /**
     * 地图点击回调，返回true则认为是页面拦截了该事件
     * @return [true] -> 拦截了地图点击事件
     * >   [false] -> 不拦截地图点击事件
     */
    fun onMapClickListener(mapClickInfo: MapClickInfo) = false

    /**
     * Defaults to false for every page that does not override it.
     */
    fun customGpsStateInfo() = false

    /**
     * 图元打点确定
     *
     */
    fun onPlotPointConfirm(geometry: Geometry)

    /**
     * 标绘画线确定
     *
     */
    fun onPlotLineConfirm(geometry: Geometry, lineColor: Int, lineWidth: Float)

    /**
     * 获取几何编辑工具的操作监听
     */
    fun getToolOperationListener(): MapGeometryEditToolView.OnToolOperationListener?

    /**
     * 图元点击弹窗确定
     */
    fun drawConfirm(geometry: Geometry, mapState: BaseMapState)

    /**
     * The return type is non-null, so an implementation has to produce a fragment for any geoId it
     * is given.
     */
    fun getHandyPatFragment(geoId: String): BaseHandyPatFragment<*>

    /**
     * The merged attributes come back through callback as a HashMap keyed by String rather than as
     * a return value, so an implementation can finish asynchronously.
     */
    fun taskAttrsMarge(newGeometry: Geometry, oldVectorElements: List<GeometryMargeMgr.GeometryMargeModel>, layerName: String , callback: (HashMap<String, Any>) -> Unit)

    /**
     * Receives the element being cut and the pieces produced from it; the list passed to callback
     * is the result, which again allows asynchronous completion.
     */
    fun taskAttrsPolygonCut(cutVectorElement: VectorElement, newGeometries: ArrayList<CutGeometryModel>, layerName: String, callback: (ArrayList<CutGeometryModel>) -> Unit)

    /**
     * Same callback contract as taskAttrsPolygonCut, applied to line cuts.
     */
    fun taskAttrsLineCut(cutVectorElement: VectorElement, newGeometries: ArrayList<CutGeometryModel>, layerName: String, callback: (ArrayList<CutGeometryModel>) -> Unit)
}
