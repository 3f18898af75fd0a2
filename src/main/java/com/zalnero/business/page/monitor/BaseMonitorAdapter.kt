/*
 * Binds one BaseMonitorBean to a list row. The icon is chosen from the camera type and the online
 * state, and the CameraCode, CameraName and CameraXzqmc values are copied into the row's text
 * views.
 */
package com.zalnero.business.page.monitor

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.R
import com.zalnero.business.bean.BaseMonitorBean
import com.zalnero.business.databinding.ItemMonitorListViewBinding

class BaseMonitorAdapter : BaseBindingAdapter<ItemMonitorListViewBinding,BaseMonitorBean>() {

    override fun convert(holder: VBViewHolder<ItemMonitorListViewBinding>, item: BaseMonitorBean) {
        val vb = holder.vb
        // CameraType 1 uses one pair of icons, and every other value, unknown ones included, uses
        // the second pair. IsOnline then picks the online or offline icon within that pair.
        if (item.CameraType==1){
            if (item.IsOnline){
                vb.ivItemMonitorListIcon.setImageResource(R.drawable.icon_monitor_qiu_online)
            }else{
                vb.ivItemMonitorListIcon.setImageResource(R.drawable.icon_monitor_qiu_offline)
            }
        }else{
            if (item.IsOnline){
                vb.ivItemMonitorListIcon.setImageResource(R.drawable.icon_monitor_qiang_online)
            }else{
                vb.ivItemMonitorListIcon.setImageResource(R.drawable.icon_monitor_qiang_offline)
            }
        }
        vb.tvItemMonitorListCode.text = item.CameraCode
        vb.tvItemMonitorListName.text = item.CameraName
        vb.tbItemMonitorListXzq.text = item.CameraXzqmc
    }
}
