/*
 * Binds PhotoAssistInfoBean rows for the preview info list. Each row joins name and value with a
 * full-width colon, so name Size with value 2 MB shows as Size：2 MB.
 */
package com.zalnero.media.photo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.media.R
import com.zalnero.media.data.PhotoAssistInfoBean

class MediaPreviewItemInfoAdapter(layoutResId: Int, data: MutableList<PhotoAssistInfoBean>?) :
    BaseQuickAdapter<PhotoAssistInfoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PhotoAssistInfoBean) {
        holder.setText(R.id.tvItemPhotoAssistInfoData, "${item.name}：${item.value}")
    }
}
