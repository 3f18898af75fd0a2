/*
 * Shows a bottom-sheet menu over the main map whose buttons either toggle map layers or hand off
 * to the parent MainMapFragment or AppRouter, dismissing the sheet after each hand-off. Layer
 * buttons find layers by substring match on the layer name and keep each button's selected state,
 * and its following label's, equal to the layer's visibility. onResume re-reads every layer so the
 * buttons match the map each time the sheet shows. Three pieces of state are shared across
 * callbacks: the view binding, the inspection-task entry loaded on an IO coroutine, and the
 * dismiss callback that onDestroy runs.
 */
package com.zalnero.geoartery.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.bean.task.TaskCenterBean
import com.zalnero.geoartery.databinding.FmMainMapMenuBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.page.datamanager.DataManagerFragment
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.map.MapManager
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.view.MapView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainMapMenuFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FmMainMapMenuBinding
    /**
     * First task-center entry whose layerName contains "日常巡查", assigned from the IO coroutine
     * started in onViewCreated; it stays null until that query finishes or if no entry matches.
     */
    private var xuncha: TaskCenterBean? = null

    private fun getMapFragment(): MainMapFragment {
        // Throws if there is no parent fragment or the parent is not a MainMapFragment.
        return parentFragment as MainMapFragment
    }

    /**
     * Returns false with no toast when there is no map view, and false with a toast when no layer
     * name contains `who`. Layers are scanned in list order, and only the first match is changed
     * before returning true.
     */
    private fun toggleLayer(
        target: View, who: String
    ): Boolean {
        val mapView = MapManager.getMapView() ?: return false
        mapView.let { map ->
            val layers = map.layers.all
            val size = layers.size().toInt()
            for (i in 0 until size) {
                val layer = layers[i]
                val layerName = layer.name
                if (layerName.contains(who)) {
                    // The new visibility is the inverse of the button's current selection, and the
                    // button then copies the layer. For example, a selected button hides the layer
                    // and ends up unselected.
                    layer.isVisible = !target.isSelected
                    target.isSelected = layer.isVisible
                    checkView(target, layer.isVisible)
                    if (layer.isVisible) {
                        if (layer is VectorLayer) {
                            // Only a vector layer that has just become visible moves the map
                            // focus, to the center of its data extent.
                            map.setFocusPos(layer.dataSource.dataExtent.center, 0.2f)
                        }
                    }
                    return true
                }
            }
        }
        ToastUtils.showShort("未找到图层：$who")
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FmMainMapMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dims the content behind the sheet to 0.3 instead of the default.
        dialog.window?.setDimAmount(0.3f)
        return dialog
    }

    private var onDismissBlock: (() -> Unit)? = null
    /**
     * Keeps only the last block passed. It runs from onDestroy, not from dismiss() itself, and
     * returning this lets callers chain it.
     */
    fun onDismiss(block: () -> Unit): MainMapMenuFragment {
        this.onDismissBlock = block
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the backgrounds of the dialog window and of the container holding this view. The
        // cast requires the view to already have a parent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Runs in lifecycleScope, so the query is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // 查询日常巡查配置
            val xuncha = LayerConfigManager.instance
                .queryTaskCenterData()
                .firstOrNull { bean -> bean.layerName.contains("日常巡查") }
            this@MainMapMenuFragment.xuncha = xuncha
        }

        // 影像图
        binding.imgLayerYx.setOnClickListener {
            // The two base-map buttons behave as a pair. Tapping the one already selected does
            // nothing, so a tap only switches from the other one.
            if (binding.imgLayerYx.isSelected) return@setOnClickListener
            val yingxiangName = "天地图影像"
            if (toggleLayer(it, yingxiangName)) {
                // Marks the other button selected first so that the toggle below inverts it and
                // hides that layer. The other base map therefore ends up hidden whatever its
                // earlier state was.
                checkView(binding.imgLayer2d, true)
                toggleLayer(binding.imgLayer2d, "电子地图")
            }
        }
        // 2d
        binding.imgLayer2d.setOnClickListener {
            if (binding.imgLayer2d.isSelected) return@setOnClickListener
            val yingxiangName = "电子地图"
            if (toggleLayer(it, yingxiangName)) {
                checkView(binding.imgLayerYx, true)
                toggleLayer(binding.imgLayerYx, "天地图影像")
            }
        }
        // 责任区
        binding.imgLayerZrq.setOnClickListener {
            // Zone, plot and to-do layers toggle on their own, with no pairing.
            val name = "责任区"
            toggleLayer(it, name)
        }
        // 耕地地块
        binding.imgLayerGddk.setOnClickListener {
            val name = "耕地地块"
            toggleLayer(it, name)
        }

        // 公示牌
        if (!PermissionManager.havePermission("公示牌")) {
            // INVISIBLE keeps the item's space in the layout, unlike GONE.
            binding.tvGsp.visibility = View.INVISIBLE
        } else {
            binding.tvGsp.visibility = View.VISIBLE
        }
        binding.tvGsp.setOnClickListener {
            AppRouter.routeToGsp(requireActivity())
            this.dismiss()
        }
        // 待办任务
        binding.imgLayerDaiban.setOnClickListener {
            val name = "待办任务"
            toggleLayer(it, name)
        }
        // 日常巡查任务
        binding.tvXtrw.setOnClickListener {
            // Taps are ignored until the background query has found the inspection entry.
            if (xuncha != null) {
                (this.requireParentFragment() as MainMapFragment).openXtrw()
                dismiss()
            }
        }
        // 查询列表
        binding.tvWtxs.setOnClickListener {
            AppRouter.routeToChaXunList(requireContext())
            dismiss()
        }
        // 耕地地块详情
        binding.tvJkm.setOnClickListener {
            getMapFragment().openGddkDetail()
            dismiss()
        }
        // 责任区
        binding.tvZrq.setOnClickListener {
            getMapFragment().openZrqDetail()
            dismiss()
        }
        // 网页页面
        binding.tvTjhz.setOnClickListener {
            AppRouter.routeToJdglWeb(requireContext())
            dismiss()
        }
        // 摄像头列表
        binding.tvCamera.setOnClickListener {
            AppRouter.routeToHomeBottomSheet(requireActivity(), CameraListFragment::class.java)
            dismiss()
        }
        // 根据权限控制是否显示
        if (!PermissionManager.hasCameraPermission()) {
            binding.tvCamera.visibility = View.INVISIBLE
        } else {
            binding.tvCamera.visibility = View.VISIBLE
        }
        // 距离测量
        binding.tvJlcl.setOnClickListener {
            // Each measuring or collecting item switches the parent map into a MapState mode cast
            // to BaseMapState, then closes the menu.
            getMapFragment().setMapOperationState(MapState.STATE_MEASURE_DIS as BaseMapState)
            dismiss()
        }
        // 面积测量
        binding.tvMjcl.setOnClickListener {
            getMapFragment().setMapOperationState(MapState.STATE_MEASURE_AREA as BaseMapState)
            dismiss()
        }
        // 坐标采集
        binding.tvZbsq.setOnClickListener {
            getMapFragment().setMapOperationState(MapState.STATE_COORD_COLLECT as BaseMapState)
            dismiss()
        }
        // 定点导航
        binding.tvDddh.setOnClickListener {
            getMapFragment().invokeOpenOrCloseFixedPointNav()
            dismiss()
        }
        binding.tvYcx.setOnClickListener {
            getMapFragment().openYcx()
            dismiss()
        }
        // 坐标定位
        binding.tvZbdw.setOnClickListener {
            getMapFragment().invokeShowCoordLocationDialog()
            dismiss()
        }
        // 随手拍
        binding.tvSsp.setOnClickListener {
            // Records the click event before entering the collect mode.
            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_clap)
            getMapFragment().setMapOperationState(MapState.STATE_HANDY_PAT_COLLECT as BaseMapState)
            dismiss()
        }
        // 数据管理
        binding.tvSjgl.setOnClickListener {
            getMapFragment().showDataManager(DataManagerFragment())
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips syncing when no map view exists.
        MapManager.getMapView()?.let {
            this.onResumeWithMap(it)
        }
    }

    /**
     * Every layer is checked against every name, so a button reflects the last matching layer in
     * list order. A name containing several substrings updates several buttons. The to-do button
     * matches the shorter substring "待办" here, while its toggle looks for "待办任务".
     */
    private fun onResumeWithMap(mapview: MapView) {
        mapview.let { map ->
            val layers = map.layers.all
            val size = layers.size().toInt()
            for (i in 0 until size) {
                val layer = layers[i]
                val layerName = layer.name
                if (layerName.contains("天地图影像")) {
                    checkView(binding.imgLayerYx, layer.isVisible)
                }
                if (layerName.contains("电子地图")) {
                    checkView(binding.imgLayer2d, layer.isVisible)
                }
                if (layerName.contains("责任区")) {
                    checkView(binding.imgLayerZrq, layer.isVisible)
                }
                if (layerName.contains("耕地地块")) {
                    checkView(binding.imgLayerGddk, layer.isVisible)
                }
                if (layerName.contains("待办")) {
                    checkView(binding.imgLayerDaiban, layer.isVisible)
                }
            }
        }
    }

    // 选中状态同步到紧随其后的标签视图
    private fun checkView(view: View, checked: Boolean) {
        // Requires the view to sit in a ViewGroup with a sibling directly after it. Otherwise
        // getChildAt returns null and the assignment throws.
        view.isSelected = checked
        val parent = view.parent as ViewGroup
        val index = parent.indexOfChild(view)
        parent.getChildAt(index + 1).isSelected = checked
    }

    override fun onDestroy() {
        // Invokes the stored callback before the fragment finishes tearing down, once per
        // destruction of this fragment instance.
        this.onDismissBlock?.invoke()
        super.onDestroy()
    }
}
