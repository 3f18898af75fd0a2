/*
 * Binds a date header row: its date, a line with its total and uploaded point counts, and an arrow
 * and view that follow the expanded state. A tap on the row asks the adapter to expand or collapse
 * that node, and the row then redraws from the new state.
 */
package com.zalnero.geoartery.page.datamanager

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.track.DataTrackTitleBean

class DataTrackTitleProvider(override val itemViewType: Int, override val layoutId: Int) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val model = item as DataTrackTitleBean
        helper.setText(R.id.tv_time,model.date)
        var pointText = "(轨迹点数量:${model.allPointsCount}个/已上传${model.uploadPointCount}个)"
        // The counts turn green only when there is at least one point and all of them are
        // uploaded; "0 of 0" stays plain.
        if (model.allPointsCount > 0 && model.allPointsCount == model.uploadPointCount){
            val span = SpannableString(pointText)
            // The span runs from just after the first colon up to, but not including, the closing
            // parenthesis, so it covers both counts.
            span.setSpan(ForegroundColorSpan(context.getColor(R.color.Green)),pointText.indexOf(":") + 1,pointText.indexOf(")"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_track_point, span)
        }else{
            helper.setText(R.id.tv_track_point, pointText)
        }

        // Expanded shows the up arrow and the vTrackTitle view; collapsed shows the right arrow
        // and hides it.
        if (model.isExpanded){//展开
            helper.setImageResource(R.id.ivIndicator,R.drawable.icon_up_arrow)
            helper.setGone(R.id.vTrackTitle,false)
        }else{//收起
            helper.setImageResource(R.id.ivIndicator,R.drawable.icon_right_arrow)
            helper.setGone(R.id.vTrackTitle,true)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // expandOrCollapse flips the node's expanded state, so convert draws the matching arrow
        // when the row rebinds.
        getAdapter()?.expandOrCollapse(position)
    }
}
