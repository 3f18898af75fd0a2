package com.zalnero.geoartery.page.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.zalnero.android.core.core.MapPos
import com.zalnero.base.location.GLocationCheckTools
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.XunTianLevel
import com.zalnero.geoartery.data.flow
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.dialog.XunTianLevelDialogFragment
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.page.task.tzz.TzzTaskDetailHomeFragment
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.tool.MapTools

class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(), MapViewProvider {
    private lateinit var innerBinding: MapInnerBinding
    private var isInitMapZoom = false
    private var isMapInitComplete = false
    private lateinit var tvTrackState: TextView

    private var messageCountStr = "0"

    companion object {
        fun newInstance() = MainMapFragment()
    }

    /**
     * 打开待办任务
     */
    private fun openTaskHandle(
        geoId: String,
        layerName: String,
        taskType: Int = 0,
        isShowAssociationPage: Boolean = false,
        isShowHistoricalOverlapPage: Boolean = false,
        isShowReferenceMediaPage: Boolean = false
    ) {
        UiCompat.showAlert(requireContext(), "待办任务打开还没调整完成。")
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so the label matches the current recording state.
        updateTrackState()
        queryXunTianState()
    }

    /**
     * 更新轨迹状态
     */
    fun updateTrackState() {
        val isTrackRecord = isTrackRecord()
        if (isTrackRecord) {
            tvTrackState.text = "轨迹记录中"
            visible(tvTrackState)
        } else {
            tvTrackState.text = ""
            gone(tvTrackState)
        }
    }

    /**
     * 初始化 地图定位以及缩放等级
     */
    private fun initMapZoom() {
        val location = GLocationManager.getInstance().location  //位置
        // Centers only once, after the map is ready; the flag is set even with no location, so a
        // later fix will not recenter.
        if (!isInitMapZoom && isMapInitComplete) {
            //如果位置信息不为空
            if (location != null) {
                //缩放地图
                MapTools.setCenter(
                    binding!!.mapView, 16f,
                    binding!!.mapView.fromWgs84(MapPos(location.longitude, location.latitude)),
                    0.5f
                )
            }
            //标识变量   初始化完成
            isInitMapZoom = true
        }
    }

    override fun initView() {
        super.initView()
        binding!!.root.id = R.id.container
        gone(binding!!.mcvMapCoordCollect.findViewById(R.id.pop_close))
        innerBinding = MapInnerBinding(binding!!.root as ViewGroup)
        binding?.sbMapScale?.setColor(0, 0, 0, 1)

        tvTrackState = binding!!.root.findViewById<TextView>(R.id.tvMapTrackState).also {
            it.setOnClickListener {
                UiCompat.showConfirm(this, "是否真的停止轨迹记录？") {
                    stopTrack()
                    // Refresh after stopping so the label is hidden.
                    updateTrackState()
                }
            }
        }
        mViewModel!!.messageModel.observe(viewLifecycleOwner) {
            messageCountStr =
                if (it.isEmpty()) "0" else if (it.size > 99) "99+" else it.size.toString()
            updateMessageSpotVisible()
        }

        mViewModel!!.monitorModel.observe(viewLifecycleOwner) {
            initMapMonitorMarker(it!!)

        }
        mViewModel!!.initMedia(this)

        innerBinding.btnXc.setOnClickListener {
            onXunTianClick()
        }
    }

