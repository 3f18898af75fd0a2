/*
 * Builds a form from a FormJson description by turning each FormItemInfo into a FormItem through
 * the FormRender add helpers. Initial values come from the binder and pass through each entry's
 * formatter and filter scripts. generate stores formJson, wraps rendering in begin and commit, and
 * skips top-level entries whose relation condition fails against the binder. After begin, this
 * object is the group's change listener and value filter, so each edit reruns match rules,
 * relation children and link notifications before writing the value back to the binder. All
 * scripts run through one lazily created executor, which onDestroy closes.
 */
package com.sellevo.forms.generator

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentManager

import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.FormInputType
import com.sellevo.forms.FormType
import com.sellevo.forms.FormValueBinder
import com.sellevo.forms.dict.FormDataProvider
import com.sellevo.forms.dict.FormSelectItem
import com.sellevo.forms.filter.FormValueFilter
import com.sellevo.forms.generator.entity.FormItemInfo
import com.sellevo.forms.generator.entity.FormJson
import com.sellevo.forms.items.EditTextFormItem
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.listener.FormChangedListener
import com.sellevo.forms.photo.FormPhotoAdapter
import com.sellevo.forms.photo.PhotoFormOption
import com.sellevo.forms.render.FormRender
import com.sellevo.forms.text.FormJsEngine
import com.sellevo.forms.validator.FormValidationResult
import com.sellevo.forms.validator.FormValidator

import kotlin.concurrent.thread

/**
 * 表单渲染器
 *
 * @param adapter 表单适配器
 * @param binder 表单数据绑定器
 */
