/*
 * Shows media type choices as labels, styling the one marked isClick blue and the rest gray. A
 * click on a label is forwarded to the registered listener as that type's id. A single enable flag
 * covers every label and rebinds all rows when it changes.
 */
package com.zalnero.business.page.handypat.handypatphoto

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.bean.MediaTypeBean
import com.zalnero.base.util.RxUtils
import com.zalnero.business.R
import com.zalnero.business.databinding.ItemBaseHandyPatPhotoBinding

class BaseHandyPatPhotoAdapter : BaseBindingAdapter<ItemBaseHandyPatPhotoBinding, MediaTypeBean>() {

    /**
     * Clicks are dropped until setPhotoTypeListener is called.
     */
    private var mListener : PhotoTypeListener? = null

    /**
     * The JvmName keeps the generated setter from clashing on the JVM with the explicit
     * setPhotoTypeIsEnable. Either route ends in a full rebind.
     */
    @set:JvmName("photoTypeIsEnable")
    var photoTypeIsEnable: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    fun setPhotoTypeIsEnable(enable: Boolean) { photoTypeIsEnable = enable }

    public interface PhotoTypeListener {
        fun photoType(typeId: Int)
    }

    override fun convert(
        holder: VBViewHolder<ItemBaseHandyPatPhotoBinding>,
        item: MediaTypeBean
    ) {
        val viewBinding = holder.vb
        viewBinding.tvHandyPatPhotoItemPhotoType.text = item.typeName
        if (item.isClick) {
            viewBinding.tvHandyPatPhotoItemPhotoType.setTextColor(context.getColor(R.color.text_blue))
            viewBinding.tvHandyPatPhotoItemPhotoType.setBackgroundResource(R.drawable.bg_data_manager_type_blue)
        } else {
            viewBinding.tvHandyPatPhotoItemPhotoType.setTextColor(context.getColor(R.color.gray33))
            viewBinding.tvHandyPatPhotoItemPhotoType.setBackgroundResource(R.drawable.bg_data_manager_type_gary)
        }

        // The handler receives the clicked view and forwards only when it is this row's type
        // label.
        RxUtils.clicks({
            if (it == viewBinding.tvHandyPatPhotoItemPhotoType) {
                mListener?.photoType(item.typeId)
            }
        }, viewBinding.tvHandyPatPhotoItemPhotoType)

        // Applied on each bind, so a flag change reaches every row through the rebind in the
        // setter.
        viewBinding.tvHandyPatPhotoItemPhotoType.isEnabled = photoTypeIsEnable

    }


    fun setPhotoTypeListener(listener:PhotoTypeListener){
        mListener = listener
    }

}
