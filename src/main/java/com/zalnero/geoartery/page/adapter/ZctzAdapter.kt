/*
 * Binds news items into list rows: the title, the date text before the first space, and a rounded
 * thumbnail that is shown only when a cover URL is present.
 */
package com.zalnero.geoartery.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.util.AppUtils

class ZctzAdapter : GeoItemAdapter<NewsBean>() {
    override val layoutId = R.layout.item_news

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        holder.setText(R.id.tv_title, item.title)
        // Keeps the text before the first space, so a date with a time keeps only the date, and a
        // value with no space is shown whole.
        holder.setText(R.id.tv_date, item.date.split(" ")[0])
        val imgThumb = holder.getView<ImageView>(R.id.img_thumb)
        AppUtils.displayImage(
            imgThumb, item.coverUrl, 6
        )
        // Hides the thumbnail when the URL is null or empty, after displayImage has already been
        // called.
        imgThumb.visible(!item.coverUrl.isNullOrEmpty())
    }
}
