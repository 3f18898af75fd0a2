/*
 * Builds a form into a FormGroupAdapter. begin turns on batching and by default clears the group;
 * the add methods create typed items, set their flags and insert them; commit turns batching off
 * and issues one full refresh. Items added inside addGroup's block without an explicit parent are
 * nested under that group, and groups can nest because the previous group is restored afterwards.
 * A JS engine over the form group is created lazily for value formatting and is closed in
 * onDestroy only if it was ever created. Placeholder items replace the whole form to show empty or
 * loading states.
 */
package com.sellevo.forms.render

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.sellevo.forms.FormGroup
import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.FormInputType
import com.sellevo.forms.R
import com.sellevo.forms.dict.FormDataProvider
import com.sellevo.forms.items.CheckBoxFormItem
import com.sellevo.forms.items.DateFormItem
import com.sellevo.forms.items.EditTextFormItem
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.items.GroupFormItem
import com.sellevo.forms.items.GroupTitleFormItem
import com.sellevo.forms.items.PhotoFormItem
import com.sellevo.forms.items.PlaceholderFormItem
import com.sellevo.forms.items.RadioGroupFormItem
import com.sellevo.forms.items.SelectFormItem
import com.sellevo.forms.items.TextFormItem
import com.sellevo.forms.model.FormFiled
import com.sellevo.forms.photo.FormPhotoAdapter
import com.sellevo.forms.photo.PhotoFormOption
import com.sellevo.forms.text.FormFiledDecorator
import com.sellevo.forms.text.FormJsEngine
import com.sellevo.forms.text.FormValueDecorator
import com.sellevo.forms.text.FormValueExpression
import com.sellevo.forms.text.FormValueScript

/**
 * 表单渲染器，在 [begin] 和 [commit] 之间添加表单项，提交时刷新列表
 *
 * @param adapter 表单适配器
 * @param fragmentManager 照片等表单弹窗使用
 */
