/*
 * Binds each JkmBean to a grid cell: its desc becomes the title, its healthcode picks the icon and
 * count color from the two maps passed in, and the count is shown followed by "个".
 */
package com.zalnero.geoartery.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.JkmBean

class JkmAdapter(
    private val mapDrawable: HashMap<String, Int>,
    private val textMap: HashMap<String, Int>
) :
    BaseQuickAdapter<JkmBean, BaseViewHolder>(R.layout.fm_jkm_item) {
    override fun convert(holder: BaseViewHolder, item: JkmBean) {
        val textCount = holder.getView<TextView>(R.id.tv_count)
        holder.setText(R.id.tv_title, item.desc)
        // A code absent from the maps, such as "05", fails the !! with a NullPointerException.
        holder.setImageResource(R.id.iv_jkm,mapDrawable[item.healthcode]!!)
        // getColor turns the color resource id into a color value before it is applied to the
        // count.
        textCount.setTextColor(context.getColor(textMap[item.healthcode]!!))
        textCount.text = "${item.count}个"
    }
}
