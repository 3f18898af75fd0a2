/*
 * Hosts the main map screen. It holds a map fragment supplied by BaseMainMapActivityConfig, a
 * bottom tab bar built from the config's tab list, and a draggable UAV preview window. Orientation
 * drives the layout: portrait gives a full-screen map with a small preview on top, and landscape
 * gives a full-screen preview with the map shrunk into the lower-right corner. EventBus events
 * switch orientation, add the UAV fragment and pass mission commands to UavHelper. The EventBus
 * registration, screen receiver and foreground service started in initView are stopped in
 * onDestroy.
 */
package com.zalnero.business.page.mainmap

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.base.MainBaseActivity
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.event.UavReceiveEvent
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.helper.AppForegroundHelper
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.business.BusinessManager
import com.zalnero.business.R
import com.zalnero.business.databinding.ActivityBaseMainMapBinding
import com.zalnero.business.event.UavFragmentEvent
import com.zalnero.business.event.UavMissionEvent
import com.zalnero.business.manager.ScreenManager
import com.zalnero.business.manager.UavHelper
import com.zalnero.business.page.map.BaseMapFragment
import com.zalnero.map.enums.MainMapState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMainMapActivity<VM : BaseMainMapViewModel> :
    MainBaseActivity<ActivityBaseMainMapBinding, VM, BaseMainMapActivityConfig>() {
    //退出时间
    private var mExitTime: Long = 0

    //地图的Fragment
    private var baseMapFragment: BaseMapFragment<*>? = null

    //屏幕管理
    private val screenManager = ScreenManager()

    /**
     * The generic cast is not checked at runtime, so the result is a plain BaseMainMapViewModel
     * whatever VM a subclass names.
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectViewModel(): VM {
        return BaseMainMapViewModel() as VM
    }

    override fun injectViewBinding(): ActivityBaseMainMapBinding {
        return ActivityBaseMainMapBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //注册EventBus
        EventBusUtils.register(this)
        //初始化屏幕管理的广播
        screenManager.registerReceiver(this)
        //启动app前台服务
        AppForegroundHelper.startAppForeground(GeoArteryConfig.projectConfigInterface.uniqueUserId)
        //初始化主页面下方的Tab
        initMainTab()
        //初始化主页面的主数据地图
        initMainMapFragment()
    }

    override fun initData() {
        dataLoad()
    }

    override fun initListener() {
        // A tap on the preview posts ZoomInPreviewEvent, which this activity handles itself in
        // onUavZoomInPreviewEvent.
        RxUtils.clicks(500, RxUtils.OnRxViewClickListener {
            if (it === binding?.dragView) {
                //点击缩略图回到全屏模式
                EventBus.getDefault().post(UavReceiveEvent.UavViewEvent.ZoomInPreviewEvent());
            }
        }, binding?.dragView)
    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        screenManager.removeReceiver()
        AppForegroundHelper.stopAppForeground()
        super.onDestroy()
        // The database is closed only after super.onDestroy, so fragments torn down inside that
        // call still run while it is open.
        GeoDaoManager.closeDataBase()
    }

    /**
     * Press back twice within 2000 ms to exit; a slower press only records the time and shows a
     * toast. For example, presses at t=0 and t=1500 exit, while presses at t=0 and t=2500 show the
     * toast twice. mExitTime starts at 0, so the first press always shows the toast.
     */
    override fun onBackPress(): Boolean {
        if ((System.currentTimeMillis() - mExitTime) < 2000) {
            AppUtils.exitApp()
        } else {
            mExitTime = System.currentTimeMillis()
            showToast("再按一次退出" + AppUtils.getAppName())
        }
        return true
    }

    /*
    * 获取横竖屏状态
    */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Landscape maps to small-screen and portrait to full-screen; any other orientation
            // keeps the previous state, and the layout below is applied again from that state.
            when {
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                    // 横向
                    BusinessManager.currentMainMapState = MainMapState.STATE_SMALL_SCREEN
                }
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                    // 纵向
                    BusinessManager.currentMainMapState = MainMapState.STATE_FULL_SCREEN
                }
            }
            // Small-screen is pure mode, which hides the tab bar and switches the map fragment's
            // mode.
            setWindowPureMode(BusinessManager.currentMainMapState == MainMapState.STATE_SMALL_SCREEN)

            binding?.let {
                changeViewPosition(
                    binding?.mapLi!!, dragView = binding?.dragView!!,
                    BusinessManager.currentMainMapState == MainMapState.STATE_FULL_SCREEN
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * 设置隐藏与显示状态
     */
    private fun setWindowPureMode(isPureMode: Boolean) {
        //纯净模式下隐藏Tab
        binding?.tabView?.visibility = if (!isPureMode) View.VISIBLE else View.GONE

        // The map fragment is found once in the activity's fragments and then cached. If several
        // match, the last one wins; if none is attached yet, the mode call is skipped and the
        // search runs again next time.
        if (baseMapFragment == null) {
            val fragmentList: List<Fragment> = supportFragmentManager.fragments
            for (item in fragmentList) {
                if (item is BaseMapFragment<*>) {
                    baseMapFragment = item
                }
            }
        }
        baseMapFragment?.setMapViewFragmentMode(isPureMode)
    }

    private fun changeViewPosition(mapView: View, dragView: View, isFullScreen: Boolean) {

        // Small-screen layout: the preview fills the screen, and the map becomes a box one third
        // of the screen width and two fifths of its height, pinned bottom-right and raised above
        // the preview. On a 1080x1920 screen the box is 360x768.
        if (!isFullScreen) {
            //非全屏
            BarUtils.setStatusBarVisibility(this@BaseMainMapActivity, false)
            // The full-screen branch positions the preview by setting x and y, which work through
            // translation, so both translations are cleared here to put the preview back at its
            // layout origin.
            dragView.translationX = 0f
            dragView.translationY = 0f
            val params = mapView.layoutParams as RelativeLayout.LayoutParams
            val uavParams = dragView.layoutParams as RelativeLayout.LayoutParams
            params.height = ScreenUtils.getScreenHeight() * 2 / 5
            params.width = ScreenUtils.getScreenWidth() / 3
            uavParams.height = ScreenUtils.getScreenHeight()
            uavParams.width = ScreenUtils.getScreenWidth()
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            mapView.layoutParams = params
            dragView.layoutParams = uavParams
            dragView.visibility = View.VISIBLE
            mapView.bringToFront()
        } else {
            //全屏
            BarUtils.setStatusBarVisibility(this@BaseMainMapActivity, true)
            val params = mapView.layoutParams as RelativeLayout.LayoutParams
            val uavParams = dragView.layoutParams as RelativeLayout.LayoutParams
            params.height = ScreenUtils.getScreenHeight()
            params.width = ScreenUtils.getScreenWidth()

            val orientationH = ScreenUtils.getScreenWidth() / 3 // 因为是根据屏幕的宽度来设置的分辨率,所以取宽计算
            // The preview's height is one third of the screen width, and its width follows the
            // stored photo aspect ratio, using integer division. On a 1080-wide screen the height
            // is 360, and code 1 (16:9) gives 360*16/9 = 640. An unknown code gives a quarter of
            // the screen height.
            val orientationWeight: Int = when (UavSpHelper.uavPhotoResolution) {
                0 -> {// 4:3
                    orientationH * 4 / 3
                }
                1 -> {// 16:9
                    orientationH * 16 / 9
                }
                2 -> {// 3:2
                    orientationH * 3 / 2
                }
                3 -> {// 1:1
                    orientationH
                }
                4 -> {// 18:9
                    orientationH * 18 / 9
                }
                5 -> {// 5:4
                    orientationH * 5 / 4
                }
                else -> {
                    ScreenUtils.getScreenHeight() / 4
                }
            }
            uavParams.height = orientationH
            uavParams.width = orientationWeight
            dragView.y = SizeUtils.dp2px(100f).toFloat()
            dragView.x = 0f
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            mapView.layoutParams = params
            dragView.layoutParams = uavParams
            dragView.bringToFront()
        }
    }

    /**
     * Runs the layout again for the current state so the stored resolution is read afresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavChangeResolutionEvent(uavChangeResolutionEvent: UavPostEvent.UavChangeResolutionEvent) {
        binding?.let {
            changeViewPosition(
                binding?.mapLi!!, dragView = binding?.dragView!!,
                BusinessManager.currentMainMapState == MainMapState.STATE_FULL_SCREEN
            )
        }
    }

    /**
     * Dragging is turned off while the preview is enlarged; the landscape orientation that follows
     * is what onConfigurationChanged maps to the small-screen layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavZoomInPreviewEvent(zoomInPreviewEvent: UavReceiveEvent.UavViewEvent.ZoomInPreviewEvent) {
        //点击放大预览窗
        binding?.dragView?.setSlide(false)
        //切换为横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavZoomOutPreviewEvent(zoomOutPreviewEvent: UavReceiveEvent.UavViewEvent.ZoomOutPreviewEvent) {
        //点击回到全屏
        binding?.dragView?.setSlide(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowUavEvent(showUavFragmentEvent: UavFragmentEvent.ShowUavFragmentEvent) {
        //将对应的Fragment添加到页面中
        val fragment = showUavFragmentEvent.view
        // The UAV fragment is added at most once. It is skipped when it is null, already added, or
        // when a fragment tagged UavFragment already exists; otherwise it receives the config's
        // media path under mediaPath. The zoom-in event is posted in every case.
        if (fragment != null
            && !fragment.isAdded
            && supportFragmentManager.findFragmentByTag("UavFragment") == null
        ) {
            val bundle = Bundle()
            bundle.putString("mediaPath", pageConfig.getUavMediaPath())
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .add(R.id.uav_Float, fragment, "UavFragment")
                .commit()
        }
        //切换为放大预览
        EventBus.getDefault().post(UavReceiveEvent.UavViewEvent.ZoomInPreviewEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepaintingEvent(uavMissionPlanEvent: UavMissionEvent.UavMissionPlanEvent) {
        // Codes 3, 4 and 5 load, pause and resume the UAV mission; any other code is ignored.
        when (uavMissionPlanEvent.eventCode) {
            3 -> {
                UavHelper.loadUav(uavMissionPlanEvent.uavMissionBaseBean)
            }
            4 -> {
                UavHelper.pauseUav()
            }
            5 -> {
                UavHelper.resumeUav()
            }
        }
    }

    /**
     * 初始化界面底部的Tab栏
     */
    private fun initMainTab() {
        (pageConfig as BaseMainMapActivityConfig).let {
            binding?.tabView?.setTabData(it.getTabList())
            binding?.tabView?.setTabItemClickListener { adapter, view, position ->
                it.setTabItemClickListener(adapter, view, position)
            }
        }
    }

    /**
     * 动态地添加地图到布局
     */
    private fun initMainMapFragment() {
        val mainMapFragment = (pageConfig as BaseMainMapActivityConfig).getMainMapFragment()
        // The isAdded and tag checks keep a single map fragment, for example after the activity is
        // recreated with its fragments restored. commitAllowingStateLoss lets the commit go
        // through even after the state has been saved.
        if (!mainMapFragment.isAdded && supportFragmentManager.findFragmentByTag("MainMapFragment") == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.map_container, mainMapFragment,
                    "MainMapFragment"
                ).commitAllowingStateLoss()
        }
    }

    /**
     * GONE takes the preview out of the layout; the small-screen branch of changeViewPosition
     * makes it visible again.
     */
    fun updateUavSmallWindowVisible(isShow: Boolean) {
        binding?.dragView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
