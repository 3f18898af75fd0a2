/*
 * Fills one history-overlap row from a TaskAssociationBean. It writes the labelled number,
 * assignment time and project text, sets the tag label's text and colour, and toggles the
 * no-investigation marker.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhistoricaloverlap

import android.view.View
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.bean.task.TaskAssociationBean
import com.zalnero.geoartery.databinding.ItemTaskHistoricalOverlapBinding

class TaskHistoricalOverlapAdapter : BaseBindingAdapter<ItemTaskHistoricalOverlapBinding,TaskAssociationBean>() {
    override fun convert(holder: VBViewHolder<ItemTaskHistoricalOverlapBinding>, item: TaskAssociationBean) {
        holder.vb.run {
            tvTaskHistoricalOverlapItemNumber.text = "编号：${item.taskNumber}"
            tvTaskHistoricalOverlapItemAssignTime.text = "分配时间：${item.taskAssignTime}"
            tvTaskHistoricalOverlapItemLayerName.text = "所属项目：${item.taskLayerName}"
            // The label's background uses the item's tag colour with a 0F second argument.
            lbTaskHistoricalOverlapItemTag
                .setText(item.taskTag)
                .setBgColor(item.taskTagColor, 0F)

            // GONE rather than INVISIBLE, so a hidden marker takes no space and recycled rows are
            // reset on every bind.
            tvTaskHistoricalOverlapItemNoInvestigation.visibility = if (item.isNoInvestigation)View.VISIBLE else View.GONE
        }
    }
}
