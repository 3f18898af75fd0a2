/*
 * Shows a list of cameras in a RecyclerView and passes row taps to the page config. Loaded items
 * come in through setMonitorData, which replaces the adapter's whole list. initListener sends a
 * tap on a row's ivItemMonitorListDw view to onDwClickListener, and a tap anywhere else on the row
 * to onItemClickListener, each with the tapped BaseMonitorBean.
 */
package com.zalnero.business.page.monitor

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.R
import com.zalnero.business.bean.BaseMonitorBean
import com.zalnero.business.databinding.ActivityBaseMonitorBinding

abstract class BaseMonitorActivity<VM : BaseMonitorModel> : BaseBusinessActivity<ActivityBaseMonitorBinding, VM,BaseMonitorConfig> () {

    private lateinit var mBaseMonitorAdapter:BaseMonitorAdapter

    override fun injectViewModel(): VM {
        // Builds a plain BaseMonitorModel and returns it as VM, whatever subtype the subclass
        // declares.
        return BaseMonitorModel() as VM
    }

    override fun injectViewBinding(): ActivityBaseMonitorBinding {
        return ActivityBaseMonitorBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("摄像头列表")
        mBaseMonitorAdapter= BaseMonitorAdapter()
        binding?.rvMonitor?.run {
            layoutManager=LinearLayoutManager(context)
            adapter=mBaseMonitorAdapter
        }

        // This layout is set as the adapter's empty view, so the list area is not left blank
        // before any items are set.
        mBaseMonitorAdapter.setEmptyView(R.layout.emtpy_view)
    }

    override fun initData() {
        dataLoad()
    }

    override fun initListener() {

        // The id has to be registered here before the child-click listener below fires for it.
        mBaseMonitorAdapter.addChildClickViewIds(R.id.ivItemMonitorListDw)
        mBaseMonitorAdapter.setOnItemChildClickListener { adapter, view, i ->
            if(view.id==R.id.ivItemMonitorListDw){
                val item = adapter.getItem(i) as BaseMonitorBean
                pageConfig.onDwClickListener(item)
            }
        }
        mBaseMonitorAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as BaseMonitorBean
            pageConfig.onItemClickListener(item)
        }

    }

    fun setMonitorData(list:List<BaseMonitorBean>){

        mBaseMonitorAdapter.setList(list)

    }

}