open class FormRender(
    val context: Context,
    val adapter: FormGroupAdapter,
    var fragmentManager: FragmentManager? = null
) {

    val formGroup: FormGroup get() = adapter.formGroup

    /**
     * The Lazy object is kept so onDestroy can check isInitialized without creating the engine.
     */
    private val jsEngine = lazy { FormJsEngine(formGroup) }

    /** JS 引擎，首次使用时创建 */
    val formJsEngine: FormJsEngine by jsEngine

    /** 正在添加子项的分组，分组内未指定父项的表单项归入此分组 */
    private var currentGroup: GroupFormItem? = null

    /**
     * 开始渲染
     * @param clear 是否清空已有表单项
     */
    open fun begin(clear: Boolean = true) {
        formGroup.batching = true
        // Batching is set before clear, so the notifyDataSetChanged inside clear is skipped.
        if (clear) formGroup.clear()
    }

    /** 提交渲染，刷新列表 */
    open fun commit() {
        // Batching must be off before the refresh, since notifyDataSetChanged does nothing while
        // batching.
        formGroup.batching = false
        formGroup.notifyDataSetChanged()
    }

    open fun onDestroy() {
        // Reading formJsEngine here would create the engine just to close it, hence the check.
        if (jsEngine.isInitialized()) formJsEngine.close()
    }

    /**
     * 添加表单项
     * @param parent 父项，为空时归入当前分组
     */
    open fun addToFormGroup(item: FormItem, parent: FormItem? = null): FormItem {
        // An explicit parent wins; otherwise the current group, and at top level with no group the
        // item is appended to the end.
        formGroup.addItem(item, parent ?: currentGroup)
        return item
    }

    /** 刷新 [start, end) 范围的表单项 */
    fun notifyChanged(start: Int, end: Int) {
        formGroup.notifyChanged(start, end)
    }

    /**
     * Like every add method, this goes through addToFormGroup and so honours the current group.
     */
    open fun addText(label: String, name: String, value: String?, unit: String? = null, parent: FormItem? = null): TextFormItem {
        return addToFormGroup(TextFormItem(label, name, value, unit), parent) as TextFormItem
    }

    open fun addEditText(
        label: String,
        name: String,
        value: String?,
        required: Boolean = false,
        inputType: FormInputType = FormInputType.Text,
        parent: FormItem? = null
    ): EditTextFormItem {
        val item = EditTextFormItem(label, name, value, inputType)
        // Flags are set before insertion, so the first bind already sees them.
        item.required = required
        return addToFormGroup(item, parent) as EditTextFormItem
    }

    /**
     * 添加分组，[block] 中添加的表单项归入此分组
     */
    open fun addGroup(label: String, name: String? = null, block: (GroupFormItem) -> Unit): GroupFormItem {
        // The group itself is inserted under the enclosing group, if any, before it becomes
        // current, so nested groups appear inside their outer group.
        val group = addToFormGroup(GroupFormItem(label, name)) as GroupFormItem
        val last = currentGroup
        currentGroup = group
        // finally restores the outer group even when block throws, so later items are not filed
        // under this group.
        try {
            block(group)
        } finally {
            currentGroup = last
        }
        return group
    }

    /**
     * A group title is an ordinary item; it does not become the current group.
     */
    open fun addGroupTitle(label: String, name: String? = null, parent: FormItem? = null): GroupTitleFormItem {
        return addToFormGroup(GroupTitleFormItem(label, name), parent) as GroupTitleFormItem
    }

    open fun addSelect(
        provider: FormDataProvider,
        label: String,
        name: String,
        value: String?,
        required: Boolean = false,
        parent: FormItem? = null
    ): SelectFormItem {
        val item = SelectFormItem(label, name, value, provider)
        item.required = required
        return addToFormGroup(item, parent) as SelectFormItem
    }

    open fun addRadioGroup(label: String, name: String, value: String?, required: Boolean = false, parent: FormItem? = null): RadioGroupFormItem {
        val item = RadioGroupFormItem(label, name, value)
        item.required = required
        return addToFormGroup(item, parent) as RadioGroupFormItem
    }

    open fun addDate(label: String, name: String, value: String?, required: Boolean = false, parent: FormItem? = null): DateFormItem {
        val item = DateFormItem(label, name, value)
        item.required = required
        return addToFormGroup(item, parent) as DateFormItem
    }

    open fun addCheckBox(label: String, name: String, value: String?, required: Boolean = false, parent: FormItem? = null): CheckBoxFormItem {
        val item = CheckBoxFormItem(label, name, value)
        item.required = required
        return addToFormGroup(item, parent) as CheckBoxFormItem
    }

    open fun <T> addPhoto(
        label: String,
        name: String,
        adapter: FormPhotoAdapter<T>,
        options: PhotoFormOption = PhotoFormOption(),
        parent: FormItem? = null
    ): PhotoFormItem<T> {
        // The adapter receives the fragment manager held at add time; a later change to
        // fragmentManager does not reach adapters already added.
        adapter.fragmentManger = fragmentManager
        return addToFormGroup(PhotoFormItem(label, name, options, adapter), parent) as PhotoFormItem<T>
    }

    /**
     * 格式化字段值：默认值、日期格式、JS 格式化
     * @param model 表单数据
     * @param expression 是否替换值中的 {字段} 为 [model] 中的值
     */
    fun formatValue(filed: FormFiled, model: Map<String, Any?>, value: Any?, expression: Boolean = false): String? {
        // FormFiledDecorator is wrapped by FormValueScript with the JS engine, and optionally by
        // FormValueExpression with the model; calling this creates the JS engine if it does not
        // exist yet.
        var decorator: FormValueDecorator = FormValueScript(FormFiledDecorator(filed), filed, formJsEngine)
        if (expression) decorator = FormValueExpression(decorator, model)
        // A null value is passed on as null; anything else is decorated as its toString.
        return decorator.decorate(value?.toString())
    }

    /** 显示空提示，替换所有表单项 */
    fun showEmpty(message: String? = null) {
        // Without a message, the string resource text is shown.
        showHolder(PlaceholderFormItem(message ?: context.getString(R.string.form_empty_message)))
    }

    /** 显示加载中，替换所有表单项 */
    fun showLoading(message: String? = null) {
        // Without a message, the loading string resource is shown.
        showHolder(PlaceholderFormItem(message ?: context.getString(R.string.form_loading), true))
    }

    /** 移除空提示或加载中 */
    fun dismissHolder() {
        // filterIsInstance collects into a new list before any removal, and each removal notifies
        // the adapter unless batching.
        formGroup.filterIsInstance<PlaceholderFormItem>().forEach { formGroup.removeItem(it) }
    }

    private fun showHolder(item: PlaceholderFormItem) {
        // clear refreshes the whole list, and addItem then appends the placeholder as the only
        // item.
        formGroup.clear()
        formGroup.addItem(item)
    }
}
