package com.zalnero.business.page.map

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.listener.GeoMapEventListener
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.helper.AppForegroundHelper
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.main_ExcHandler
import com.zalnero.base.view.ContentBottomSheetView
import com.zalnero.business.manager.SpCacheManager
import com.zalnero.business.page.map.bottomfm.BtSheetFragment
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.bean.GLocation
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.location.LocationHelper
import com.zalnero.map.manager.LayerDataManager
import com.zalnero.map.manager.TrackMgr
import com.zalnero.map.view.GeoLocationView
import com.zalnero.map.view.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

// Excerpt: this file holds one part of the abstract BaseMapFragment class. It covers the
// bottom sheet fragment handling, map and menu setup, view model observers and map click
// listening. The members used here that are declared in other parts of the class:
//   fun initBottomFragment(fragment: Fragment, d: Double, d1: Double, d2: Double) (the three Double parameters have defaults)
//   private fun initEditToolLayout()
//   fun closeCurrentMapOperationState()
//   private fun initMenuLayout()
//   private fun initCustomLayout()
//   protected open fun initLocation()
//   fun getMapView(): MapView
//   fun setMapTouchRotation(openTouchRotation: Boolean)
//   fun setMapLookDown(openLookDow: Boolean)
// onMenuItemClickListener and geoMapEventListener are initialized in another part.
abstract class BaseMapFragment<VM : BaseMapViewModel> :
    BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {
    private var lastFragment: Fragment? = null
    private var mContentBottomSheetView: ContentBottomSheetView? = null
    private var mLocationHelper: LocationHelper? = null
    private var mTrackMgr: TrackMgr? = null
    private val onMenuItemClickListener: OnItemClickListener
    private val geoMapEventListener: GeoMapEventListener


    /**
     * 释放底部fragment
     */
    private fun releaseBottomFragment() {
        // commitAllowingStateLoss lets removal run even after the host's state is saved, which
        // would otherwise throw. The removal can then be lost on restore. lastFragment is cleared
        // either way.
        lastFragment?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            lastFragment = null
        }
    }

    /**
     * 刷新底部fragment
     */
    fun updateBottomFragment() {
        // The local copy lets the mutable property be smart-cast after the null check.
        val mContentBottomSheetView = mContentBottomSheetView
        // Only a collapsed sheet is expanded; hidden, dragging or already expanded sheets are left
        // as they are.
        if (mContentBottomSheetView != null && mContentBottomSheetView.mBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            mContentBottomSheetView.mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * 重置底部fragment
     */
    private fun resetBottomFragment() {
        mContentBottomSheetView?.settlingFlag = true
    }


    /**
     * 关闭BottomSheetView
     */
    fun closeBottomFragment() {
        mContentBottomSheetView?.closeBtFragment()
        // The location button goes back to zero offset whenever the sheet is closed.
        binding?.glvMapLocation?.translationY = 0f
    }

    /**
     * 底部fragment是否加载，只是标记是否add过
     */
    fun getBottomFragmentIsLoad() = lastFragment != null

    /**
     * 是否正在记录轨迹
     */
    protected fun isTrackRecord(): Boolean {
        // Recording is inferred purely from mTrackMgr being non-null, so it must be nulled when
        // recording stops.
        return mTrackMgr != null
    }

    /**
     * 轨迹是否可见
     */
    protected fun isTrackVisible(): Boolean {
        // A missing track counts as not visible.
        return mTrackMgr?.isVisible ?: false
    }

    protected fun fullFigure(tileDir: String? = null, minPos: MapPos, maxPos: MapPos) {
        mViewModel?.fullFigure(mapView, tileDir, minPos, maxPos)
    }


    /**
     * 控制动作编辑菜单显示/隐藏
     * @param show Boolean 是否显示
     */
    protected fun showGeometryEditMenu(show: Boolean) {
        binding?.mmvMapEditMenu?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun initView() {
        EventBusUtils.register(this)
        setMapTouchRotation(SpCacheManager.mapRotationFlag)
        setMapLookDown(SpCacheManager.mapLookDownFlag)
        // The UAV button is hidden whenever the project config says UAV is not active.
        binding?.ivMapUav?.gone(!GeoArteryConfig.projectConfigInterface.isActiveUav)
        BarUtils.setStatusBarLightMode(requireActivity(), false) //设置亮色系电量和充电图标
        initMapStatusBar()
        initLocation()
        initViewModel()
        initCustomLayout()
        initMenuLayout()
        initEditMenuLayout()
        initEditToolLayout()
        initCoordCollectLayout()
        initMapListener()
        // This throws if the binding is null.
        MapManager.setGlobeMapView(binding!!.mapView)
        AppForegroundHelper.startAppForeground(GeoArteryConfig.projectConfigInterface.uniqueUserId)
    }



    /**
     * 初始化底部弹出fm
     */
    private fun initBottomFm() {
        // The sheet fragment is attached once, then the sheet is closed at once, so the page opens
        // with it shut.
        initBottomFragment(BtSheetFragment.newInstance())
        mContentBottomSheetView?.closeBtFragment()
    }




    /**
     * 加载fragment到底部弹出窗
     */
    private fun loadFragment(fragment: Fragment) {
        // Releasing the previous fragment first keeps at most one child in flMpaBt, and
        // lastFragment always names that child.
        releaseBottomFragment()
        childFragmentManager.beginTransaction().add(R.id.flMpaBt, fragment).commitAllowingStateLoss()
        lastFragment = fragment
    }


    /**
     * 初始化坐标采集布局
     */
    private fun initCoordCollectLayout() {
        binding?.mcvMapCoordCollect?.setOnCloseClickListener {
            closeCurrentMapOperationState()
        }
    }



    /**
     * 初始化状态栏
     */
    private fun initMapStatusBar() {
        hideAllBar()
        // With the bars hidden, the top padding equal to the notch height keeps map controls clear
        // of the cutout.
        binding?.clMapComponentParent?.setPadding(0, NotchScreenUtils.getNatchScreenHeight(lifecycleActivity), 0, 0)
    }

    /**
     * 修改图层顺序
     */
    open fun resetLayerOrder() {
        LayerDataManager.updateLayerOrder()
    }


    /**
     * 地图初始化完成
     */
    internal fun onMapInitOver(success: Boolean) {
        mLocationHelper?.start()
        // The last known fix is pushed at once, so the locator has a position before the next
        // update arrives. This is skipped when no fix is known yet.
        GLocationManager.getInstance().location?.let {
            mLocationHelper?.onLocationChange(
                GLocation(it.latitude, it.longitude, it.accuracy)
            )
        }
        mViewModel?.initVectorLayerSymbol(mapView)
        dataLoad()
    }


    /**
     * 改变地位按钮状态
     * @param state LocationState
     */
    protected open fun changeLocationState(state: GeoLocationView.LocationState) {
        mLocationHelper?.changeLocationState(state)
    }

    private fun initEditMenuLayout() {
        mViewModel!!.updateGeometryEditMenu(pageConfig.getLeftMenuData(MapManager.defaultGeometryEditMenuList))
        binding?.mmvMapEditMenu?.setMenuItemClickListener(onMenuItemClickListener)
    }

    private fun initViewModel() {
        mViewModel!!.mapMenuModels.observe(viewLifecycleOwner) {
            binding?.mvMapMenu?.setMenuData(it)
        }
        mViewModel!!.geometryEditMenuModels.observe(viewLifecycleOwner) {
            // This throws if null is posted. toMutableList hands the menu view its own list.
            binding?.mmvMapEditMenu?.setMenuData(it!!.toMutableList())
        }
    }

    //地图点击事件
    private fun initMapListener() {
        binding?.mapView?.setOnMapClickListener(object : MapView.OnMapClickListener {
            override fun onMapClicked(mapClickInfo: MapClickInfo) {
                // The launch is cancelled with lifecycleScope. Exceptions from onMapClickedSuspend
                // go to main_ExcHandler.
                lifecycleScope.launch(main_ExcHandler) {
                    onMapClickedSuspend(mapClickInfo, this@BaseMapFragment)
                }
            }
        })
        mapView.mapEventListenerManager.addListener(geoMapEventListener as GeoMapEventListener)
    }

}
