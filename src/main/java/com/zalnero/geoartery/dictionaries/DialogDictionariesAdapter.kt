/*
 * Lists DictionariesMapData rows by alias in a RecyclerView and highlights any row whose alias or
 * id equals content. A tap on a row reports that row's id and alias through OnSelectItemListener.
 */
package com.zalnero.geoartery.dictionaries

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.DictionariesMapData
import com.zalnero.geoartery.databinding.ItemDialogDictionariesBinding

open class DialogDictionariesAdapter(
    val context: Context,
    val content: String,
    val list: MutableList<DictionariesMapData> = mutableListOf(),
    val listener: OnSelectItemListener
) : RecyclerView.Adapter<DialogDictionariesAdapter.DialogDictionariesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogDictionariesViewHolder {
        val mBinding = ItemDialogDictionariesBinding.inflate(LayoutInflater.from(context),parent,false)
        return DialogDictionariesViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: DialogDictionariesViewHolder, position: Int) {
        val bind = holder.binding

        bind.tv.text = list[position].alias
        // The color is reset first because a recycled view may still carry the highlight from an
        // earlier row.
        bind.tv.setTextColor(holder.defaultTextColors)
        // content can match on either alias or id; e.g. content "01" highlights the row whose id
        // is "01".
        if (content == list[position].alias) bind.tv.setTextColor(context.resources.getColor(R.color.text_selected))
        if(content == list[position].id)  bind.tv.setTextColor(context.resources.getColor(R.color.text_selected))
        bind.tv.setOnClickListener {
            // position is the value captured when the row was bound, so the click reads that entry
            // of list.
            listener.callBack(list[position].id,list[position].alias)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class DialogDictionariesViewHolder (mBinding: ItemDialogDictionariesBinding): RecyclerView.ViewHolder(mBinding.root){
        val binding = mBinding
        /**
         * Captured at inflation, before any highlight, so it holds the layout's own color.
         */
        val defaultTextColors = mBinding.tv.textColors
    }

    fun interface OnSelectItemListener{
        fun callBack(id:String,alias:String)
    }
}
