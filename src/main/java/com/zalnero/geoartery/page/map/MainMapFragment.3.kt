package com.zalnero.geoartery.page.map

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoException
import com.zalnero.geoartery.base.UiState
import com.zalnero.geoartery.bean.tzz.XunTianState
import com.zalnero.geoartery.data.flow
import com.zalnero.geoartery.manager.DataBackupManager
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.service.XunTianIntentService
import com.zalnero.geoartery.util.AppBadgeHelper
import com.zalnero.geoartery.util.MapUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.launch

/**
 * app首页
 */
class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(),MapViewProvider {

    companion object {
        fun newInstance() = MainMapFragment()
    }

    private var isMapInitComplete = false //地图是否初始化完成
    private lateinit var innerBinding:MapInnerBinding
    private var moveCenterPosition = 0
    internal var selectXzqCode:String?=null

    /**
     * 暂停巡田
     */
    fun pauseXunTian(confirm:Boolean) {
        // Does nothing when no patrol content fragment is attached.
        val xtContent = childFragmentManager.findFragmentByTag("fl_xuntian_content") ?: return
        val block : () -> Unit ={
            innerBinding.btnXc.visible()
            stopTrack(false)
            XunTianIntentService.stop(requireContext())
            updateTrackState()

            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(xtContent)
            transaction.commit()
        }
        if (!confirm) {
            block()
        } else {
            UiCompat.showConfirm(this, "暂停巡田后将不再记录巡田轨迹，是否确定暂停巡田？") { block() }
        }
    }

    /**
     * 查询当前最新的巡田状态
     */
    private fun queryXunTianState() {
        viewModel.queryXunTianState().flow(this) {
            if (it is UiState.Error) {
                // Token-expired errors are silent and leave the button as it was; any other error
                // hides it.
                if (!GeoException.isTokenExpired(it.message)) {
                    innerBinding.btnXc.gone()
                    UiCompat.showAlert(requireContext(), "巡田状态查询失败：${it.message}")
                }
                return@flow
            }
            when {
                PermissionManager.isCunJiTianZhang() -> { innerBinding.tipsView.text = "温馨提示：您本月还未开展巡田工作，请尽快完成任务。" }
                PermissionManager.isWangGeTianZhang() -> { innerBinding.tipsView.text = "温馨提示：您本周还未开展巡田工作，请尽快完成任务。" }
                else -> { innerBinding.tipsView.text = "" }
            }
            // Any state that is not an Error is taken to be a Success carrying an XunTianState.
            val state = (it as UiState.Success).data as XunTianState
            innerBinding.btnXc.text = if (state == XunTianState.Doing)  "继续巡田" else "开始巡田"
        }
        viewModel.queryDaibanState().flow(this) {
            if (it is UiState.Error) {
                binding?.tvMapMessageNumber?.setText("--")
                return@flow
            }
            val count = (it as UiState.Success).data as Int
            // Zero or a negative count clears the badge instead of setting it.
            if (count > 0) {
                AppBadgeHelper.setBadge(count) //角标处理
            } else {
                AppBadgeHelper.clear()
            }
            binding?.tvMapMessageNumber?.apply {
                visible(count > 0)
                // Counts above 9999 show as "999+", so 10000 gives "999+" and 9999 gives "9999".
                text = if (count > 9999) "999+" else count.toString()
            }
        }
    }

