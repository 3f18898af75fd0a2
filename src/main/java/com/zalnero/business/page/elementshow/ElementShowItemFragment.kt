/*
 * Shows one layer's element types as a checkbox list and turns each toggle into a SQL filter on
 * that map layer. The VectorElementShowModel comes from the arguments under "EXTRA_DATA", where
 * newInstance stores it. On a toggle, the code updates the show flags and notifies the
 * configuration. It then finds the vector layer by name on the map view, sets an OR filter of the
 * shown types on the layer's data source, and refreshes the layer.
 */
package com.zalnero.business.page.elementshow

import android.os.Bundle
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.ElementShowModel
import com.zalnero.base.bean.VectorElementShowModel
import com.zalnero.base.databinding.FragmentRecyclerviewBinding
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FieldModel
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools

class ElementShowItemFragment :
    BaseFragment<FragmentRecyclerviewBinding, BaseViewModel>() {
    companion object {
        fun newInstance(vectorElementShowModel: VectorElementShowModel): ElementShowItemFragment {
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_DATA", vectorElementShowModel)
            val dialogFragment = ElementShowItemFragment()
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override fun injectViewBinding(): FragmentRecyclerviewBinding {
        return FragmentRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // Without arguments no adapter is set, and the list stays empty.
        if (arguments == null) {
            return
        }
        // The key must match the one written in newInstance. A value of another type makes this
        // cast throw.
        val model = requireArguments().getSerializable("EXTRA_DATA") as VectorElementShowModel
        binding?.rvElementItem?.layoutManager = LinearLayoutManager(context)
        // toMutableList copies the list but not the models, so show changes made in the callback
        // are seen by the adapter's rows.
        val adapter = ElementShowItemAdapter(model.elementShowModels.toMutableList(),
            object : ElementShowItemAdapter.OnCheckedChangeListener {
                override fun onCheckedChange(
                    checkBox: CheckBox,
                    isChecked: Boolean,
                    elementShowModel: ElementShowModel
                ) {
                    // Gets one FieldModel(model.field, type) for each type still shown, in
                    // elementShowModels order.
                    val list: MutableList<FieldModel> =
                        ArrayList()
                    //重新设置被选中的要素
                    for (showModel in model.elementShowModels) {
                        // Matching is by type, so every entry with the toggled type takes the new
                        // state.
                        if (showModel.type == elementShowModel.type) {
                            showModel.show = isChecked
                        }
                        // This is checked after the update, so the toggled entry counts with its
                        // new state. For example, with A shown and B hidden, checking B gives a
                        // list of A and B.
                        if (showModel.show) {
                            list.add(FieldModel(model.field, showModel.type))
                        }
                    }
                    //通知要素显示设置已变更
                    GeoArteryConfig.getProjectConfigInterface().onProjectElementShowChanged(model)
                    //获取要素图层
                    val vectorLayer =
                        MapTools.getVectorLayer(MapManager.getMapView()!!, elementShowModel.layerName) ?: return
                    // When nothing is shown, the list gets a single entry with the fixed "其它"
                    // value instead of staying empty. The configuration has already been notified
                    // before this point, even if the layer lookup returned early.
                    if (list.isEmpty()) {
                        list.add(FieldModel(model.field, "其它"))
                    }
                    //获取数据源
                    val dataSource = vectorLayer.dataSource
                    (dataSource as GeoVectorDataSource).setSQLfilter(FeatureSafeTools.getSqlWithOr(list))
                    //刷新图层
                    vectorLayer.refresh()
                }
            })
        binding?.rvElementItem?.adapter = adapter
    }

    override fun initData() {

    }

    override fun initListener() {

    }


}
