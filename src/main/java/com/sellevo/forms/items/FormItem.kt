/*
 * Base class for one form row: holds the value and display flags, its place in a FormGroup and in
 * the parent/child tree, and the view lifecycle hooks that FormGroupAdapter calls. Subclasses
 * supply layoutId, formType and onBindViewHolder. Edits made in the view go through
 * dispatchValueChanged, which runs the group's filter, stores the value, clears the highlight and
 * notifies the change listener; updates from outside use notifyValueChanged, which also refreshes
 * the row. validate runs the required check before the item's own validator.
 */
package com.sellevo.forms.items

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sellevo.forms.FormGroup
import com.sellevo.forms.FormRelation
import com.sellevo.forms.validator.FormValidationResult
import com.sellevo.forms.validator.FormValidator
import com.sellevo.forms.validator.RequiredFormValidator
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 表单项
 * @param label 标签
 * @param name 字段名称
 * @param value 表单值
 */
abstract class FormItem(val label: String, val name: String, value: String? = null) {

    /** 表单值 */
    open var value: String? = value

    /** 附加信息，如生成表单时的字段信息 */
    var tag: Any? = null

    /** 提示语，值为空时显示 */
    var hint: String? = null

    /** 只读 */
    open var viewonly: Boolean = false

    /** 必填 */
    var required: Boolean = false

    /** 可用 */
    var enabled: Boolean = true

    /** 是否显示 */
    var visible: Boolean = true

    /** 校验器 */
    open var validator: FormValidator? = null

    /** 布局 */
    @get:LayoutRes
    abstract var layoutId: Int

    /** 表单类型，也是列表的布局类型 */
    abstract val formType: Int

    /** 所在表单组 */
    var formGroup: FormGroup? = null
        /**
         * Set by FormGroup when the item is added, and cleared on removal or clear.
         */
        internal set

    /** 父表单项 */
    var parent: FormItem? = null
        /**
         * Kept in step with the parent's childItems by FormGroup.addItem and removeItem.
         */
        internal set

    /**
     * Mutable only inside the module; FormGroup adds and removes entries as the tree changes.
     */
    internal val childItems = mutableListOf<FormItem>()

    /** 子表单项 */
    val children: List<FormItem> get() = childItems

    /** 在表单组中的位置 */
    val position: Int get() = formGroup?.items?.indexOf(this) ?: RecyclerView.NO_POSITION

    /**
     * Assigned by the adapter when creating and binding the row, so reading it before the first
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        internal set

    /** 校验失败高亮标题，值变更后取消 */
    internal var highlight = false

    /**
     * 表单值变更：经过表单过滤器后更新值，并通知表单监听器
     * @return 更新后的值
     */
    protected fun dispatchValueChanged(newValue: String?): String? {
        val group = formGroup
        // The filter runs only when the item is in a group that has one; a null result from the
        // filter falls back to the unfiltered value.
        val filtered = group?.onFormValueFilter?.filter(this, newValue) ?: newValue
        val old = value
        // An unchanged value returns early, so the listener is not called and the highlight stays.
        if (filtered == old) return filtered
        value = filtered
        // The highlight flag is cleared here but the title keeps its colour until the row is
        // rebound.
        highlight = false
        group?.onItemChangeListener?.onValueChanged(this, filtered, old)
        return filtered
    }

    /**
     * 从外部通知表单值变更并刷新，[value] 为联动属性（Map）时取其中的 value
     */
    open fun notifyValueChanged(value: Any?) {
        // A Map payload contributes only its "value" entry, e.g. mapOf("value" to 3) is stored as
        // "3"; other values use toString.
        val newValue = if (value is Map<*, *>) value["value"] else value
        dispatchValueChanged(newValue?.toString())
        selfRefresh()
    }

    /**
     * 构建联动属性，推送给声明了 [link] 的表单项
     */
    open fun onLinkRelationValueMap(link: FormRelation, value: String?): Map<String, Any?> {
        return mapOf("value" to value)
    }

    /** 刷新自己 */
    fun selfRefresh() {
        val position = position
        // position is RecyclerView.NO_POSITION (-1) when the item is not in a group, so nothing is
        // refreshed.
        if (position >= 0) formGroup?.notifyChanged(position, position + 1)
    }

    /** 移除所有子表单项 */
    fun removeAllChildren() {
        formGroup?.removeAllChildren(this, true)
    }

    /**
     * 校验表单：先校验必填，再执行校验器
     */
    open fun validate(): FormValidationResult {
        // The required check runs first and its failure is returned without running validator.
        val result = RequiredFormValidator().validate(this, value)
        if (!result.successfully()) return result
        return validator?.validate(this, value) ?: FormValidationResult.success(this)
    }

    /**
     * The default holder inflates layoutId; subclasses override this for a custom holder.
     */
    open fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FormViewHolder {
        return FormViewHolder(inflater, parent, layoutId)
    }

    /** 绑定数据 */
    abstract fun onBindViewHolder(holder: FormViewHolder)

    /** 绑定事件，只读时不绑定 */
    open fun onBindViewEvent(holder: FormViewHolder) {
    }

    /** 解除事件 */
    open fun onUnBindViewEvent(holder: FormViewHolder) {
    }

    open fun onViewAttachedToWindow(holder: FormViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: FormViewHolder) {
    }

    /** 从表单组中移除 */
    open fun onFormItemRemoved() {
    }
}