    override fun dataLoad() {
        DataBackupManager.startBackupTask() //开启数据备份任务
        isMapInitComplete = true

        initMapZoom() //初始化地图缩放等级
        //加载自定义FCS矢量数据
        MapTools.addVectorLayer(
            getMapView(),
            DirectoryConfig.getInstance().fileCustomFcsPath + "/责任区.fcs",
            "责任区",
            null,
            MapUtils.getSymbol("责任区"),
            AppManager.fcsPassword
        )
        MapTools.addVectorLayer(
            getMapView(),
            DirectoryConfig.getInstance().fileCustomFcsPath + "/耕地地块.fcs",
            "耕地地块",
            null,
            MapUtils.getSymbol("耕地地块"),
            AppManager.fcsPassword
        )
        //加载待办图层
        LayerConfigManager.addDaibanLayer(getMapView())
        //加载地图图层
        val gspLayer = LayerConfigManager.addGspLayer(getMapView())
        gspLayer?.filter { it.properties["cjxzqdm"] == selectXzqCode }
        showCameraListPoint() //显示摄像头点位
        //将巡查相关的图层设置到顶层
        MapTools.getLayerList(getMapView()).forEach {
            if (AppRouter.isTzzXunCha(it.name)) {
                MapTools.setLayerToTop(getMapView(), it)
            }
        }
        setTaskLayerClickListener() //设置任务图层点击监听
        //监听和加载数据
        if(!UserManager.isOfflineLogin()){
            viewModel.jkmList.observe(
                this@MainMapFragment,
                {
                    // Both the success and the failure path hide the loading indicator.
                    showLoading(false)
                },
                {
                    showLoading(false)
                    if (!GeoException.isTokenExpired(it)) {
                        UiCompat.showAlert(requireContext(), "健康码更新失败：" + it)
                    }
                }
            )
            initXZQLayer() //初始化行政区划图层
            // Reset on each load so the next detail results can recenter the map again.
            moveCenterPosition = 0
            //获取责任区详情
            viewModel.zrqDetailInfo.observe(this@MainMapFragment){
                showLayerVisible("责任区", true)
                showLayerVisible("耕地地块", true)
                // A result with no geometry returns before the counter, so it does not use up one
                // of the two moves.
                if(it.geometrys.isEmpty()){
                    return@observe
                }
                // Only the first two detail results that have geometry recenter the map, and later
                // ones only raise the counter.
                if(moveCenterPosition < 2){
                    // The first geometry's JSON must parse, because a null result throws here.
                    MapTools.moveToGeometry(getMapView(), GeometryTools.jsonToGeometry(it.geometrys[0].geometry)!!)
                }
                moveCenterPosition++
            }
            viewModel.zrqList.observe(this@MainMapFragment){
                if(it.size != 0){
                    it.forEach { e->
                        viewModel.queryZrqDetail(e)
                    }
                }
            }
            if (PermissionManager.isTianZhang()) {
                innerBinding.addressView
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_map_head_location,0,0,0)
            }
            viewModel.locationRegion.observe(this@MainMapFragment){
                innerBinding.addressView.text = it.regionName
                //所在行政区发生变化时，依据行政区划重新查询地块数据
                if (selectXzqCode != it.regionCode && PermissionManager.isCunjiUpLevel()
                    && it.regionCode.isNotBlank() ) {
                    Log.d("MainMapFragment","dataLoad: 位置数据发生改变：${it.regionCode}")
                    queryZrqAndJkm(it.regionCode)
                }
                // The selection is updated after the comparison above, so that check sees the
                // previous code. An empty code keeps the previous selection, while a
                // whitespace-only code is stored but never triggers a query.
                if (it.regionCode.isNotEmpty()){
                    selectXzqCode = it.regionCode
                }
            }
            //获取初始定位位置
            val location = GLocationManager.getInstance().location
            viewModel.queryLocation(location)
            //根据角色加载责任区和耕地地块
            if(UserManager.user.level > 4){
                selectXzqCode = UserManager.user.xzqdm
                //5级及以上用户按角色所在行政区查询健康码和责任区
                viewModel.queryJkm()
                viewModel.queryZrqList()
            }else{
                clearLayerAndData("耕地地块")
                clearLayerAndData("责任区")
            }
        }else{
            //离线登录：定位到本地责任区数据
            val layer = MapTools.getVectorDataSource(getMapView(),"责任区")!!
            // "1 = 1" matches every feature, and the map moves to the first one found.
            val features = FeatureSafeTools.queryFeatureModel(layer, "1 = 1")
            if(features.isNotEmpty()){
                showLayerVisible("责任区", true)
                showLayerVisible("耕地地块", true)
                MapTools.moveToGeometry(getMapView(), features[0].geometry)
            }
        }
        lifecycleScope.launch {
        }
    }


    /**
     * 根据行政区划查询地块
     */
    private fun queryZrqAndJkm(xzqDm:String){
        viewModel.queryTbByXzq(xzqDm)
        clearLayerAndData("耕地地块")
        clearLayerAndData("责任区")
    }

}