    private fun onXunTianClick() {
        val hasBackgroundPermission = GLocationCheckTools.hasBackgroundPermission(requireContext())
        if (!hasBackgroundPermission) {
            UiCompat.showConfirm(requireActivity(), "我们即将申请后台位置权限，用于在后台记录巡田轨迹，请选择[始终允许]，是否继续？") {
                ActivityCompat.requestPermissions(
                    this@MainMapFragment.requireActivity(),
                    arrayOf(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    1023
                )
            }
            // Stops here even after the request is made; the user must tap again once permission
            // is granted.
            return
        }

        // 继续检查电池优化
        val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnoring =
            powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)

        // This prompt does not stop the flow: okAction below still runs whatever the user chooses
        // here.
        if (!isIgnoring) {
            UiCompat.showConfirm(
                requireActivity(),
                "我们即将申请电池优化权限，用于在后台记录巡田轨迹。请选择[无限制]，是否继续？"
            ) {
                // startActivity throws if no settings screen handles this intent, so a failure
                // falls back to a toast.
                runCatching {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.data = Uri.parse("package:${requireContext().packageName}")
                    startActivity(intent)
                }.onFailure {
                    UiCompat.showToast("跳转电池优化失败，请在自行在系统设置中进行设置。")
                }
            }
        }
        val okAction: (XunTianLevel) -> Unit = { level ->
            UiCompat.showLoading(requireContext(), "正在处理，请稍后")
            viewModel.beginXunTian(level).flow(this) {
                onStart {
                    // The detail page opens only when the start message contains this marker; the
                    // message is toasted either way.
                    if (it.indexOf("成功RAE") != -1) {
                        // 开始巡田成功
                        openXunTianDetail()
                    }
                    UiCompat.showToast(it)
                }
                onError { e, _, -> e.show() }
                onCompletion { UiCompat.hideLoading() }
            }
        }


        // 只有开始巡田的时候才显示选项
        if (!PermissionManager.isWangGeTianZhang()&& innerBinding.btnXc.text.contains("开始")) {
            XunTianLevelDialogFragment().whenSelectChanged {
                okAction(it)
            }.show(childFragmentManager, "XunTianLevelDialogFragment")
            return
        }
        okAction(XunTianLevel.CURRENT)

    }

    /**
     * 巡田任务的进度详情。
     */
     fun openXunTianDetail() {
        val t = viewModel.currentXunTianTask
        if (t == null) {
            UiCompat.showToast("请先开始巡田")
            return
        }
        gone(innerBinding.btnXc)
        visible(innerBinding.xtrwBottomSheet, true)
        updateLocationButtonPosition()

        val detail = childFragmentManager.findFragmentByTag("fl_xuntian_content")
        if (detail != null) {
            // An existing detail fragment is reused and only shown again if hidden, keeping its
            // state.
            if (detail.isHidden) {
                childFragmentManager.beginTransaction().apply {
                    show(detail)
                    commit()
                }
            }
            return
        } else {
            val detail = TzzTaskDetailHomeFragment().apply {
                arguments = bundleOf(
                    "taskId" to t.taskId,
                    "layerName" to CurrencyConfigHelper.getXcLayerName()
                )
                addCallback(object : MagicalBottomSheetFragment.Callback {
                    override fun onSlide(sheet: View, slideOffset: Float) {
                        getBinding()?.glvMapLocation?.let {
                            // Keeps the location button sitting just above the sheet's top edge
                            // while it slides.
                            it.top = sheet.top - it.measuredHeight
                        }
                        // Fades map controls once the sheet opens past 60%, e.g. slideOffset 0.8
                        // gives (1 - 0.8) / 0.4 = 0.5 alpha; at 1.0 it is fully transparent.
                        binding?.clMapComponentParent?.alpha =
                            if (1 - slideOffset >= 0.4) 1f else (1 - slideOffset) / 0.4f
                    }

                    override fun onStateChanged(sheet: View, newState: Int) {
                    }
                })
            }
            childFragmentManager.beginTransaction().run {
                replace(innerBinding.xtrwBottomSheet.id, detail, "fl_xuntian_content")
                commit()
            }


        }
        // Only reached when a new detail fragment was just added; reopening an existing one
        // returns early, so recording is not restarted.
        Log.d("rae", "openXunTianDetail: 开始记录轨迹，任务轨迹Id=${t.taskId}")

        startTrack(false, taskId = t.taskId)
        updateTrackState()
    }

}
