/*
 * Works like DictionariesDialog but uses a row layout with a thumbnail, through a private adapter
 * and view holder. A row tap forwards the id and alias to the caller and dismisses. A thumbnail
 * tap opens TzzYangLiActivity with the row's id as "code" and alias as "title", and leaves the
 * dialog open. The adapter gets a copy of the list, so later changes to the caller's list are not
 * shown.
 */
package com.zalnero.geoartery.dictionaries

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.DictionariesMapData
import com.zalnero.geoartery.databinding.DialogDictionariesBinding
import com.zalnero.geoartery.databinding.TzzXunchaItemDialogDictionariesBinding
import com.zalnero.geoartery.page.TzzYangLiActivity

class TzzTbDictionariesDialog(
    context: Context,
    themeResId: Int,
    content:String,
    list:MutableList<DictionariesMapData> = mutableListOf(),
    listener: OnSelectItemListener
):Dialog(context,themeResId) {

    init {
        val binding = DialogDictionariesBinding.inflate(LayoutInflater.from(context))

        // toMutableList copies the list, so the adapter is independent of the caller's instance.
        val adapter = TzzDialogDictionariesAdapter(context,content,list.toMutableList(),object : OnSelectItemListener{
            override fun callBack(id: String, alias: String) {
                listener.callBack(id, alias)
                dismiss()
            }
        })
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = adapter
            tvEmpty.setOnClickListener {
                listener.callBack("","")
                dismiss()
            }
        }
        setContentView(binding.root)
    }

    /**
     * This adapter binds TzzXunchaItemDialogDictionariesBinding and uses this file's own holder
     * and listener types, not those nested in DialogDictionariesAdapter.
     */
    private class TzzDialogDictionariesAdapter(
        val context: Context,
        val content: String,
        val list: MutableList<DictionariesMapData> = mutableListOf(),
        val listener: OnSelectItemListener
    ) : RecyclerView.Adapter<DialogDictionariesViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogDictionariesViewHolder {
            val mBinding = TzzXunchaItemDialogDictionariesBinding.inflate(LayoutInflater.from(context),parent,false)
            return DialogDictionariesViewHolder(mBinding)
        }

        override fun onBindViewHolder(holder: DialogDictionariesViewHolder, position: Int) {
            val bind = holder.binding

            bind.tv.text = list[position].alias
            // Resetting the color clears any highlight left on a recycled view before it is
            // matched against content.
            bind.tv.setTextColor(holder.defaultTextColors)
            if (content == list[position].alias) bind.tv.setTextColor(context.resources.getColor(R.color.text_selected))
            if(content == list[position].id)  bind.tv.setTextColor(context.resources.getColor(R.color.text_selected))
            bind.tv.setOnClickListener {
                listener.callBack(list[position].id,list[position].alias)
            }
            // This only opens the detail page; it does not report a selection or dismiss.
            bind.imgThumb.setOnClickListener {
                // The view's context is used here, not the adapter's constructor context.
                val context = it.context
                val intent = Intent(it.context, TzzYangLiActivity::class.java)
                intent.putExtra("code",list[position].id)
                intent.putExtra("title",list[position].alias)
                context.startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Inside this file this name means this private holder for the Tzz row layout, not the public
     * adapter's nested class of the same name.
     */
    private class DialogDictionariesViewHolder (mBinding: TzzXunchaItemDialogDictionariesBinding): RecyclerView.ViewHolder(mBinding.root){
        val binding = mBinding
        val defaultTextColors = mBinding.tv.textColors
    }

    /**
     * This interface is separate from the other dictionary listeners, so callers of this dialog
     * must implement this one.
     */
    fun interface OnSelectItemListener{
        fun callBack(id:String,alias:String)
    }
}
