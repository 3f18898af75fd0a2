/*
 * Runs the attribute-label settings screen. The page config supplies per-layer attribute choices,
 * the adapter shows them in an expandable list, and the apply button pushes them to the map before
 * handing them back to the config. Subclasses fix the concrete view model type and config, but
 * injectViewModel always builds a plain BaseAttributeLabelViewModel. initData depends on initView
 * having created the adapter, because the lateinit field throws if it is read first.
 */
package com.zalnero.business.page.setting.attributelabel

import android.content.Context
import android.content.Intent
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.AttributesIndicateBean
import com.zalnero.business.databinding.ActivityBaseAttributesIndicateBinding
import com.zalnero.business.manager.AssistSymbolization
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.TaskSymbolization
import com.zalnero.map.tool.VectorElementTools
import org.greenrobot.eventbus.Subscribe

abstract class BaseAttributeLabelActivity<VM : BaseAttributeLabelViewModel> :
    BaseBusinessActivity<ActivityBaseAttributesIndicateBinding, VM, BaseAttributeLabelConfig>() {

    override fun injectViewModel(): BaseViewModel {
        return BaseAttributeLabelViewModel()
    }

    override fun injectViewBinding(): ActivityBaseAttributesIndicateBinding {
        return ActivityBaseAttributesIndicateBinding.inflate(layoutInflater)
    }


    private lateinit var mAttributeLabelAdapter: AttributeLabelAdapter
    /**
     * After initData this is the same list object the adapter holds, so checkbox edits show up
     * here and are what onAttributeLabelChangeConfirm receives.
     */
    private var projectAttributeLabelList: List<AttributesIndicateBean> = arrayListOf()


    @Subscribe
    override fun initView() {
        setTitle("属性标注")
        mAttributeLabelAdapter = AttributeLabelAdapter(this)
        binding?.exListview?.setAdapter(mAttributeLabelAdapter)
    }

    override fun initData() {
        projectAttributeLabelList = getPageConfig().setProjectAttributeLabelData()
        mAttributeLabelAdapter.updateData(projectAttributeLabelList)
    }

    override fun initListener() {
        binding?.tvApply?.setOnClickListener {
            val dataBean = mAttributeLabelAdapter.getData()
            updateMapData(dataBean)
            getPageConfig().onAttributeLabelChangeConfirm(projectAttributeLabelList)
        }
    }

    private fun updateMapData(dataBean: List<AttributesIndicateBean>) {
        dataBean.forEach {
            // A layer that is not found gives null and matches neither branch, so it is skipped.
            // The map view is assumed present, and !! throws otherwise.
            val vectorLayer =
                MapTools.getVectorLayer(MapManager.getMapView()!!, it.layerName)
            if (vectorLayer?.vectorElementSymbolizationListener is TaskSymbolization) {
                val taskSymbolization =
                    vectorLayer.vectorElementSymbolizationListener as TaskSymbolization
                taskSymbolization.updateAttributeLabelData(it.attributes)
                // Only small layers get each element re-symbolized: a 40-feature layer has all 40
                // redone before refresh, while a 500-feature layer only gets refresh.
                if ((vectorLayer.dataSource as GeoVectorDataSource).featureCount < 100) {
                    val vectorElementVector =
                        VectorElementTools.queryVectorElement(
                            vectorLayer.dataSource as GeoVectorDataSource,
                            ""
                        )
                    // An empty query result jumps to the next bean, so this layer's refresh is not
                    // reached.
                    if (vectorElementVector.size() == 0L) {
                        return@forEach
                    }
                    for (i in 0 until vectorElementVector.size()) {
                        vectorElementVector[i.toInt()].reSymbolization(true)
                    }
                }
                vectorLayer.refresh()
            } else if (vectorLayer?.vectorElementSymbolizationListener is AssistSymbolization) {
                val assistSymbolization =
                    vectorLayer.vectorElementSymbolizationListener as AssistSymbolization
                assistSymbolization.updateAttributeLabelData(it.attributes)
                if ((vectorLayer.dataSource as GeoVectorDataSource).featureCount < 100) {
                    val vectorElementVector =
                        VectorElementTools.queryVectorElement(
                            vectorLayer.dataSource as GeoVectorDataSource,
                            ""
                        )
                    if (vectorElementVector.size() == 0L) {
                        return@forEach
                    }
                    for (i in 0 until vectorElementVector.size()) {
                        vectorElementVector[i.toInt()].reSymbolization(true)
                    }
                }
                vectorLayer.refresh()
            }
        }
    }

    companion object {
        /**
         * Launches whichever concrete subclass is passed, through an explicit Intent.
         */
        fun startActivity(context: Context, cls: Class<out BaseAttributeLabelActivity<*>>) {
            Intent().apply {
                setClass(context, cls)
                context.startActivity(this)
            }
        }
    }
}
