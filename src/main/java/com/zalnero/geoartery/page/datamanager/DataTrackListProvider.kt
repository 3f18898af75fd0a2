/*
 * Binds one track row: its time label, its geodesic length in kilometres rounded to two decimals,
 * its duration as minutes and seconds, and its checkbox state. getData exposes the attached
 * adapter's node list, or null when no adapter is attached.
 */
package com.zalnero.geoartery.page.datamanager

import android.widget.CheckBox
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.track.DataTrackListBean
import com.zalnero.map.tool.GeometryTools

class DataTrackListProvider(override val itemViewType: Int, override val layoutId: Int) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val model = item as DataTrackListBean
        helper.setText(R.id.tvItemBaseDataMangerTitleTime,model.dataTrackItemBean.time)
        // ETIME and STIME are millis. A unit of 1000 gives the span in seconds. A missing or
        // non-numeric attribute takes the other one's value, so the span shows 00:00.
        val etime = (model.dataTrackItemBean.featureModel.attributes?.get("ETIME")).toStringOrEmpty().toLongOrNull()
        val stime = (model.dataTrackItemBean.featureModel.attributes?.get("STIME")).toStringOrEmpty().toLongOrNull() ?: etime ?: 0L
        // For example, STIME 1000000 and ETIME 1125000 give 125 seconds, which becomes 2 minutes
        // and 5 seconds and shows "02:05". Minutes are not folded into hours, so 90 minutes shows
        // "90:00".
        var num = TimeUtils.getTimeSpan(etime ?: stime, stime, 1000)
        val diff = num % 60
        num = (num - diff)/60
        // Values below 10 get a leading zero; larger ones print as they are.
        val time = "${if (num < 10) "0$num" else num}:${if (diff < 10) "0$diff" else diff}"
        val feature = model.dataTrackItemBean.featureModel.geometry
        // The length is divided by 1000 to get kilometres; a row with no geometry shows "0".
        val measurement = if(feature != null) { NumberUtils.format(GeometryTools.getGeoDesicLength(feature,4490) / 1000,2) }else{"0"}
        helper.setText(R.id.tvItemBaseDataMangerTrackDistance,"$measurement km\n距离")
        helper.setText(R.id.tvItemBaseDataMangerTrackDuration,"$time\n时长")
        // The checkbox is always set from the bean's selected flag, so a recycled row does not
        // keep another row's check.
        helper.getView<CheckBox>(R.id.ckItemBaseDataManager).isChecked = model.dataTrackItemBean.selected

    }

    fun getData(): MutableList<BaseNode>? {
        return getAdapter()?.data
    }
}
