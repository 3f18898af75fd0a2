/*
 * Bottom sheet that loads a clue's detail by its "id" argument, then draws the "dk" geometry on
 * the map and adds three tabs. Loading and error states come from the view model. An error closes
 * the sheet. Tabs and map drawing happen only inside the detail observer, because child tabs read
 * the loaded bean back through getDetailInfo.
 */
package com.zalnero.geoartery.page.xscx

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.zalnero.base.util.visible
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.tzz.ShenheHuanjie
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.dialog.TabBottomSheetFragment
import com.zalnero.geoartery.layer.FeatureMapLayer
import com.zalnero.geoartery.util.MapUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.tool.GeometryTools

/**
 *
 * 线索查询详情 碎片页面
 */
class XianSuoDetailFragment : TabBottomSheetFragment() {

    /**
     * Obtained lazily, so it is first created when onViewCreated begins observing it.
     */
    private val viewModel: XianSuoDetailViewModel by ViewModelProviders.lazyVM()
    private lateinit var featureLayer: FeatureMapLayer

    @get:JvmName("detailInfo")
    internal val detailInfo get() = getDetailInfo()
    internal fun getDetailInfo(): ShenHeTbBean {
        // The !! throws if a value has not been posted yet. Child tabs are created only after a
        // value arrives, which keeps their reads safe.
        return viewModel.detailInfo.value!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty id that is still passed to loadDetail.
        val id = requireArguments().getString("id", "")
        visible(primaryButton, false)
        visible(secondButton, false)

        viewModel!!.loading.observe(viewLifecycleOwner) {
            if (it) {
                UiCompat.showLoading(requireContext() , "正在加载详情数据，请稍后..")
            } else {
                UiCompat.dismiss()
            }
        }
        // An error dismisses the loader, shows the message and closes the whole sheet.
        viewModel!!.error.observe(viewLifecycleOwner) {
            UiCompat.dismiss()
            UiCompat.showAlert(requireActivity(), it)
            dismiss(false)
        }

        viewModel!!.detailInfo.observe(viewLifecycleOwner) {

            onLoadDetail(it)
        }

        viewModel!!.loadDetail(id!!)
    }

    private fun onLoadDetail(model: ShenHeTbBean) {
        val activityId = ShenheHuanjie.format(model.activityid)

        featureLayer = FeatureMapLayer(this).apply {
            // The two pending stages share the first palette, and every other stage uses the
            // second. Each palette has a low-alpha fill with opaque line and text.
            if (activityId == ShenheHuanjie.UndoXS || activityId == ShenheHuanjie.UndoZG) {
                fillColor = Color.parseColor("#1A37B940")
                lineColor = Color.parseColor("#FF37B940")
                textColor = Color.parseColor("#FF37B940")
            } else {
                fillColor = Color.parseColor("#1A727272")
                lineColor = Color.parseColor("#FF727272")
                textColor = Color.parseColor("#FF727272")
            }
        }

        // region 地图操作
        val dk = requireArguments().getString("dk", "")

        //地图定位到要素
        val geometry = GeometryTools.jsonToGeometry(dk!!);
        // Centers the map on the raw JSON string, then fitToGeometry frames the parsed geometry.
        MapUtils.centerGeometryInMap(this, dk)
        fitToGeometry(geometry)
        // geometry!! throws when "dk" cannot be parsed. The trailing callback highlights this same
        // feature by its id.
        featureLayer.addFeature(
            model.id,
            geometry!!,
            text = "${model.wtbm}\n线索查询"
        ) {
            featureLayer.highlight(model.id)
        }
        // endregion


        adapter.addFragment("线索信息", XianSuoInfoFragment())
        // Tabs are added only after the detail is set, because StreamInfoFragment reads it from
        // this parent when its view is created.
        adapter.addFragment("整改信息", ZhengGaiInfoFragment())
        adapter.addFragment("流程信息", StreamInfoFragment())

        //底部添加一个操作按钮
        primaryButton.text = "返回"
        visible(primaryButton, true)
        // The single visible button closes the sheet.
        primaryButton.setOnClickListener {
            dismiss()
        }
    }

}
