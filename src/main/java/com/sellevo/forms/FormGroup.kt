/*
 * Holds the ordered list of form items behind a RecyclerView and tells the adapter about every
 * insert, removal and range change. Items form a tree through parent and childItems, but the flat
 * list places each child right after its parent's deepest last descendant, so list order is
 * display order. While batching is true, structural changes skip per-item notifications; the
 * caller must then clear batching and call notifyDataSetChanged, as FormRender.commit does. Value
 * lookups fall back to formValueBinder, and value changes and actions go through the listener and
 * filter held here.
 */
package com.sellevo.forms

import com.sellevo.forms.filter.FormValueFilter
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.listener.FormChangedListener
import com.sellevo.forms.validator.FormValidationResult

/**
 * 表单组，按显示顺序保存所有表单项，增删改时通知适配器
 */
class FormGroup internal constructor(private val adapter: FormGroupAdapter) : Iterable<FormItem> {

    /** 表单值绑定器，表单中没有的字段从这里取值 */
    var formValueBinder: FormValueBinder? = null

    /** 表单值变更监听 */
    var onItemChangeListener: FormChangedListener? = null

    /** 表单值过滤器 */
    var onFormValueFilter: FormValueFilter? = null

    /**
     * Flat list in display order; items exposes it read-only and iterator exposes a snapshot of
     * it.
     */
    private val formItems = mutableListOf<FormItem>()

    /** 批量渲染中，只在提交时刷新 */
    internal var batching = false

    /**
     * Returns the backing list itself rather than a copy, so it reflects later adds and removes.
     */
    val items: List<FormItem> get() = formItems

    val itemCount: Int get() = formItems.size

    /** 遍历时允许增删表单项 */
    override fun iterator(): Iterator<FormItem> = formItems.toList().iterator()

    /**
     * Returns the first match only; addItem does not check names for uniqueness, so a later item
     * with the same name is never found here.
     */
    operator fun get(name: String): FormItem? = formItems.firstOrNull { it.name == name }

    /**
     * 获取表单值：表单项的值优先，否则从绑定器中取
     */
    fun getFormValue(name: String): String? = get(name)?.value ?: formValueBinder?.get(name)

    /** 表单项名称与值 */
    fun toMap(): Map<String, Any?> {
        val map = linkedMapOf<String, Any?>()
        formItems.forEach { map[it.name] = it.value }
        return map
    }

    /**
     * 添加表单项，有父项时排在父项及其子孙之后
     */
    fun addItem(item: FormItem, parent: FormItem? = null) {
        var position = formItems.size
        if (parent != null) {
            // Walks down through the last child at each level to reach the deepest last
            // descendant. Example: parent P at 0, child A at 1, A's child B at 2, so last becomes
            // B and the new item goes to position 3.
            var last: FormItem = parent
            while (last.children.isNotEmpty()) last = last.children.last()
            // If last is not in this list, indexOf gives -1 and the item is inserted at position
            // 0.
            position = formItems.indexOf(last) + 1
            // The tree link is made before insertion, so the new item becomes the parent's last
            // child and the next sibling lands after it.
            parent.childItems.add(item)
            item.parent = parent
        }
        addItem(position, item)
    }

    fun addItem(position: Int, item: FormItem) {
        item.formGroup = this
        formItems.add(position, item)
        // While batching, no notification is sent; one full refresh at commit covers it.
        if (!batching) adapter.notifyItemInserted(position)
    }

    /** 按名称移除表单项 */
    fun removeItem(name: String) {
        get(name)?.let { removeItem(it) }
    }

    fun removeItem(item: FormItem) {
        val position = formItems.indexOf(item)
        // An item that is not in this group is ignored.
        if (position < 0) return
        formItems.removeAt(position)
        // Only unlinks the item from its parent; its own childItems are kept and those children
        // stay in the list unless removed separately, as removeAllChildren does.
        item.parent?.childItems?.remove(item)
        item.parent = null
        item.formGroup = null
        item.onFormItemRemoved()
        if (!batching) adapter.notifyItemRemoved(position)
    }

    /**
     * 移除表单项的所有子项
     * @param deep 是否同时移除子项的子孙
     */
    fun removeAllChildren(name: String, deep: Boolean) {
        get(name)?.let { removeAllChildren(it, deep) }
    }

    fun removeAllChildren(item: FormItem, deep: Boolean) {
        // Iterates over a copy because removeItem edits childItems during the loop; with deep set,
        // grandchildren are removed before their parent, depth first.
        item.children.toList().forEach {
            if (deep) removeAllChildren(it, true)
            removeItem(it)
        }
    }

    /** 清空表单 */
    fun clear() {
        // Unlinks every item and clears its children before emptying the list, so no item keeps a
        // reference to this group.
        formItems.forEach {
            it.formGroup = null
            it.parent = null
            it.childItems.clear()
            it.onFormItemRemoved()
        }
        formItems.clear()
        notifyDataSetChanged()
    }

    /**
     * 刷新 [start, end) 范围的表单项
     */
    fun notifyChanged(start: Int, end: Int) {
        // Converts the half-open range to a start and count, e.g. (3, 5) refreshes 2 rows from 3;
        // an empty or inverted range does nothing.
        if (!batching && end > start) adapter.notifyItemRangeChanged(start, end - start)
    }

    internal fun notifyDataSetChanged() {
        if (!batching) adapter.notifyDataSetChanged()
    }

    /**
     * 校验表单，返回第一个失败的结果
     * @param highlight 是否高亮校验失败的表单项
     */
    fun validateForm(highlight: Boolean = false): FormValidationResult {
        // Goes through the iterator snapshot in display order and stops at the first failure, so
        // only one item is highlighted per call.
        for (item in this) {
            val result = item.validate()
            if (!result.successfully()) {
                if (highlight && result.highlight) {
                    // The highlight flag colours the title during binding and is cleared by
                    // dispatchValueChanged on the next value change.
                    item.highlight = true
                    item.selfRefresh()
                }
                return result
            }
        }
        return FormValidationResult.success()
    }

    /** 执行表单操作 */
    fun performAction(formItem: FormItem, actionName: String) {
        onItemChangeListener?.performAction(formItem, actionName)
    }
}
