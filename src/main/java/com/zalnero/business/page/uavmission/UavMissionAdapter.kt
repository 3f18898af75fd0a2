/*
 * Binds each mission point to a list row. The row shows the point's name, or a numbered fallback
 * label when the name is empty, and an icon picked by matching the point's state against the type
 * codes of UavMissionPointState.
 */
package com.zalnero.business.page.uavmission

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.bean.UavMissionPointModel
import com.zalnero.business.R
import com.zalnero.map.enums.UavMissionPointState

class UavMissionAdapter : BaseQuickAdapter<UavMissionPointModel, BaseViewHolder>(R.layout.item_uav_task_point) {
    override fun convert(holder: BaseViewHolder, item: UavMissionPointModel) {
        val name = item.name
        // The fallback number is the row's layout position plus one, so an unnamed first row is
        // labelled 1. It follows the row's current position, not a stored index.
        holder.setText(R.id.tv_point_name, if (name.isNotEmpty()) name else "航迹点" + (holder.layoutPosition + 1))
        when (item.state) {
            UavMissionPointState.STATE_NONE.type -> {
                // Resource 0 clears the icon, so a point with no state shows no image. A state
                // value matching none of the four branches sets no image in this call.
                holder.setImageResource(R.id.iv_point_state, 0)
            }
            UavMissionPointState.STATE_RUNNING.type -> {
                holder.setImageResource(R.id.iv_point_state, R.drawable.icon_uav_point_running)
            }
            UavMissionPointState.STATE_SUCCESS.type -> {
                holder.setImageResource(R.id.iv_point_state, R.drawable.icon_uav_point_success)
            }
            UavMissionPointState.STATE_FAILED.type -> {
                holder.setImageResource(R.id.iv_point_state, R.drawable.icon_uav_point_fail)
            }
        }
    }
}
