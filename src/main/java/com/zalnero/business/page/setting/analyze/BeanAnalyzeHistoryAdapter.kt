/*
 * Binds each analysis history entry to a row that shows its title and time. DraggableModule is
 * mixed in so that the list library's drag support can be turned on for this adapter.
 */
package com.zalnero.business.page.setting.analyze

import com.chad.library.adapter.base.module.DraggableModule
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.business.bean.BaseAnalyzeHistoryBean
import com.zalnero.business.databinding.ItemAnalyzeHistoryBinding

class BeanAnalyzeHistoryAdapter : BaseBindingAdapter<ItemAnalyzeHistoryBinding, BaseAnalyzeHistoryBean>(), DraggableModule {

    override fun convert(holder: VBViewHolder<ItemAnalyzeHistoryBinding>, item: BaseAnalyzeHistoryBean) {

        holder.vb.apply {
            tvItemAnalyzeHistoryTitle.text = item.title
            // The time is shown exactly as stored, with no formatting here.
            tvItemAnalyzeHistoryTime.text = item.time
        }

    }
}
