package com.zalnero.business.page.monitor

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.BaseMonitorBean
import com.zalnero.business.databinding.ItemMonitorListViewBinding

class BaseMonitorAdapter : BaseBindingAdapter<ItemMonitorListViewBinding,BaseMonitorBean>() {

    override fun convert(holder: VBViewHolder<ItemMonitorListViewBinding>, item: BaseMonitorBean) {
        val vb = holder.vb
        if (item.cameraType==1){
            if (item.isOnline){
                vb.ivItemMonitorListIcon.setImageResource(R.drawable.icon_monitor_qiu_online)
            }else{
                vb.ivItemMonitorListIcon.setImageResource(R.drawable.icon_monitor_qiu_offline)
            }
        }else{
            if (item.isOnline){
                vb.ivItemMonitorListIcon.setImageResource(R.drawable.icon_monitor_qiang_online)
            }else{
                vb.ivItemMonitorListIcon.setImageResource(R.drawable.icon_monitor_qiang_offline)
            }
        }
        vb.tvItemMonitorListCode.text = item.cameraCode
        vb.tvItemMonitorListName.text = item.cameraName
        vb.tbItemMonitorListXzq.text = item.cameraXzqmc
    }
}
