package com.zalnero.geoartery.page.todo.form

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ConvertUtils
import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.FormValueBinder
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.items.TextFormItem

/**
 * 待办任务详情界面 表单渲染
 */
class TaskInfoFormRender(context: Context, adapter: FormGroupAdapter, fragmentManager: FragmentManager) :
    BaseTodoFormRender(context, adapter, fragmentManager) {

    /**
     * Created at construction and attached in init, so values put in through binder.putAll are
     * what the form group reads.
     */
    val binder = InnerFormValueBinder()

    class InnerFormValueBinder : FormValueBinder {
        val map = mutableMapOf<String, Any>()
        override fun get(name: String?): String? {
            // A null name has no entry, so it reads as null.
            name ?: return null
            return map[name]?.toString()
        }

        override fun set(name: String?, value: String?) {
            name ?: return
            // Setting null deletes the entry instead of storing null, so a later get returns null.
            value ?: run {
                map.remove(name)
                return
            }
            map[name] = value
        }

        // Values are stored as given; get turns them into text with toString. A null value is
        // absent, as in set.
        fun putAll(value: Map<String, Any?>) {
            value.forEach { (k, v) -> if (v == null) map.remove(k) else map[k] = v }
        }
    }

    /**
     * This runs after the binder field is initialised, because Kotlin runs property initialisers
     * and init blocks in declaration order.
     */
    init {
        formGroup.formValueBinder = binder
    }

    override fun addText(
        label: String,
        name: String,
        value: String?,
        unit: String?,
        parent: FormItem?
    ): TextFormItem {
        return addToFormGroup(TodoTextFormItem(label, name, value, unit), parent) as TextFormItem
    }

    /**
     * Pair each call with endCard using the same label; the end item's name is "endCard-" plus the
     * label.
     */
    fun beginCard(label: String) = addToFormGroup(TodoGroupTitleFormItem(label))

    fun endCard(label: String) = addToFormGroup(TodoCardEndFormItem(label))

    fun addSpace(height: Int) {
        // The height is given in dp and converted to pixels, e.g. 8 dp at a density of 2 gives 16
        // px.
        val dp2px = ConvertUtils.dp2px(height.toFloat())
        addToFormGroup(TodoSpaceFormItem(dp2px))
    }
}
