/*
 * Binds each handy-pat record to a list row: the checkbox mirrors its selection flag, the labels
 * show its name and time, and Glide loads its picture from its path. LoadMoreModule lets the list
 * page in more records.
 */
package com.zalnero.geoartery.page.datamanager

import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.BusinessManager
import com.zalnero.geoartery.bean.handypat.DataManageHandyPatBean
import com.zalnero.geoartery.databinding.ItemHandyPatBinding

class DataManageHandyPatAdapter : BaseBindingAdapter<ItemHandyPatBinding, DataManageHandyPatBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemHandyPatBinding>, item: DataManageHandyPatBean) {
        with(holder.vb) {
            ckItemDataHandyPatManager.isChecked = item.isSelect
            tvItemDataMangerHandyPatName.text = item.name
            tvDataMangerHandyPatTime.text = item.time
            // A null imgPath gives a null Uri, which Glide still loads with the shared no-size
            // image options.
            Glide.with(context).load(item.imgPath?.toUri()).apply(BusinessManager.taskImageOptions_NotSize)
                .into(tvItemDataMangerHandyPatImg)
        }
    }
}
