package com.zalnero.geoartery.page.map

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zalnero.base.dialog.citydialog.LinkageDialog
import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.dialog.citydialog.SelectBean
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.visible
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.manager.CityAddressManager
import com.zalnero.geoartery.page.task.tzz.TzzTaskDetailHomeFragment
import com.zalnero.map.adapter.MapMenuAdapter
import com.zalnero.map.enums.MapState
import com.zalnero.map.view.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections

class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(), MapViewProvider {

    companion object {
        fun newInstance(): MainMapFragment {
            return MainMapFragment()
        }
    }

    override fun findMapView(): MapView? {
        return binding?.mapView
    }

    private lateinit var innerBinding: MapInnerBinding

    private class MapInnerBinding(val root: ViewGroup) {
        var btnXc: Button = root.findViewById(R.id.btn_xc)
        val headView: View = root.findViewById(R.id.rl_head)
        val daibanView: View = root.findViewById(R.id.fl_daiban)
        val tipsView: TextView = root.findViewById(R.id.tv_tips)
        val addressView: TextView = root.findViewById(R.id.tv_address)
        val xtrwBottomSheet: ViewGroup = root.findViewById(R.id.fl_xuntian_content)
    }

    // 行政区弹窗
    private var xzqDialog: LinkageDialog? = null
    private var selectXzqCode: String = ""
    private val selectedAddressList: MutableList<SelectBean> = mutableListOf()
    /**
     * Depth of the region tree: null is 0, a leaf is 1, otherwise deepest child plus 1. Province →
     * city → county gives 3.
     */
    private fun maxNd(root: RegionAndChildInfoResult?): Int {
        if (root == null) return 0
        if (!root.childList.isNullOrEmpty()) {
            val childLayer: MutableList<Int> = mutableListOf()
            root.childList?.forEach { childLayer.add(maxNd(it)) }
            return Collections.max(childLayer) + 1
        }
        return 1
    }

