/*
 * Binds media-type rows that show each type's name and selected state, and reports clicks to a
 * single registered listener as the type id. One enable flag covers every row, and changing it
 * rebinds the whole list.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.util.RxUtils
import com.zalnero.business.databinding.ItemTaskHandlePhotoBinding
import com.zalnero.geoartery.bean.MediaTypeData

class TaskHandlePhotoAdapter : BaseBindingAdapter<ItemTaskHandlePhotoBinding, MediaTypeData>() {
    private var mListener: PhotoTypeListener? = null

    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setPhotoTypeIsEnable below.
     */
    @set:JvmName("photoTypeIsEnable")
    var photoTypeIsEnable: Boolean = true
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    fun setPhotoTypeIsEnable(enable: Boolean) { photoTypeIsEnable = enable }

    interface PhotoTypeListener {
        fun photoType(type: Int)
    }

    override fun convert(holder: VBViewHolder<ItemTaskHandlePhotoBinding>, item: MediaTypeData) {
        val vb = holder.vb
        vb.tvPhotoType.text = item.typeName
        vb.tvPhotoType.isSelected = item.isClick

        // A click handler is attached on every bind, and clicks report typeId, not the row
        // position.
        RxUtils.clicks({ clickView ->
            if (clickView == vb.tvPhotoType) {
                mListener?.photoType(item.typeId)
            }
        },vb.tvPhotoType)

        vb.tvPhotoType.isEnabled = photoTypeIsEnable
    }

    fun setPhotoTypeListener(listener: PhotoTypeListener) {
        mListener = listener
    }
}
