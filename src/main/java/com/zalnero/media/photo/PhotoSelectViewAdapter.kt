/*
 * Binds a PhotoSelectBean to a grid cell: optional name and type labels, the check state, a play
 * badge for typeId 1, and either a shooting icon or a Glide-loaded thumbnail.
 */
package com.zalnero.media.photo

import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.media.R
import com.zalnero.media.bean.PhotoSelectBean

/**
 * @Description : 适配器
 */
class PhotoSelectViewAdapter(layoutResId: Int, data: MutableList<PhotoSelectBean>?) : BaseQuickAdapter<PhotoSelectBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PhotoSelectBean) {
        //设置摄影者名称
        if (item.photographerName.isNotEmpty()) {
            // Each branch sets both visibility and text, because a recycled holder keeps whatever
            // the previous item set.
            holder.setGone(R.id.tvPhotoViewPhotographerName, false)
            holder.setText(R.id.tvPhotoViewPhotographerName, item.photographerName)
        } else {
            holder.setGone(R.id.tvPhotoViewPhotographerName, true)
            holder.setText(R.id.tvPhotoViewPhotographerName, "")
        }
        //设置类型名称
        if (item.typeName.isNotEmpty()) {
            holder.setGone(R.id.tvPhotoViewType, false)
            holder.setText(R.id.tvPhotoViewType, item.typeName)
        } else {
            holder.setGone(R.id.tvPhotoViewType, true)
            holder.setText(R.id.tvPhotoViewType, "")
        }
        //设置是否选中
        holder.getView<CheckBox>(R.id.ckPhotoViewPhoto).isChecked = item.isCheck
        holder.setVisible(R.id.ivPhotoViewPreviewPlay, item.typeId == 1)
        //设置图像
        val mImageView = holder.itemView.findViewById<ImageView>(R.id.ivPhotoViewPhoto)
        // Cancels any load still bound to this reused ImageView, so a late result for an earlier
        // item cannot overwrite this one.
        Glide.with(context).clear(mImageView)
        if (item.photoTag == "PHOTO_SHOOT") {
            mImageView.setImageResource(R.drawable.icon_photo)
            // The placeholder has no checkbox, so it can never be toggled into isCheck.
            holder.setGone(R.id.ckPhotoViewPhoto, true)
        } else {
            holder.setGone(R.id.ckPhotoViewPhoto, false)
            // This default icon stays when photoUri is null.
            mImageView.setImageResource(R.drawable.icon_task_img)
            // Only a non-null photoUri starts a load; DATA caches the original source on disk, and
            // RGB_565 uses half the memory per pixel of ARGB_8888, without alpha.
            item.photoUri?.let {
                //设置图片变换形式
                val mRequestOptions = RequestOptions().placeholder(R.drawable.icon_task_img)
                        .fallback(R.drawable.icon_task_img)
                        .error(R.drawable.icon_task_img)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .centerCrop()
                        .format(DecodeFormat.PREFER_RGB_565)
                //加载图像
                Glide.with(context)
                        .asBitmap()
                        .load(it)
                        .apply(mRequestOptions)
                        .into(mImageView)
            }
        }
    }
}
