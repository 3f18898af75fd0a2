/*
 * Connects FormGroup to RecyclerView: each row's view type is its item's formType, and the item
 * inflates and binds its own row. For each bind, the adapter unbinds the events of the item the
 * holder carried before, attaches the new item, applies the shared title, colour and required
 * mark, then lets the item bind its data and, unless view-only, its events. Recycling and window
 * attach and detach are passed on to the item the holder currently carries.
 */
package com.sellevo.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 表单适配器，布局类型为表单项的 formType，由表单项创建和绑定自己的视图
 */
open class FormGroupAdapter : RecyclerView.Adapter<FormViewHolder>() {

    /**
     * The group is built with this adapter, so its insert, remove and change notifications land
     * here.
     */
    val formGroup = FormGroup(this)

    override fun getItemCount(): Int = formGroup.itemCount

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 刷新时复用原视图：换新视图时旧视图在新视图附着后才分离，会解除表单项刚绑定的状态
        (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    override fun getItemViewType(position: Int): Int = formGroup.items[position].formType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        // View type identifies only the layout family, so any item with that formType can create
        // the holder, and the first one in the list is used.
        val item = formGroup.items.first { it.formType == viewType }
        item.context = parent.context
        return item.onCreateViewHolder(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val item = formGroup.items[position]
        // A reused holder may still carry another item; its listeners are removed first so they
        // stop writing into that item.
        holder.formItem?.onUnBindViewEvent(holder)
        holder.formItem = item
        item.context = holder.itemView.context
        holder.setItemVisible(item.visible)
        // 通用的标题和必填标识，表单项可以在绑定时修改
        holder.titleView?.let {
            it.text = item.label
            // Highlighted items get the error colour; otherwise titleColors is restored so a
            // recycled title does not keep the error colour.
            if (item.highlight) {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.form_error_primary))
            } else if (holder.titleColors != null) {
                it.setTextColor(holder.titleColors)
            }
        }
        // The required mark shows only for editable required items.
        holder.requiredView?.visibility = if (item.required && !item.viewonly) View.VISIBLE else View.GONE
        item.onBindViewHolder(holder)
        // View-only rows get no event listeners at all.
        if (!item.viewonly) item.onBindViewEvent(holder)
    }

    override fun onViewRecycled(holder: FormViewHolder) {
        super.onViewRecycled(holder)
        holder.formItem?.onUnBindViewEvent(holder)
        holder.formItem = null
    }

    override fun onViewAttachedToWindow(holder: FormViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.formItem?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: FormViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.formItem?.onViewDetachedFromWindow(holder)
    }
}
