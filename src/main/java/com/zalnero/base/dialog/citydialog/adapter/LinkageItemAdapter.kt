/*
 * Concrete adapter for the linkage pages. It inflates item_linkage rows, each holding a title and
 * a selection icon, and binds each LinkageItem's name. The icon is shown only on the row the base
 * adapter reports as selected.
 */
package com.zalnero.base.dialog.citydialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnero.base.R
import com.zalnero.base.dialog.citydialog.LinkageItem

/**
 * @description 联动项适配器
 */
class LinkageItemAdapter(context: Context) :BaseLinkageItemAdapter<LinkageItemAdapter.ViewHolder>(context){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with false applies its layout params without attaching the view,
        // because RecyclerView attaches it itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_linkage, parent, false);
          return ViewHolder(view);
    }

    override fun bindView(holder: ViewHolder, item: LinkageItem?, isSelect: Boolean) {
        // The item must not be null here, since the base adapter always passes an element from its
        // list.
        holder.textView.setText(item!!.linkageName);
        holder.imageView.visibility = if (isSelect) View.VISIBLE else View.GONE;
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_linkage_title);
        var imageView: ImageView = itemView.findViewById(R.id.iv_select)
    }

}
