/*
 * Builds a feedback form with a title field, a content field, a character counter for each, and a
 * submit button. The page config supplies both length limits in initData, handles the toolbar's
 * my-feedback menu, and receives the submitted text. Each field's TextWatcher records the latest
 * text, then either trims anything past the limit or refreshes that field's counter. Submission
 * goes to the config only when both fields are non-empty.
 */
package com.zalnero.business.page.setting.userfeedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.base.ToolbarMenuCallBackInterface
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.databinding.ActivityBaseUserFeedBackBinding

abstract class BaseUserFeedbackActivity<VM : BaseUserFeedbackModel> :
    BaseBusinessActivity<ActivityBaseUserFeedBackBinding, VM, BaseUserFeedbackConfig>() {
    /**
     * Latest content text seen by the content watcher; afterTextChanged compares its length
     * against contentTextMaxLength.
     */
    private var temp: CharSequence? = null
    private var tempTitle: CharSequence? = null
    /**
     * Defaults of 15 and 150 stay in effect when the config returns 0 for a limit.
     */
    private var titleTextMaxLength = 15
    private var contentTextMaxLength = 150
    override fun injectViewModel(): BaseViewModel {
        return BaseUserFeedbackModel()
    }

    override fun injectViewBinding(): ActivityBaseUserFeedBackBinding {
        return ActivityBaseUserFeedBackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        updateTitleBar(
            "反馈建议",
            "我的反馈",
            "",
            object : ToolbarMenuCallBackInterface {
                override fun rightMenu1ClickCallBack(view: View?) {
                    pageConfig.onMyFeedbackClickListener()
                }

                override fun rightMenu2ClickCallBack(view: View?) {
                }
            }
        )
        dataLoad()
    }

    override fun initData() {
        // A configured length of 0 keeps the default limit
        contentTextMaxLength = if (pageConfig.setMaxContentTextLength() == 0) contentTextMaxLength else pageConfig.setMaxContentTextLength()
        // For example, a title limit of 30 from the config replaces 15, while 0 keeps 15.
        titleTextMaxLength = if (pageConfig.setMaxTitleTextLength() == 0) titleTextMaxLength else pageConfig.setMaxTitleTextLength()
    }

    override fun initListener() {

        // Tapping the area around the content field focuses that field and opens the soft
        // keyboard, so the whole block acts as the input target.
        binding?.llFeedBackContent?.setOnClickListener {
            if (binding?.etFeedBackContent != null) {
                binding?.etFeedBackContent?.requestFocus()
            }
            KeyboardUtils.showSoftInput()
        }

        binding?.etFeedBackTitle?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                tempTitle = charSequence
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                tempTitle = charSequence
            }

            override fun afterTextChanged(editable: Editable) {
                val selectionStart: Int? = binding?.etFeedBackTitle?.selectionStart
                val selectionEnd: Int? = binding?.etFeedBackTitle?.selectionEnd
                // Example with a limit of 15: pasting 4 characters at the end of 14 gives length
                // 18 and selectionEnd 18, so characters 15 to 18 are deleted, leaving 15;
                // coerceAtLeast keeps the start index from going negative.
                if ((tempTitle?.length ?: 0) > titleTextMaxLength) {
                    // Drop the characters just typed past the limit
                    selectionEnd?.let { editable.delete((it - (editable.length - titleTextMaxLength)).coerceAtLeast(0), it) }
                    // Setting the trimmed text fires this watcher again; the text is now within
                    // the limit, so the else branch refreshes the counter.
                    binding?.etFeedBackTitle?.setText(editable)
                    // The cursor goes to the limit position, which is the end of the trimmed text.
                    binding?.etFeedBackTitle?.setSelection(titleTextMaxLength)
                } else {
                    // The counter reads as length over limit, for example 7/15.
                    binding?.feedTitleTextLimit?.setText(tempTitle?.let { it.length.toString() + "/" + titleTextMaxLength })
                }
            }
        })

        binding?.etFeedBackContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                temp = charSequence
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                temp = charSequence
            }

            override fun afterTextChanged(editable: Editable) {
                val selectionStart: Int? = binding?.etFeedBackContent?.selectionStart
                val selectionEnd: Int? = binding?.etFeedBackContent?.selectionEnd
                // Same trimming and counter logic as the title field, using contentTextMaxLength
                // and the content counter.
                if ((temp?.length ?: 0) > contentTextMaxLength) {
                    // Drop the characters just typed past the limit
                    selectionEnd?.let { end -> editable.delete((end - (editable.length - contentTextMaxLength)).coerceAtLeast(0), end) }
                    binding?.etFeedBackContent?.setText(editable)
                    binding?.etFeedBackContent?.setSelection(contentTextMaxLength)
                } else {
                    binding?.tvFeedBackTextLimit?.setText(temp?.let { it.length.toString() + "/" + contentTextMaxLength })
                }
            }
        })

        RxUtils.clicks(RxUtils.OnRxViewClickListener { view ->
            // 反馈发布
            if (view == binding?.btnFeedBackSubmit) {
                val title = binding?.etFeedBackTitle?.text?.toString()
                val content = binding?.etFeedBackContent?.text?.toString()

                // The title is checked first, and the empty field's hint text is shown as the
                // toast message.
                if (title.isNullOrEmpty()) {
                    ToastUtils.showShort(binding?.etFeedBackTitle?.hint.toString())
                } else if (content.isNullOrEmpty()) {
                    ToastUtils.showShort(binding?.etFeedBackContent?.hint.toString())
                } else {
                    // Both fields are non-empty here; their text is passed to the config, and the
                    // fields are not cleared.
                    pageConfig.submitFeedbackClickListener(title, content)
                }
            }
        }, binding?.btnFeedBackSubmit)

    }
}
