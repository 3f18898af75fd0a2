package com.zalnero.geoartery.page.map

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.layers.Layer
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.base.util.RxUtils
import com.zalnero.business.manager.MapViewManager
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.R
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.personal.PersonalCenterActivity
import com.zalnero.geoartery.page.region.RegionSelectionFragment
import com.zalnero.geoartery.page.todo.TodoListHomeFragment
import com.zalnero.geoartery.page.xtrw.XtrwFragment
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.MapManager
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 首页地图页
 **/
class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(),MapViewProvider{

    companion object{
        fun newInstance(): MainMapFragment {
            return MainMapFragment()
        }


    }

    private lateinit var innerBinding: MapInnerBinding

    private val mainLocationChangeListener = object : LocationChangeListener {
        override fun onLocationChange(code: Int, location: Location?) {
        }
    }




    private fun initXZQLayer() {
        viewModel.xzqTbList.observe(this, {

            // The dialog is dismissed and both layers are shown on every update, even when the
            // list is empty.
            UiCompat.dismiss()
            showLayerVisible("责任区", true)
            showLayerVisible("耕地地块", true)
            // With an empty list the map is not moved and the pending "openGddkDetail" tag stays
            // set until a list with entries arrives.
            if (it.zrqList.size>0){
                val geometry = it.zrqList[0].geometry
                val g = GeometryTools.jsonToGeometry(geometry)
                MapTools.setCenter(binding!!.mapView, 16f,
                    binding!!.mapView.fromWgs84(g?.centerPos),0.5f)

                // 地址栏标记了待打开地块详情时，定位后打开详情
                if (innerBinding.addressView.tag=="openGddkDetail"){
                    // The tag is cleared first so a later update of the list does not open the
                    // detail again.
                    innerBinding.addressView.tag = null
                    openGddkDetail()
                }
            }

        }) { }
    }
    private fun showLayerVisible(layerName: String, visible: Boolean){
        val layer: Layer? = MapTools.getLayer(MapManager.mapView!!, layerName)
        layer?.isVisible = visible
        // The recorded visibility is updated even when no layer with this name is found.
        MapViewManager.getInstance().updateMemoryMapViewLayerVisible(layerName,visible)
    }
    private fun clearLayerAndData(layerName: String){
        // 清空指定图层的要素数据
        lifecycleScope.launch(Dispatchers.IO){
            // Any failure while deleting on the IO thread is discarded, so the layer may keep its
            // features silently.
            kotlin.runCatching {
                val vectorLayer= MapTools.getVectorDataSource(mapView,layerName)
                vectorLayer?.let {
                    FeatureSafeTools.deleteFeature(it,"")
                }
            }
        }

    }
    override fun initData() {
        super.initData()
        mViewModel!!.getMessageNumber(requireContext())
        UserManager.getUser()?.let { userInfo ->

            binding?.root?.findViewById<TextView>(R.id.tv_name)?.text = userInfo.userRealName
                binding?.root?.findViewById<TextView>(R.id.tv_desc)?.apply {
                    // Only the first role is shown. An empty role list shows "未知角色".
                    text = userInfo.xzqmc + (userInfo.roleNames.firstOrNull()?:"未知角色")
            }

        }

    }



    override fun initListener() {
        super.initListener()
        RxUtils.clicks(RxUtils.OnRxViewClickListener {
            when (it) {
                binding!!.civMapUserPhoto -> {
                    // 处理头像点击
                   context?.let {
                        PersonalCenterActivity.startActivity(it)
                    }
                }
            }
        },
            binding!!.civMapUserPhoto,
            )

        val glvMapLocation = binding?.glvMapLocation
        val mapLocationIconView = glvMapLocation?.findViewById<View>(R.id.geo_location_icon)
        mapLocationIconView?.setOnClickListener {
            // The location view's own click handling runs first. With no known location nothing is
            // queried, but the button position is still updated.
            binding?.glvMapLocation?.performClick()
            val location = GLocationManager.getInstance().location
            location?.let {
                   viewModel.queryLocation(it)
            }
            updateLocationButtonPosition()

        }
        innerBinding.tipsView.setOnClickListener {
            UiCompat.showAlert(requireContext(), innerBinding.tipsView.text.toString())
        }

        innerBinding.daibanView.setOnClickListener {
            openDaiban()
        }
        innerBinding.addressView.setOnClickListener {
            // For this role the region cannot be changed, so the click is ignored.
            if (PermissionManager.isTianZhang()) return@setOnClickListener
            RegionSelectionFragment().onSelected { _, _, _ ->
            }.show(childFragmentManager, "RegionSelection")
        }

       GLocationManager.getInstance().addLocationChangeListener(mainLocationChangeListener)


    }

    private fun openDaiban() {
        openBottomSheet(TodoListHomeFragment())
    }

    fun openXtrw() {
        val xtrwFragment = XtrwFragment()
        openBottomSheet(xtrwFragment)
    }


    private fun openBottomSheet(fragment: MagicalBottomSheetFragment) {
        // 获取类的完整名称
        val clazzName: String = fragment.javaClass.name
        // 创建 Bundle，就像我们创建路由参数一样
        val bundle = bundleOf("clazz" to clazzName)

        // The fragment's own arguments are merged after "clazz", so a "clazz" key in them would
        // replace the class name; with no arguments only "clazz" is sent.
        fragment.arguments?.let {
            bundle.putAll(it)
        }
        onRequestBottomSheet(bundle)

    }
}
