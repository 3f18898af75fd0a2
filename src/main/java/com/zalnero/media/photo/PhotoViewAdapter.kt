/*
 * Binds each PhotoBean to a photo_view item. It shows the photographer and type labels only when
 * their text is non-empty, shows the play badge for typeId 1, and shows the close icon according
 * to isDelete. The shooting placeholder gets a fixed drawable, and every other item has its
 * photoUri loaded by Glide.
 */
package com.zalnero.media.photo

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.media.R

class PhotoViewAdapter(layoutResId: Int, data: MutableList<PhotoBean>?) :
    BaseQuickAdapter<PhotoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        // Both branches set the visibility and the text because item views are recycled. Without
        // the else branch, a reused view would keep the previous item's label.
        if (item.photographerName.isNotEmpty()) {
            holder.setGone(R.id.tvPhotoViewPhotographerName,false)
            holder.setText(R.id.tvPhotoViewPhotographerName, item.photographerName)
        }else{
            holder.setGone(R.id.tvPhotoViewPhotographerName,true)
            holder.setText(R.id.tvPhotoViewPhotographerName,"")
        }
        if (item.typeName.isNotEmpty()) {
            holder.setGone(R.id.tvPhotoViewType,false)
            holder.setText(R.id.tvPhotoViewType, item.typeName)
        }else{
            holder.setGone(R.id.tvPhotoViewType,true)
            holder.setText(R.id.tvPhotoViewType,"")
        }

        holder.setVisible(R.id.ivPhotoViewPreviewPlay, item.typeId == 1)
        val photoView = holder.itemView.findViewById<ImageView>(R.id.ivPhotoViewPhoto)
        if (item.photoTag == "PHOTO_SHOOT") {
            // Clearing cancels any Glide request still pending for this recycled ImageView, which
            // would otherwise later overwrite the shooting icon.
            Glide.with(context).clear(photoView)
            photoView.setImageResource(R.drawable.icon_photo)
        } else {
            item.photoUri.let {
                // Placeholder, fallback and error all use the same drawable, so a null uri or a
                // failed load shows the task image. DATA caches the source data, and RGB_565 uses
                // 2 bytes per pixel instead of ARGB_8888's 4.
                Glide.with(context)
                    .asBitmap()
                    .load(it)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.icon_task_img)
                            .fallback(R.drawable.icon_task_img)
                            .error(R.drawable.icon_task_img)
                            .diskCacheStrategy(
                                DiskCacheStrategy.DATA
                            )
                            .centerCrop()
                            .format(DecodeFormat.PREFER_RGB_565)
                    ).into(photoView)
            }
        }
        // The close icon shows only for items whose isDelete is true.
        holder.setGone(R.id.ivPhotoViewClose, !item.isDelete)

    }
}
