/*
 * Binds each ProjectSelectBean to a row, showing fcsName and setting the checkbox from isSelect.
 * The fragment calls notifyItemChanged after flipping a bean, so the checkbox follows the bean's
 * state.
 */
package com.zalnero.geoartery.page.task.projectselect

import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.geoartery.databinding.ItemProjectSelectBinding

class ProjectSelectAdapter :BaseBindingAdapter<ItemProjectSelectBinding,ProjectSelectBean>(){

    override fun convert(holder: VBViewHolder<ItemProjectSelectBinding>, item: ProjectSelectBean) {
        holder.vb.tvContent.text = item.fcsName
        holder.vb.cBSelect.isChecked = item.isSelect
    }
}
