/*
 * Binds one form row per field node, choosing between a read-only text line and a typed input box.
 * The choice depends on the field's editable flag, dictionary name and field type. Values are read
 * from the shared attribute map by fieldName and written back to it as the user types. Validation
 * messages come from a separate map set through restErrMessageDescription and appear on the next
 * bind. restAttribute swaps in a new value map and rebuilds the list as one flat group of fields.
 */
package com.zalnero.business.page.handypat.handypatinfo

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.bean.AssistFields
import com.zalnero.business.R
import com.zalnero.business.bean.BaseHandyPatBean

/**
 * attribute is changed in place by the text watchers, so whoever holds the same map sees edits
 * without any callback.
 */
class SecondProvider(
    var attribute: HashMap<String, Any>,
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseNodeProvider() {
    /**
     * Only the input-box path reads this flag, to enable or disable the EditText; text rows ignore
     * it.
     */
    var isEditable: Boolean = true

    var mList: List<BaseHandyPatBean> = mutableListOf()

    var oldList: List<BaseHandyPatBean> = mutableListOf()

    /**
     * Error texts keyed by fieldName. They are replaced whole by restErrMessageDescription and
     * read only for integer and double fields.
     */
    private var errMap = hashMapOf<String, String>()

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as AssistFields
        val tvHandyPatInfoName = helper.getView<TextView>(R.id.tvHandyPatInfoName)
        val tvHandyPatInfoMustFill = helper.getView<TextView>(R.id.tvHandyPatInfoMustFill)
        val etHandyPatInfoContent = helper.getView<EditText>(R.id.etHandyPatInfoContent)
        val rvItemHandyPatInfo = helper.getView<RecyclerView>(R.id.rvItemHandyPatInfo)
        val llHandyPatInfoContent = helper.getView<LinearLayout>(R.id.llHandyPatInfoContent)
        val tvHandyPatInfoContent = helper.getView<TextView>(R.id.tvHandyPatInfoContent)
        val tvHandyPatInfoGetAddress = helper.getView<TextView>(R.id.tvHandyPatInfoGetAddress)
        val tvHandyPatErrorMessageDescription =
            helper.getView<TextView>(R.id.tvHandyPatErrorMessageDescription)
        // Rows are recycled, so visibility and colors are reset on every bind before the branches
        // below set them.
        tvHandyPatErrorMessageDescription.visibility = GONE
        tvHandyPatInfoName.text = item.aliasName
        tvHandyPatInfoMustFill.visibility = if (item.mustFill) VISIBLE else GONE
        // A missing or null value becomes an empty string, and any other value goes through
        // toString, so an Int 12 shows as "12".
        val contentStr = attribute[item.fieldName]?.toString()
            ?: ""
        tvHandyPatInfoName.setTextColor(context.resources.getColor(R.color.black))
        tvHandyPatInfoContent.setTextColor(context.resources.getColor(R.color.black))

        if (item.editable) {
            etHandyPatInfoContent.isEnabled = isEditable
            // Dictionary, date and location fields are shown as plain text, not as an input box
            if (!item.dicName.isNullOrEmpty() || item.fieldType == "日期型" || item.fieldType == "位置型") {
                etHandyPatInfoContent.visibility = GONE
                llHandyPatInfoContent.visibility = VISIBLE
                // An empty value shows hintText in gray99 as a placeholder, while a real value
                // keeps the text black.
                tvHandyPatInfoContent.text =
                    if (contentStr.isNotEmpty()) {
                        tvHandyPatInfoContent.setTextColor(context.resources.getColor(R.color.black))
                        contentStr
                    } else {
                        tvHandyPatInfoContent.setTextColor(context.resources.getColor(R.color.gray99))
                        item.hintText
                    }

                tvHandyPatInfoGetAddress.visibility = GONE
            } else {
                llHandyPatInfoContent.visibility = GONE
                etHandyPatInfoContent.visibility = VISIBLE
                etHandyPatInfoContent.hint = item.hintText
                // Looking up a field with no entry gives null, which toString turns into "null",
                // so only fields that have a message show the error line.
                if ((item.fieldType == "整数型" || item.fieldType == "双精度浮点型") && errMap.size > 0) {
                    if (errMap[item.fieldName].toString() != "null") {
                        tvHandyPatErrorMessageDescription.visibility = VISIBLE
                        tvHandyPatErrorMessageDescription.text =
                            errMap[item.fieldName].toString()
                    }
                }
                // The previous item's watcher is kept in the view tag. Removing it before setText
                // stops a recycled view from writing this row's text into another field's entry.
                val oldW = etHandyPatInfoContent.tag
                if (oldW != null && oldW is TextWatcher) {
                    etHandyPatInfoContent.removeTextChangedListener(oldW)
                }
                inputType(item, etHandyPatInfoContent)

                // The text is set before the new watcher is attached, so loading the stored value
                // does not echo back into attribute.
                etHandyPatInfoContent.setText(contentStr)

                val text: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every field type is trimmed and stored as a String, so " 3.5 " is saved
                        // as "3.5", and whitespace-only input clears the entry to an empty string.
                        val v2 = s.toString().trim()
                        if (v2.isNullOrEmpty()) {
                            attribute[item.fieldName] = ""
                        } else {
                            if (item.fieldType == "双精度浮点型") {
                                if (v2.indexOf(".") < 0) {
                                    attribute[item.fieldName] = v2
                                } else {
                                    attribute[item.fieldName] = v2
                                }
                            } else {
                                attribute[item.fieldName] = v2
                            }
                        }
                    }
                }

                etHandyPatInfoContent.addTextChangedListener(text)
                etHandyPatInfoContent.tag = text
            }
        } else {
            // Read-only rows show the raw value with no hint. Clearing the click listener keeps a
            // recycled view from firing an earlier handler.
            etHandyPatInfoContent.visibility = GONE
            llHandyPatInfoContent.visibility = VISIBLE
            tvHandyPatInfoGetAddress.visibility = GONE
            tvHandyPatInfoContent.text = contentStr
            tvHandyPatInfoContent.setOnClickListener(null)
        }
    }

    private fun inputType(it: AssistFields, etContent: EditText) {
        // The cap is a third of the field's length: length 30 allows 10 characters, and any length
        // below 3 allows none.
        etContent.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(it.length / 3)
        )
        etContent.imeOptions = EditorInfo.IME_ACTION_NEXT

        // Types with no branch here keep whatever inputType the view already had.
        when (it.fieldType) {
            "字符型" -> {
                // Text fields wrap to any number of lines, aligned to the end. setRawInputType
                // then reports plain text to the keyboard without the multi-line flag.
                etContent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                etContent.gravity = Gravity.END
                etContent.setHorizontallyScrolling(false)
                etContent.setRawInputType(InputType.TYPE_CLASS_TEXT)
                etContent.maxLines = Int.MAX_VALUE
            }
            "整数型" -> {
                etContent.inputType = InputType.TYPE_CLASS_NUMBER
            }
            "日期型" -> {
                etContent.inputType = InputType.TYPE_DATETIME_VARIATION_DATE
            }
            "双精度浮点型" -> {
                etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

        }
    }

    /**
     * Replaces the value map and flattens every group in mList into one group that holds only
     * their AssistFields children, in order. For example, groups with 3 and 2 fields become one
     * group of 5. Each group needs a non-null childNode, or this throws. The new list reaches the
     * adapter only if one is attached.
     */
    fun restAttribute(mAttribute: HashMap<String, Any>) {
        attribute = mAttribute
        val whRoot: MutableList<BaseHandyPatBean> = ArrayList()
        for (item in mList) {
            whRoot.add(item)
        }
        val sonList = mutableListOf<BaseHandyPatBean>()
        val InfoList = mutableListOf<BaseNode>()
        for (item in whRoot) {

            for (parts in item.childNode!!) {
                if (parts is AssistFields) {
                    InfoList.add(parts)
                }
            }
        }

        sonList.add(BaseHandyPatBean("核查信息", InfoList.toMutableList(),null))
        mList = sonList
        getAdapter()?.setList(mList)
    }

    /**
     * This only swaps the map and triggers no refresh, so messages show when rows are bound again.
     */
    fun restErrMessageDescription(mErrMessageDescription: HashMap<String,String>) {
        errMap = mErrMessageDescription
    }
}
