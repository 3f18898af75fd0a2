/*
 * Binds each SymbolModel in the symbol grid by putting its bitmap into the symbol_image view of
 * item_symbol_list; nothing else from the model is shown.
 */
package com.zalnero.map.layermanager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.map.R
import com.zalnero.map.bean.SymbolModel

/**
 * 符号列表adapter
 */
class SymbolListAdapter :
    BaseQuickAdapter<SymbolModel, BaseViewHolder>(R.layout.item_symbol_list) {
    override fun convert(holder: BaseViewHolder, item: SymbolModel) {
        holder.setImageBitmap(
            R.id.symbol_image,
            item.symbolBitmap
        )
    }
}
