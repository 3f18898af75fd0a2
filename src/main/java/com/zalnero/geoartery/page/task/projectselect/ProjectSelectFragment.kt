/*
 * Shows one tab's list of projects and lets the user turn each project on or off on the map.
 * initView reads the tab type from the arguments and sets up the list. initData asks the view
 * model for that type's projects, and the observer registered in initListener fills the adapter
 * with them. Tapping a row or its checkbox flips isSelect, updates the matching layer config and
 * map layers, saves the user config and then redraws that row.
 */
package com.zalnero.geoartery.page.task.projectselect

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.databinding.FragmentPeojectSelectBinding
import com.zalnero.geoartery.event.MainMapAddFcsEvent
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import org.greenrobot.eventbus.EventBus

class ProjectSelectFragment : BaseFragment<FragmentPeojectSelectBinding, ProjectSelectFragmentViewModel>() {

    private lateinit var projectSelectAdapter: ProjectSelectAdapter
    /**
     * Falls back to the current-project tab when no type argument is supplied.
     */
    private var projectSelectType = "当前项目"

    companion object {

        private const val PROJECT_SELECT_TYPE = "ProjectSelectType"

        /**
         * Stores the type in the arguments Bundle, which the framework restores when the fragment
         * is recreated.
         */
        fun instance(type: String): ProjectSelectFragment{
            val bundle = Bundle()
            bundle.putString(PROJECT_SELECT_TYPE,type)
            val projectSelectFragment = ProjectSelectFragment()
            projectSelectFragment.arguments = bundle
            return projectSelectFragment
        }
    }

    override fun injectViewBinding(): FragmentPeojectSelectBinding = FragmentPeojectSelectBinding.inflate(layoutInflater)

    override fun injectViewModel(): BaseViewModel = ProjectSelectFragmentViewModel()

    override fun initView() {
        if (arguments != null) {
            projectSelectType = arguments?.getString(PROJECT_SELECT_TYPE) ?: "当前项目"
        }

        projectSelectAdapter = ProjectSelectAdapter()
        binding!!.fcsRecycler.apply {

            layoutManager = LinearLayoutManager(requireContext())
            adapter = projectSelectAdapter
        }
        projectSelectAdapter.setEmptyView(R.layout.emtpy_view)
    }

    override fun initData() {
        mViewModel?.getFcsFiles(projectSelectType)
    }

    override fun initListener() {
        // 获取当前项目与历史项目
        mViewModel?.projectSelectList?.observe(viewLifecycleOwner, Observer { value->
            projectSelectAdapter.setNewInstance(value.toMutableList())
        })
        // 勾选或取消勾选项目：改变显示状态并更新地图图层
        projectSelectAdapter.addChildClickViewIds(R.id.cBSelect)
        // Shared by row clicks and checkbox clicks so both do the same work. The bean is changed
        // in place, so the adapter's list already holds the new state before notifyItemChanged
        // rebinds the row.
        val toggle = { position: Int ->
            val bean = projectSelectAdapter.getItem(position)
            bean.isSelect = !bean.isSelect
            updateProjectLayer(bean)
            CurrencyConfigHelper.saveUserConfig() // 数据修改保存
            projectSelectAdapter.notifyItemChanged(position)
        }
        projectSelectAdapter.setOnItemClickListener { _, _, position -> toggle(position) }
        projectSelectAdapter.setOnItemChildClickListener { _, _, position -> toggle(position) }

    }

    // 更新工程对应图层在地图中的显示
    private fun updateProjectLayer(dataBean:ProjectSelectBean){
        // With no map view this returns at once, so the layer config's isCurrentTask is not
        // updated in that case.
        if (MapManager.mapView==null){
            return
        }
        val queryConfig = CurrencyConfigHelper.getLayerConfig().config
        for (item in queryConfig) {
            // Projects are matched to layer configs by layer name, and the break means only the
            // first matching config is changed.
            if (item.layerName ==dataBean.fcsName){
                item.isCurrentTask = dataBean.isSelect
                if (item.isCurrentTask){
                    //如果是当前任务 则添加相应的图层显示
                    val fcsList =
                        LayerConfigManager.getInstance().getTaskFcsList(item.layerName)
                    val data =
                        fcsList.filter { MapTools.getLayer(MapManager.mapView!!, it.layerName)==null }
                    EventBus.getDefault().post(MainMapAddFcsEvent(data.toMutableList() ,
                    ))

                }else{
                    MapTools.removeLayer(MapManager.mapView!!, item.layerName)
                    // Projects that allow plotting also have their plot line and plot point layers
                    // removed; DirectoryConfig derives those layer names from the project layer
                    // name.
                    if (item.canCreatePlot) {
                        MapTools.removeLayer(MapManager.mapView!!, DirectoryConfig.getInstance().getProjectPlotLineLayerName(item.layerName))
                        MapTools.removeLayer(MapManager.mapView!!, DirectoryConfig.getInstance().getProjectPlotPointLayerName(item.layerName))
                    }
                }
                break
            }
        }
    }
}
