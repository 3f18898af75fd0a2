package com.zalnero.business.page.map

import android.location.Location
import android.view.View
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.dialog.LoadingProgressDialog
import com.zalnero.base.event.UavPostEvent
import com.zalnero.business.event.UavMissionEvent
import com.zalnero.business.manager.UavHelper
import com.zalnero.business.page.mainmap.BaseMainMapActivity
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.CutState
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.PlotMode
import com.zalnero.map.framework.GeometryEditMgrV2
import com.zalnero.map.manager.CoordCollectMgr
import com.zalnero.map.manager.GeometryCutMgr
import com.zalnero.map.manager.GeometryDrawMgr
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.manager.GeometryPolygonCutMgr
import com.zalnero.map.manager.HandyPatMgr
import com.zalnero.map.manager.MeasureMgr
import com.zalnero.map.manager.PlotMgr
import com.zalnero.map.manager.ScrawlDrawMgr
import com.zalnero.map.manager.UavMissionMgr
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMapFragment<VM : BaseMapViewModel> : BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {
    //编辑相关
    var mGeometryEditMgr: GeometryEditMgrV2? = null

    /**************************************箭标相关********************************************/
    private var mScrawlDrawMgr: ScrawlDrawMgr? = null

    /**************************************工具编辑相关*****************************************/
    private var mGeometryDrawMgr: GeometryDrawMgr? = null

    /** 手持协同海图标绘  */
    private var mHandyPatMgr: HandyPatMgr? = null

    /**
     * 坐标采集操作类&回调
     */
    var mCoordCollectMgr: CoordCollectMgr? = null

    /**************************************手持协同标绘******************************************/
    private var mHandyPatEdiMgr: HandyPatMgr? = null

    /**************************************测量相关********************************************/
    private var mMeasureMgr: MeasureMgr? = null

    /**
     * 空域规划
     */
    private var mUavMissionMgr: UavMissionMgr? = null

    /**************************************标绘相关*******************************************/
    private var mPlotMgr: PlotMgr? = null

    /**
     * geometry合并
     */
    var mGeometryMargeMgr: GeometryMargeMgr? = null

    /**
     * 矢量裁剪
     */
    var mGeometryCutMgr: GeometryCutMgr? = null

    /**
     * 面岛分割
     */
    var mGeometryPolygonCutMgr: GeometryPolygonCutMgr? = null

    /**
     * Kept between progress events. Null means no download dialog exists yet.
     */
    private var uavDownloadProgressDialog: LoadingProgressDialog? = null

    /**
     * 当前地图管理器业态
     */
    var currentMapState: BaseMapState = MapState.STATE_NOME

    /**
     * 快速调整编辑工具UI
     *
     */
    fun setCustomEditView(
        isGpsButtonShow: Boolean, isEditPlotGroupShow: Boolean,
        isPlotPointShow: Boolean, isPlotLineShow: Boolean, isPlotDeleteShow: Boolean,
        isEditRemarkShow: Boolean, editRemarkText: String?, isScrawlColorShow: Boolean,
        isScrawlSizeSeekbarShow: Boolean, isEditReturnShow: Boolean, isEditNextShow: Boolean,
        isEditResetShow: Boolean, isEditDrawLineShow: Boolean, isEditDrawPolygonShow: Boolean,
        isEditPreviewShow: Boolean, isEditConfirmShow: Boolean, isEditCloseShow: Boolean,
        isEditExitShow: Boolean
    ) {
        // Does nothing while binding is null, before the view exists or after it is gone.
        binding?.mevMapEditTool?.initCustomEditToolView(
            isGpsButtonShow,
            isEditPlotGroupShow,
            isPlotPointShow,
            isPlotLineShow,
            isPlotDeleteShow,
            isEditRemarkShow,
            editRemarkText,
            isScrawlColorShow,
            isScrawlSizeSeekbarShow,
            isEditReturnShow,
            isEditNextShow,
            isEditResetShow,
            isEditDrawLineShow,
            isEditDrawPolygonShow,
            isEditPreviewShow,
            isEditConfirmShow,
            isEditCloseShow,
            isEditExitShow
        )
    }

    /**
     * 监听无人机任务保存事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveUavMissionEvent(event: UavMissionEvent.StartUavMissionEvent) {
        startUavMissionCollect(event.bean)
    }

    /**
     * 地图纯图模式
     *
     */
    fun setMapViewFragmentMode(isPureMode: Boolean) {
        // Pure mode hides the component overlay and keeps only the map visible.
        val childVisibility = if (isPureMode) View.GONE else View.VISIBLE
        binding?.clMapComponentParent?.visibility = childVisibility
        // The bottom container is toggled only after the bottom fragment has loaded. Before that
        // its visibility is left as it is.
        if (bottomFragmentIsLoad) {
            binding?.clMapBottom?.visibility = childVisibility
        }
    }

    /**
     * 监听无人机SDK注册结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavEvent(event: UavPostEvent.UavSDKRegisterResultEvent) {
        // Loading and download progress are cleared for every register result, including statuses
        // other than 101 and 102. Nulling the field makes the next download create a fresh dialog.
        showLoading(false)
        uavDownloadProgressDialog?.dismiss()
        uavDownloadProgressDialog = null
        // 101: 注册成功，102: 注册失败
        if (event.status == 101) {
            binding?.ivMapUav?.setImageResource(com.zalnero.business.R.drawable.ic_uav_enable_show)
            UavHelper.setUavFragment()
        } else if (event.status == 102) {
            binding?.ivMapUav?.setImageResource(com.zalnero.business.R.drawable.ic_uav_disable)
            // requireContext throws if the fragment is detached when this event arrives.
            DialogUtil.showCustomizeTitleDialog(
                requireContext(),
                "提示",
                "大疆无人机注册失败，请联系管理员检查配置KEY是否正确！"
            )
        }
    }

    /**
     * 隐藏无人机小窗口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavEvent(event: UavPostEvent.HideUavEvent) {
        // Only a BaseMainMapActivity host gets its small window hidden. Any other host gets just
        // the icon change.
        binding?.ivMapUav?.setImageResource(com.zalnero.business.R.drawable.ic_uav_enable_hide)
        (lifecycleActivity as? BaseMainMapActivity)?.updateUavSmallWindowVisible(false)
    }

    /**
     * 监听无人机初始化下载进度事件
     *
     * @param event 下载进度事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavInitProcess(event: UavPostEvent.UavDownloadProcessCallbackEvent) {
        // Nothing happens here once current equals total. The dialog stays up until the SDK
        // register result handler dismisses and clears it.
        if (event.current != event.total) {
            // Created lazily and reused, so repeated progress events update one dialog instead of
            // stacking new ones.
            if (uavDownloadProgressDialog == null) {
                uavDownloadProgressDialog = LoadingProgressDialog(requireContext())
            }
            uavDownloadProgressDialog?.setProgress(event.current, event.total)
            // Shown only when not already visible, so each progress tick updates the open dialog
            // and does not reopen it.
            if (uavDownloadProgressDialog?.isShowing == false) {
                uavDownloadProgressDialog?.show()
            }
        }
    }

    abstract fun onLocationChangedListener(location: Location)
    fun getSelectedMargeVectorElementModels(): List<GeometryMargeMgr.GeometryMargeModel>? {
        // Null when no merge manager exists.
        return mGeometryMargeMgr?.selectedVectorElementModels
    }

    /**
     * 是否处于矢量绘制状态
     *
     * @return true 处于
     */
    fun isDrawGeometryState(): Boolean {
        // The cut tools keep their own sub-state. In these two map states, drawing is decided by
        // the manager being in DRAW. Otherwise this falls through to the state's own flag.
        if (currentMapState is MapState.STATE_GEOMETRY_LINE_CUT && mGeometryCutMgr?.currentState == CutState.DRAW) {
            return true
        }

        if (currentMapState is MapState.STATE_GEOMETRY_POLYGON_ISLAND && mGeometryPolygonCutMgr?.currentState == CutState.DRAW) {
            return true
        }

        // A cut state whose manager is not in DRAW, or whose manager is null, still ends up here.
        return currentMapState.isDrawGeometryState
    }

    val plotMode: PlotMode?
        /**
         * 获取当前标绘的mode
         *
         * @return plotMode
         */
        get() {
            // Null when no plot manager exists.
            return mPlotMgr?.currentDrawMode
        }

    /**
     * Each close helper releases its manager and then nulls the field, so a second call does
     * nothing. The release call differs: close() for editing, destroy() for merge, cut and plot,
     * and onDestroy() for the rest.
     */
    private fun closeMeasureMgr() {
        mMeasureMgr?.onDestroy()
        mMeasureMgr = null
    }

    private fun closeScrawlDrawMgr() {
        mScrawlDrawMgr?.onDestroy()
        mScrawlDrawMgr = null
    }

    private fun closeGeometryDrawMgr() {
        mGeometryDrawMgr?.onDestroy()
        mGeometryDrawMgr = null
    }

    private fun closeCoordCollectMgr() {
        mCoordCollectMgr?.onDestroy()
        mCoordCollectMgr = null
    }

    private fun closeUavMissionMgr() {
        mUavMissionMgr?.onDestroy()
        mUavMissionMgr = null
    }

    private fun closeGeometryEditMgr() {
        mGeometryEditMgr?.close()
        mGeometryEditMgr = null
    }

    private fun closeGeometryMargeMgr() {
        mGeometryMargeMgr?.destroy()
        mGeometryMargeMgr = null
    }

    private fun closeGeometryCutMgr() {
        mGeometryCutMgr?.destroy()
        mGeometryCutMgr = null
    }

    private fun closeGeometryPolygonCutMgr() {
        mGeometryPolygonCutMgr?.destroy()
        mGeometryPolygonCutMgr = null
    }

    private fun closeHandyPatMgr() {
        mHandyPatMgr?.onDestroy()
        mHandyPatMgr = null
    }

    private fun closeHandyPatEdiMgr() {
        mHandyPatEdiMgr?.onDestroy()
        mHandyPatEdiMgr = null
    }

    private fun closePlotMgr() {
        mPlotMgr?.destroy()
        mPlotMgr = null
    }

    companion object {
    }
}