open class FormGeneratorRender(
    context: Context,
    adapter: FormGroupAdapter,
    var binder: FormValueBinder,
    fragmentManager: FragmentManager? = null
) : FormRender(context, adapter, fragmentManager), FormChangedListener,
    FormValueFilter {

    /**
     * Must be assigned before any Select entry with a non-empty dict is rendered, or the lateinit
     * read throws.
     */
    open lateinit var dictProvider: FormDictProvider
    /**
     * Assigned only by generate; reading it before the first generate call throws.
     */
    lateinit var formJson: FormJson
        private set

    /**
     * Lazy, so the engine is built on first script use from the group the superclass holds;
     * filters, formatters, validators and relation checks all share it.
     */
    protected val executor by lazy { FormJavaScriptExecutor(formGroup) }

    init {
        // Attached at construction so the group reads and writes values through the same binder
        // that render and onValueChanged use.
        formGroup.formValueBinder = binder
    }

    override fun begin(clear: Boolean) {
        super.begin(clear)
        // Set on every begin so that edits reach onValueChanged and value filtering reaches filter
        // in this class.
        formGroup.onItemChangeListener = this
        formGroup.onFormValueFilter = this
    }

    /**
     * 判断表单项是否显示
     */
    protected fun isVisible(visible: String?): Boolean {
        // A missing expression means visible, and the literal "false" (any case) is decided
        // without running the engine.
        if (visible.isNullOrEmpty()) {
            return true
        }
        if (visible.equals("false", true)) {
            return false
        }
        // An undefined result counts as visible; otherwise only "true", ignoring case, is visible,
        // so a result such as "1" hides the item.
        val result: String? = formJsEngine.exec(visible, "true")
        if (FormJsEngine.isUndefined(result)) {
            return true
        }
        return result.equals("true", true)
    }

    /**
     * 格式化和过滤表单值
     */
    private fun formatValue(info: FormItemInfo, value: String?): String? {
        var binderValue = value
        // A null or empty bound value falls back to the entry's default, before any script sees
        // it.
        if (binderValue.isNullOrEmpty()) {
            binderValue = info.default
        }
        info.formatter?.run {
            if (isNotEmpty()) {
                // The formatter runs before the filter, so the filter tests the formatted value;
                // if the script returns null, doFormatter keeps the input, so a default of "0"
                // stays "0".
                binderValue = executor.doFormatter(this, binderValue)
            }
        }

        info.filter?.run {
            if (isNotEmpty()) {
                // 过滤器命中则清空表单值
                if (executor.doFilter(this, binderValue)) {
                    // A filter hit yields an empty string, not null.
                    binderValue = ""
                }
            }
        }
        return binderValue
    }

    open fun render(info: FormItemInfo, parent: FormItem? = null): FormItem {
        // The value is formatted once here and passed to whichever type-specific renderer is
        // chosen; Group and GroupTitle ignore it.
        val value = formatValue(info, binder.get(info.name))
        // Types are matched by the FormType simpleName string; any unknown name falls through to
        // onRenderItem.
        val item: FormItem = when (info.type) {
            FormType.EditText.simpleName -> renderEdit(info, value, parent)
            FormType.Group.simpleName -> renderGroup(info)
            FormType.GroupTitle.simpleName -> addGroupTitle(info.label, info.name, parent)
            FormType.Text.simpleName -> {
                addText(info.label, info.name, value, info.unit, parent)
            }

            FormType.Select.simpleName -> renderSelect(info, value, parent)
            FormType.RadioGroup.simpleName -> renderRadioGroup(info, value, parent)
            FormType.Date.simpleName -> renderDate(info, value, parent)
            FormType.CheckBox.simpleName -> renderCheckBox(info, value, parent)
            FormType.Photo.simpleName -> renderPhoto(info, value, parent)
            else -> onRenderItem(info, value, parent)
        }
        // 修改表单基础属性
        item.tag = info
        item.hint = info.hint
        item.viewonly = info.viewonly
        item.required = info.required

        // Every item built through render gets the wrapper, including nested children, so the
        // item's own validator runs before the entry's script validator.
        item.validator = FormValidatorWrapper(item.validator)
        return item
    }

    /**
     * 渲染表单项
     *
     * @param info 表单项信息
     * @param value 绑定的表单值
     */
    protected open fun onRenderItem(info: FormItemInfo, value: String?, parent: FormItem?): FormItem {
        // 默认渲染成文本
        return addText(info.label, info.name, value, info.unit, parent)
    }

    /**
     * 生成表单
     */
    open fun generate(formJson: FormJson) {
        this.formJson = formJson
        // Used only to log how long rendering took.
        val start = System.currentTimeMillis()
        begin()
        formJson.forms.forEach { info ->
            // 添加之前先检查，是否存在关联条件
            info.relation?.run {
                // Relations are checked against the binder's current value; an empty or missing
                // value always skips the entry.
                val value = binder.get(name)
                if (value.isNullOrEmpty() || !checkValue(value, executor)) {
                    // 不满足，直接跳过此表单项
                    Log.d("rae", "${info.label}(${info.name})表单满足不关联条件：$this")
                    return@forEach
                }
            }
            render(info)
            // Called only for entries that were rendered; skipped entries never get it.
            info.refreshRelation() // 构建关联关系
        }
        commit()
        Log.d("rae", "表单渲染耗时：${System.currentTimeMillis() - start}ms")
    }

    private fun renderRadioGroup(info: FormItemInfo, value: String?, parent: FormItem? = null): FormItem {
        return addRadioGroup(info.label, info.name, value, info.required, parent)
    }

    private fun renderDate(info: FormItemInfo, value: String?, parent: FormItem? = null): FormItem {
        return addDate(info.label, info.name, value, info.required, parent)
    }

    /**
     * 渲染表单分组
     */
    protected open fun renderGroup(info: FormItemInfo): FormItem {
        // The group callback's argument is ignored, and direct children are rendered with a null
        // parent.
        return addGroup(info.label, info.name) { _ ->
            renderChildren(info)
        }
    }

    /**
     * 渲染表单子项
     */
    protected open fun renderChildren(info: FormItemInfo, parent: FormItem? = null) {
        // Each child is rendered under the given parent, and its own children are rendered under
        // the new item, so recursion depth follows the nesting depth of children.
        info.children?.forEach { item ->
            val child = render(item, parent)
            // 如果有子表单，则继续递归渲染
            if (!item.children.isNullOrEmpty()) {
                renderChildren(item, child)
            }
        }
    }

    /**
     * 渲染下拉框
     */
    protected open fun renderSelect(info: FormItemInfo, value: String?, parent: FormItem? = null): FormItem {
        // With no dict name the provider is never called and the select starts empty.
        val datas: List<FormSelectItem> = if (info.dict.isNullOrEmpty()) {
            emptyList()
        } else {
            dictProvider.provider(info.dict!!)
        }

        // 处理树形结构
        datas.forEach {
            // Called once per top-level item, with the item passed as its own argument.
            it.refreshChildParent(it)
        }

        val provider = FormDataProvider().apply {
            dictKeyType = info.dictKeyType
            dictValueType = info.dictValueType
            dictFilter = info.dictFilter
            engine = formJsEngine
            // Checked after the assignments above, so reverseDict overrides any key or value type
            // from the entry.
            if (info.reverseDict) {
                dictKeyType = "value"
                dictValueType = "key"
            }
            addData(datas)
        }
        return addSelect(provider, info.label, info.name, value, info.required, parent = parent).also {
            it.relation = info.relation
            // The executor answers relation checks through its validate method.
            it.relationValidator = executor
        }
    }

    /**
     * 渲染复选框
     */
    protected open fun renderCheckBox(info: FormItemInfo, value: String?, parent: FormItem? = null): FormItem {
        return addCheckBox(info.label, info.name, value ?: info.default, info.required, parent)
    }

    /**
     * 渲染照片字段
     */
    protected open fun renderPhoto(info: FormItemInfo, value: String?, parent: FormItem? = null): FormItem {
        // min and max are converted with toInt, so fractional limits are truncated toward zero.
        return addPhoto(info.label, info.name, createFormPhotoAdapter(info, value), PhotoFormOption(
            info.photoType,
            4,
            info.min.toInt(),
            info.max.toInt()
        ))
    }

    /**
     * 创建照片表单适配器
     */
    protected open fun createFormPhotoAdapter(info: FormItemInfo, value: String?): FormPhotoAdapter<*> {
        // Any subclass whose forms contain a Photo entry must override this, or generate throws on
        // that entry.
        throw IllegalStateException("创建照片表单时，请重写createFormPhotoAdapter进行初始化表单适配器。")
    }

    /**
     * 渲染[EditTextFormItem]表单项
     */
    protected open fun renderEdit(info: FormItemInfo, value: String?, parent: FormItem? = null): FormItem {
        // A null inputType means Text; a name that is not a FormInputType constant makes valueOf
        // throw IllegalArgumentException.
        val item = addEditText(info.label, info.name, value, info.required, FormInputType.valueOf(info.inputType ?: "Text"), parent)
        item.unit = info.unit
        item.maxLength = info.length
        item.max = info.max
        item.min = info.min
        return item
    }

    /**
     * The binder is updated last, so code run by the match, relation and link steps still reads
     * the old value from it.
     */
    override fun onValueChanged(item: FormItem, value: String?, old: String?) {
        val info = item.tag as FormItemInfo?
        if (info == null) {
            return // 忽略不必要的表单
        }

        // 动态匹配
        onFormMatch(item, info, value)

        // 关联表单，可以控制创建子项
        info.relationChildren?.run {
            onFormValueRelationChanged(item, this, value)
        }

        // 表单联动处理
        onLinkChanged(item, value)

        // 同步表单值到变量绑定器中
        binder.set(item.name, value)
    }

    /**
     * 表单关联变更
     */
    protected open fun onLinkChanged(item: FormItem, value: String?) {
        // Scans every item in the group: items whose relation is of type dict on the changed name
        // are notified with null, and items linked to it receive the map built by the changed
        // item.
        formGroup.forEach { other ->
            val info: FormItemInfo = other.tag as FormItemInfo? ?: return@forEach

            // 字典和表单值关联
            if (info.relation?.name == item.name && info.relation?.type == "dict") {
                // 通知表单项
                other.notifyValueChanged(null)
            }
            // 如果属于link属性
            val link = info.link
            if (link != null && link.name == item.name) {
                val linkMap = item.onLinkRelationValueMap(link, value)
                // 需要联动的属性
                other.notifyValueChanged(linkMap)
            }
        }
    }

    /**
     * 表单值关联
     */
    protected open fun onFormValueRelationChanged(item: FormItem, children: List<FormItemInfo>?, value: String?) {
        // Children without a relation are left alone; others are rendered under the changed item
        // when their condition holds, and otherwise removed along with their own children.
        children?.forEach {
            // 没有关联条件的表单项跳过
            val relation = it.relation ?: return@forEach
            if (relation.name == item.name && relation.checkValue(value, executor)) {
                // 按照条件关联更新子布局
                renderChildren(it, render(it, item))
            } else {
                // 更新不满足条件移除布局和控件
                formGroup.removeAllChildren(it.name, true)
                formGroup.removeItem(it.name)
            }
        }
    }

    /**
     * Runs only when the entry has both relation children and match rules; the changed item's
     * children are cleared first, then each passing rule's listed form names are rendered from the
     * map, skipping names not found.
     */
    protected open fun onFormMatch(item: FormItem, itemInfo: FormItemInfo, value: String?) {
        val childrenInfoMap = itemInfo.getRelationChildrenMap()
        if (childrenInfoMap.isNotEmpty() && itemInfo.match != null) {
            // 数据变更后，删除，后重新添加进来
            item.removeAllChildren()
            for (relation in itemInfo.match!!) {
                // 如果生效
                if (relation.checkValue(value, executor)) {
                    relation.forms?.forEach {
                        val childInfo = childrenInfoMap[it]
                        if (childInfo != null) {
                            renderChildren(childInfo, render(childInfo, item))
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike formatValue, the filter runs before the formatter here, a filter hit returns an empty
     * string without formatting, and scripts are not checked for emptiness before being run.
     */
    override fun filter(item: FormItem, value: String?): String? {
        val info = item.tag as FormItemInfo?
        if (info == null) {
            return value
        }
        // 过滤信息
        info.filter?.run {
            // 过滤器命中则返回空字符串，否则继续处理formatter属性
            if (executor.doFilter(this, value)) {
                return ""
            }
        }
        // 格式化信息
        info.formatter?.run {
            return executor.doFormatter(this, value)
        }
        return value
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the executor is lazy, this creates the engine if no script ever ran, then closes
        // it.
        executor.close()
        this.fragmentManager = null
    }

    /** 表单校验 */
    protected open fun onFormValidate(item: FormItem, value: String?): FormValidationResult {
        // Only an exact, case-sensitive "true" passes; any other non-null result becomes the error
        // message, and null gives a default message built from the label.
        val info = item.tag as FormItemInfo?
        if (info == null) {
            // 忽略不必要信息
            return FormValidationResult.success(item)
        }

        // 校验表单
        info.validator?.let {
            val result = executor.doValidator(it, value)
            if (result == "true") {
                return FormValidationResult.success(item)
            }
            return FormValidationResult.error(item, result ?: "${item.label}表单校验失败")
        }
        return FormValidationResult.success(item)
    }

    /** 表单校验包装 */
    protected inner class FormValidatorWrapper(private val source: FormValidator?) : FormValidator() {
        override fun validate(item: FormItem, value: String?): FormValidationResult {
            // 先校验自己的
            val result = source?.validate(item, value)
            if (result != null && !result.successfully()) {
                return result // 如果校验失败，则直接返回
            }
            // 在走这里的校验
            return onFormValidate(item, value)
        }
    }
}
