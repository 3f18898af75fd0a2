/*
 * A LinearLayout that inflates LineViewBinding into itself and is configured by chained calls that
 * return this. One of init, initSwitch or initEdit picks the row's layout, and the listener
 * setters then attach callbacks. All three setters write the same View tag, so whichever is called
 * last decides the tag that the click and switch callbacks see.
 */
package com.zalnero.base.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalnero.base.databinding.LineViewBinding

/**
 * 设置项一行：左图标+文字，右侧为箭头、开关或输入框
 */
class LineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnClickListener {
        /**
         * 点击整行，view的tag为设置的tag
         */
        fun onRootClick(view: View)

        /**
         * 开关切换，view的tag为设置的tag
         */
        fun onSwitchClick(view: View, isChecked: Boolean)
    }

    interface OnEditContentListener {
        fun onEdiText(tag: Int, text: String)
    }

    private val binding = LineViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 图标+文字+右箭头
     */
    fun init(icon: Int, name: String): LineView {
        binding.ivLeftIcon.setImageResource(icon)
        binding.tvTextContent.text = name
        return this
    }

    /**
     * 图标+文字+开关
     */
    fun initSwitch(icon: Int, name: String, checked: Boolean): LineView {
        init(icon, name)
        binding.ivRightIcon.visibility = View.GONE
        binding.switchButton.visibility = View.VISIBLE
        // Setting isChecked here, before setOnSwitchClickListener is called, fires no callback.
        // Once a listener is set, a programmatic change would reach onSwitchClick.
        binding.switchButton.isChecked = checked
        return this
    }

    /**
     * 文字+输入框
     */
    fun initEdit(leftText: String, rightHint: String): LineView {
        binding.ivLeftIcon.visibility = View.GONE
        binding.ivRightIcon.visibility = View.GONE
        binding.tvRightText.visibility = View.GONE
        binding.tvTextContent.text = leftText
        binding.editContent.visibility = View.VISIBLE
        binding.editContent.hint = rightHint
        return this
    }

    fun setRootPaddingLeftRight(left: Int, right: Int): LineView {
        binding.llRoot.setPadding(left, binding.llRoot.paddingTop, right, binding.llRoot.paddingBottom)
        return this
    }

    fun setEditMaxLength(maxLength: Int): LineView {
        // Replaces every existing input filter with this single length filter.
        binding.editContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        return this
    }

    fun setOnRootClickListener(listener: OnClickListener, tag: Int): LineView {
        this.tag = tag
        // The whole LineView is passed, not llRoot, so the callback can read its tag.
        binding.llRoot.setOnClickListener { listener.onRootClick(this) }
        return this
    }

    fun setOnSwitchClickListener(listener: OnClickListener, tag: Int): LineView {
        this.tag = tag
        binding.switchButton.setOnCheckedChangeListener { _, isChecked -> listener.onSwitchClick(this, isChecked) }
        return this
    }

    fun setOnEditContentListener(listener: OnEditContentListener, tag: Int): LineView {
        this.tag = tag
        // Each call adds another watcher instead of replacing the previous one.
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Inside the watcher, tag is the Int parameter, which shadows View.tag. So the
                // callback receives the value passed to this call even if another setter later
                // changes the view's tag. It fires on every text change, including programmatic
                // ones.
                listener.onEdiText(tag, s?.toString() ?: "")
            }
        })
        return this
    }
}