    // 选择行政区
    private fun openXzq() {
        val cityList = CityAddressManager.cityList
        if (cityList.size > 0) {
            // Only the first root is measured, so every root is assumed to be as deep as it.
            val maxNd = maxNd(cityList[0] as RegionAndChildInfoResult)
            xzqDialog = LinkageDialog.Builder(context, maxNd)
                .setLinkageData(cityList as MutableList<LinkageItem>)
                .setSelectData(selectedAddressList)
                .setOnLinkageSelectListener { adapters ->
                    selectedAddressList.clear()
                    Log.e("csb", "$adapters")
                    for (linkageAdapter in adapters) {
                        // Levels are taken in order up to the first one without a selection, so
                        // the list holds a continuous path from the top level.
                        if (linkageAdapter.selectLinkageItem == null) break
                        selectedAddressList.add(
                            SelectBean(
                                linkageAdapter.selectPosition,
                                linkageAdapter.selectLinkageItem?.linkageName,
                                linkageAdapter.selectLinkageItem?.linkageId,
                                linkageAdapter.selectLinkageItem?.linkageCode,
                                linkageAdapter.selectLinkageItem?.linkageLevel!!
                            )
                        )
                    }
                    // Fewer picked levels than the tree depth means the pick stopped early; the
                    // dialog stays open and the previous map state is kept.
                    if (maxNd > selectedAddressList.size) {
                        ToastUtils.showShort("请选择至最后一级行政区")
                        return@setOnLinkageSelectListener
                    }
                    binding!!.mvMapMenu.findViewById<RecyclerView>(R.id.map_view_recyclerview)
                        ?.let { rv ->
                            val adapter = rv.adapter as MapMenuAdapter
                            adapter.data.forEach { item ->
                                if (item.caseTag == "MAP_MENU_XZQ") {
                                    // The last entry is the deepest level picked, and it names the
                                    // region menu item.
                                    item.name = selectedAddressList[selectedAddressList.size - 1].selectName
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    // 查询该行政区下分布的耕地
                    getViewModel().queryTbByXzq(selectedAddressList[selectedAddressList.size - 1].selectCode)
                    selectXzqCode =
                            selectedAddressList[selectedAddressList.size - 1].selectCode

                    xzqDialog?.dismiss()

                    // Layers are cleared only after a complete pick, so an early stop leaves
                    // existing layers shown.
                    clearLayerAndData("耕地地块")
                    clearLayerAndData("责任区")
                }
                .build()
            xzqDialog?.show()
        } else {
            ToastUtils.showLong("行政区信息获取失败~")
        }
    }

    // 返回键
    override fun onBackPress(): Boolean {
        // A TzzTaskDetailHomeFragment is passed over, and the first visible bottom sheet after it
        // takes the back press.
        childFragmentManager.fragments.forEach { child ->
            if (child is TzzTaskDetailHomeFragment) return@forEach
            if (child is MagicalBottomSheetFragment && child.isVisible) {
                child.dismiss()
                return true
            }
        }
        return super.onBackPress()
    }

    fun onRequestBottomSheet(extras: Bundle) {
        val clazzName = extras.getString("clazz") ?: return
        if (clazzName == TzzTaskDetailHomeFragment::class.java.name) {
            // A task detail request carrying "returnType" reopens the patrol detail instead of
            // creating a new sheet.
            if (extras.containsKey("returnType")) {
                openXunTianDetail()
                return
            }
        }
        // Leaves task state through its own back button before a sheet is shown.
        if (currentMapState == MapState.STATE_TASK) {
            binding!!.ivMapStateBack.performClick()
        }
        val clazz =
            Class.forName(clazzName).newInstance() as MagicalBottomSheetFragment
        clazz.arguments = extras
        clazz.addCallback(object : MagicalBottomSheetFragment.Callback {
            override fun onStateChanged(sheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    update(sheet)
                }
            }

            override fun onSlide(sheet: View, slideOffset: Float) {
                update(sheet)
            }

            override fun onDismiss() {
                // Tabs and map controls come back only when the activity back stack is empty.
                val show = requireActivity().supportFragmentManager.backStackEntryCount <= 0
                (requireActivity() as MainMapActivity).toggleTab(show)
                toggleBottomSheetState(show)
            }

            private fun update(sheet: View) {
                binding?.glvMapLocation?.let {
                    // Resets the translation so that top alone puts the location button just above
                    // the sheet.
                    it.translationY = 0f
                    it.top = sheet.top - it.measuredHeight
                }
                toggleUiChanged(false)
            }
        })
        if (extras.getBoolean("replaceFragment")) {
            clazz.replace(requireActivity(), clazzName)
        } else {
            clazz.show(requireActivity(), clazzName)
        }
        (requireActivity() as MainMapActivity).toggleTab(false)
        toggleBottomSheetState(false)
    }

    // 统计当前未分离的底部弹窗数量（可排除指定的Fragment）
    private fun bottomSheetCount(exclude: Fragment? = null): Int {
        // Counts sheets on the activity's manager, not childFragmentManager, leaving out detached
        // ones.
        return requireActivity().supportFragmentManager.fragments.count {
            it != exclude && it is MagicalBottomSheetFragment && !it.isDetached
        }
    }

    private fun toggleBottomSheetState(show: Boolean, enableToggleUi: Boolean = true) {
        if (enableToggleUi) {
            toggleUiChanged(show)
        }
        binding!!.mmvMapEditMenu.visible(show)
        binding!!.gpvMapCompass.visible(show)
        if(show) {
            updateLocationButtonPosition()
        }

        if (enableToggleUi) {
            // 改成View.Gone会决定是否可以点击
            binding!!.mvMapMenu.findViewById<RecyclerView>(R.id.map_view_recyclerview)
                ?.let { rv ->
                    TransitionManager.endTransitions(innerBinding.root)
                    rv.visibility = if (show) View.VISIBLE else View.GONE
                }
        }
    }

    private fun updateLocationButtonPosition() {
        lifecycleScope.launch {
            runCatching {
                // Waits for the patrol sheet to lay out before its top is read. Failures are
                // swallowed by runCatching.
                delay(400)
                if (!innerBinding.xtrwBottomSheet.isShown) {
                    return@launch
                }
                val contentView =
                    innerBinding.xtrwBottomSheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        ?: return@launch
                binding!!.glvMapLocation.top = contentView.top - binding!!.glvMapLocation.measuredHeight
            }
        }
    }

    /**
     * Looks the method up on the grandparent of the runtime class, i.e. the parent of
     * BaseCameraMapFragment while this class is not subclassed. A deeper subclass shifts the
     * lookup one level and getDeclaredMethod throws NoSuchMethodException.
     */
    fun invokeShowCoordLocationDialog() {
        val method = javaClass
            // Activity或Fragment
            .superclass
            // BaseCameraMapFragment
            .superclass
            // BaseCameraMapFragment的父类
            .getDeclaredMethod("showCoordLocationDialog")
        // The target may be non-public, so access checks are turned off before invoke.
        method.isAccessible = true
        method.invoke(this)
    }

    /**
     * Same two-level superclass lookup as invokeShowCoordLocationDialog, with the same breakage if
     * the hierarchy changes.
     */
    fun invokeOpenOrCloseFixedPointNav() {
        val method = javaClass
            // Activity或Fragment
            .superclass
            // BaseCameraMapFragment
            .superclass
            // BaseCameraMapFragment的父类
            .getDeclaredMethod("openOrCloseFixedPointNav")
        method.isAccessible = true
        method.invoke(this)
    }

}
