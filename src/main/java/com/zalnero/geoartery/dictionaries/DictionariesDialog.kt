/*
 * Wraps DialogDictionariesAdapter in a plain Dialog. Choosing a row, or the empty option, forwards
 * id and alias to the caller's listener and then dismisses.
 */
package com.zalnero.geoartery.dictionaries

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.geoartery.bean.DictionariesMapData
import com.zalnero.geoartery.databinding.DialogDictionariesBinding

class DictionariesDialog(
    context: Context,
    themeResId: Int,
    content:String,
    list:MutableList<DictionariesMapData> = mutableListOf(),
    listener: OnSelectItemListener
):Dialog(context,themeResId) {

    init {
        val binding = DialogDictionariesBinding.inflate(LayoutInflater.from(context))

        // The adapter's listener is wrapped so that forwarding a choice also closes the dialog.
        val adapter = DialogDictionariesAdapter(context,content,list,object : DialogDictionariesAdapter.OnSelectItemListener{
            override fun callBack(id: String, alias: String) {
                listener.callBack(id, alias)
                dismiss()
            }
        })
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = adapter
            tvEmpty.setOnClickListener {
                // The empty option reports an empty id and alias.
                listener.callBack("","")
                dismiss()
            }
        }
        setContentView(binding.root)
    }

    fun interface OnSelectItemListener{
        fun callBack(id:String,alias:String)
    }
}
