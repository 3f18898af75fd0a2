/*
 * Holds one form row: finds child views by id through a cache, keeps the bound FormItem, and can
 * collapse the row to zero height and later restore the height its layout gave at construction.
 */
package com.sellevo.forms.view.holder

import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sellevo.forms.R
import com.sellevo.forms.items.FormItem

/**
 * 表单项的 ViewHolder
 */
open class FormViewHolder(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes layoutId: Int) :
    RecyclerView.ViewHolder(inflater.inflate(layoutId, parent, false)) {

    /**
     * Cache of views already found, keyed by view id.
     */
    private val views = SparseArray<View>()

    /** 当前绑定的表单项 */
    internal var formItem: FormItem? = null

    /** 布局中的高度，隐藏后恢复用 */
    private val itemHeight = itemView.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

    /** 标题 */
    val titleView: TextView? get() = getView(R.id.tv_title) as TextView?

    /** 必填标识 */
    val requiredView: View? get() = getView(R.id.tv_required)

    /** 标题在布局中的颜色，校验高亮后恢复用 */
    internal val titleColors: ColorStateList? = titleView?.textColors

    fun getView(@IdRes id: Int): View? {
        // A hit returns the cached view; an id not in the layout is never cached, so every call
        // for it searches the tree again and returns null.
        return views[id] ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }
    }

    /** 值文本 */
    fun getValueTextView(): TextView? = getView(R.id.tv_value) as TextView?

    fun setText(@IdRes id: Int, text: CharSequence?) {
        (getView(id) as TextView?)?.text = text
    }

    fun setVisibility(@IdRes id: Int, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden child takes no space.
        getView(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** 显示或隐藏整个表单项，隐藏时不占高度 */
    internal fun setItemVisible(visible: Boolean) {
        itemView.visibility = if (visible) View.VISIBLE else View.GONE
        // Height 0 as well as GONE; showing again writes back itemHeight, read at construction, or
        // WRAP_CONTENT if the view had no layout params then.
        itemView.layoutParams?.let { it.height = if (visible) itemHeight else 0 }
    }

    /**
     * 调整分割线的间距，默认不调整
     */
    open fun getItemOffsets(outRect: Rect) {
    }
}
