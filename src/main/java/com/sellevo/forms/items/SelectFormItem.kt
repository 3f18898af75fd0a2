/*
 * Single-choice item whose options come from a FormDataProvider, possibly as a tree. The row shows
 * the label of the option found by provider.find for the current value, or the raw value when none
 * matches. A click opens SelectionDialog, which walks the tree one level at a time; picking a leaf
 * stores provider.keyOf(option) through select. When relation has type "dict", the top-level
 * options are narrowed by relation.checkValue using relationValidator.
 */
package com.sellevo.forms.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevo.forms.FormRelation
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.dict.FormDataProvider
import com.sellevo.forms.dict.FormSelectItem
import com.sellevo.forms.validator.FormRelationValidator
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 下拉框，点击后弹出选择对话框，选项来自 [provider]，支持树形字典
 */
open class SelectFormItem(
    label: String,
    name: String,
    value: String?,
    val provider: FormDataProvider
) : FormItem(label, name, value) {

    override var layoutId: Int = R.layout.form_item_select
    override val formType: Int = FormType.Select.type

    /** 字典关联：type 为 dict 时，选项按关联条件过滤 */
    var relation: FormRelation? = null

    /** 字典关联的校验器，执行 JS 关联条件 */
    var relationValidator: FormRelationValidator? = null

    /** 可选的选项 */
    val options: List<FormSelectItem>
        get() {
            val relation = relation
            // Without a relation, or with a relation of another type, all provider items are
            // offered; the provider has already applied its own dict filter.
            if (relation?.type != "dict") return provider.items
            // The relation filter applies only to the top level; deeper levels in the dialog come
            // straight from each option's children.
            return provider.items.filter { relation.checkValue(provider.keyOf(it), relationValidator) }
        }

    /** 当前选中项的显示文本 */
    val selectedLabel: String?
        get() = provider.find(value)?.let { provider.labelOf(it) } ?: value

    override fun onBindViewHolder(holder: FormViewHolder) {
        // Without a value text view the row binds nothing.
        val valueView = holder.getValueTextView() ?: return
        valueView.text = selectedLabel
        valueView.hint = hint ?: context.getString(R.string.form_select_hint)
    }

    override fun onBindViewEvent(holder: FormViewHolder) {
        super.onBindViewEvent(holder)
        // enabled is checked at click time, so toggling it needs no rebind; a new dialog is built
        // for each click.
        holder.itemView.setOnClickListener { if (enabled) SelectionDialog(it.context, this).show() }
    }

    override fun onUnBindViewEvent(holder: FormViewHolder) {
        super.onUnBindViewEvent(holder)
        holder.itemView.setOnClickListener(null)
    }

    /**
     * 选中选项
     */
    fun select(item: FormSelectItem) {
        // keyOf applies the provider's key type normalisation, so an integer key such as "1.0" is
        // stored as "1".
        dispatchValueChanged(provider.keyOf(item))
        // The row is refreshed because dispatch only updates the model, not the shown label.
        selfRefresh()
    }

    /**
     * 联动属性：[link] 的 value 为 label 或 name 时取选中项的对应属性，否则取表单值
     */
    override fun onLinkRelationValueMap(link: FormRelation, value: String?): Map<String, Any?> {
        // find returns null for a null or empty value and also searches child options.
        val selected = provider.find(value)
        // "label" yields the option's display text and "name" its name, both null when no option
        // matches; any other link value passes the raw form value through.
        val linkValue = when (link.value) {
            "label" -> selected?.let { provider.labelOf(it) }
            "name" -> selected?.name
            else -> value
        }
        return mapOf("value" to linkValue)
    }

    /**
     * 选择对话框，有子项的选项点击后进入下一级
     */
    private class SelectionDialog(context: Context, private val formItem: SelectFormItem) :
        AppCompatDialog(context, R.style.SelectionFormItemDialog) {

        /** 当前所在的上级选项，空表示顶层 */
        private var current: FormSelectItem? = null
        private val adapter = OptionAdapter()
        private val backView: View
        private val titleView: TextView
        private val emptyView: View

        /**
         * Views are looked up once here; the dialog then opens on the top level.
         */
        init {
            setContentView(R.layout.form_select_dialog)
            titleView = findViewById(R.id.tv_title)!!
            backView = findViewById(R.id.img_back_arrow)!!
            emptyView = findViewById(R.id.ll_empty)!!
            findViewById<TextView>(R.id.tv_empty_message)!!.setText(R.string.form_empty_selection_message)
            findViewById<View>(R.id.img_close)!!.setOnClickListener { dismiss() }
            // Back moves to the parent of the current level; it is hidden at the top, where
            // current is null.
            backView.setOnClickListener { show(current?.parent) }
            findViewById<RecyclerView>(R.id.recyclerView)!!.also {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
            show(null)
        }

        /**
         * Each level change resets current, title, back arrow, option list and empty state
         * together, then rebinds the list.
         */
        private fun show(parent: FormSelectItem?) {
            current = parent
            // A nested level is titled with its parent option's label, the top level with the form
            // item's label.
            titleView.text = parent?.let { formItem.provider.labelOf(it) } ?: formItem.label
            backView.visibility = if (parent == null) View.GONE else View.VISIBLE
            // Nested levels list the parent's children; the top level uses the relation-filtered
            // options.
            adapter.options = parent?.children ?: formItem.options
            emptyView.visibility = if (adapter.options.isEmpty()) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }

        private fun onOptionClick(option: FormSelectItem) {
            // Options with children open the next level; a leaf is selected and closes the dialog.
            if (option.hasChildren) {
                show(option)
            } else {
                formItem.select(option)
                dismiss()
            }
        }

        private inner class OptionAdapter : RecyclerView.Adapter<OptionHolder>() {
            var options: List<FormSelectItem> = emptyList()

            override fun getItemCount(): Int = options.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
                return OptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.form_select_dialog_item, parent, false))
            }

            override fun onBindViewHolder(holder: OptionHolder, position: Int) {
                val option = options[position]
                val provider = formItem.provider
                holder.labelView.text = provider.labelOf(option)
                // The option's key is compared with the stored value by plain string equality.
                val selected = provider.keyOf(option) == formItem.value
                holder.itemView.isSelected = selected
                holder.checkView.visibility = if (selected) View.VISIBLE else View.GONE
                holder.nextView.visibility = if (option.hasChildren) View.VISIBLE else View.GONE
                // The click listener is set on each bind so it captures the option now shown in
                // this row.
                holder.itemView.setOnClickListener { onOptionClick(option) }
            }
        }

        /**
         * Holds the row's label, check mark and next arrow views, looked up once per holder.
         */
        private class OptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val labelView = itemView.findViewById<View>(R.id.tv_label) as TextView
            val checkView = itemView.findViewById<View>(R.id.tv_check) as View
            val nextView = itemView.findViewById<View>(R.id.img_next_arrow) as View
        }
    }
}
