/*
 * Renders a collapsible group header row and shows or hides its child items. onCreateViewHolder
 * captures the layout's top margin, which binding removes for the row at list position 0 and
 * restores elsewhere. A header click calls toggle, which flips isCollapse, sets each child's
 * visible flag and asks the form group to refresh the affected range.
 */
package com.sellevo.forms.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 分组
 *
 * 分组表单项会自动关联子项
 */
open class GroupFormItem(label: String, name: String?) :
    FormItem(label, name = name ?: "GROUP-$label") {

    override var layoutId: Int = R.layout.form_item_group
    override val formType: Int = FormType.Group.type

    // 分组不支持只读，始终为 false
    override var viewonly: Boolean = false
        set(value) {
            // Writes are ignored: whatever is assigned, the stored value stays false.
            field = false
        }

    /** 是否收缩分组表单 */
    var isCollapse = false

    /**
     * Stays -1 until onCreateViewHolder reads a MarginLayoutParams top margin; binding only
     * touches the margin when the captured value is positive.
     */
    private var topMargin: Int = -1

    /**
     * 是否有数据变化
     */
    internal var isChanged = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FormViewHolder {
        return GroupTitleViewHolder(inflater, parent, layoutId).also {
            val params = it.itemView.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                topMargin = params.topMargin
            }
        }
    }

    override fun onBindViewHolder(holder: FormViewHolder) {
        holder as GroupTitleViewHolder
        holder.setText(R.id.tv_title, label)
        holder.collapseView.rotation = if (isCollapse) -90f else 90f
        // 第一个组标题没有顶部边距，其他的保留布局中的顶部边距
        if (topMargin > 0) {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Recycled holders need the captured margin put back for non-first rows, not just
            // zeroed once.
            params.topMargin = if (holder.layoutPosition == 0) 0 else topMargin
        }
    }

    override fun onBindViewEvent(holder: FormViewHolder) {
        super.onBindViewEvent(holder)
        holder as GroupTitleViewHolder

        // Passing the current isCollapse works as a flip: when collapsed, toggle(true) expands;
        // when expanded, toggle(false) collapses.
        holder.itemView.setOnClickListener { toggle(isCollapse) }
    }

    override fun onUnBindViewEvent(holder: FormViewHolder) {
        super.onUnBindViewEvent(holder)
        holder as GroupTitleViewHolder
        holder.itemView.setOnClickListener(null)
    }

    /**
     * 打开或者关闭分组
     * @param visible 是否打开
     * @param notify 是否刷新列表
     */
    fun toggle(visible: Boolean, notify: Boolean = true) {
        isChanged = true
        val startPosition = position + 1
        isCollapse = !visible
        val children = children
        children.forEach {
            it.visible = visible
        }
        if (children.isNotEmpty() && notify) {
            val group = formGroup
            // For a group at position 3 with two children, startPosition is 4 and notifyChanged
            // receives 3 and 6.
            group?.notifyChanged(position, startPosition + children.size)
        }
    }

    private class GroupTitleViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int) :
        FormViewHolder(inflater, parent, layoutId) {
        val iconView: ImageView get() = getView(R.id.img_icon) as ImageView
        val collapseView: ImageView get() = getView(R.id.img_collapse) as ImageView
    }

}
