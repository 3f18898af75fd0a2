/*
 * Full-screen dialog with a title, an edit field and yes/no buttons. The setters only store text
 * and listeners in fields. onCreate, which runs on the first show(), inflates dialog_edit and
 * copies those fields into the views, so setters called after that first show do not change what
 * is displayed. The yes listener receives the typed text, or the hint when the field is blank
 * after trimming. Neither button dismisses the dialog itself.
 */
package com.zalnero.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.zalnero.base.R

class EditDialog(context: Context) :
    Dialog(context, R.style.Dialog_Msg) {
    private lateinit var yes: Button
    private lateinit var no: Button
    private lateinit var titleTv: TextView
    private lateinit var et_text: EditText
    private var titleStr: String? = null
    private var hintStr: String? = null
    private var content: String? = null
    private var yesStr: String? = null
    private var noStr: String? = null
    private var yesOnclickListener: onYesOnclickListener? = null
    private var noOnclickListener: onNoOnclickListener? = null
    /**
     * Only stores the text for initData to apply when the dialog is created.
     */
    fun setTitle(title: String?) {
        titleStr = title
    }

    fun setHint(txt: String?) {
        hintStr = txt
    }

    /**
     * A null str keeps the label from the layout while still replacing the listener.
     */
    fun setNoOnclickListener(
        str: String?, noOnclickListener: onNoOnclickListener?,
    ) {
        if (str != null) {
            noStr = str
        }
        this.noOnclickListener = noOnclickListener
    }

    fun setYesOnclickListener(
        str: String?, yesOnclickListener: onYesOnclickListener?,
    ) {
        if (str != null) {
            yesStr = str
        }
        this.yesOnclickListener = yesOnclickListener
    }

    fun setText(content: String?) {
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit)
        setCanceledOnTouchOutside(false)
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        yes.setOnClickListener {
            if (yesOnclickListener != null) {
                // Whitespace-only input counts as blank, so the hint, which may be null, is sent
                // instead.
                val txt =
                    if (StringUtils.isTrimEmpty(et_text.text.toString())) hintStr else et_text.text.toString()
                yesOnclickListener!!.onYesClick(txt)
            }
        }
        no.setOnClickListener { if (noOnclickListener != null) noOnclickListener!!.onNoClick() }
    }

    private fun initData() {
        if (titleStr != null) {
            titleTv.text = titleStr
        }
        if (hintStr != null) {
            et_text.hint = hintStr
        }
        if (yesStr != null) {
            yes.text = yesStr
        }
        if (noStr != null) {
            no.text = noStr
        }
        // Unlike the other fields, content is applied even when null, which leaves the field
        // empty.
        et_text.setText(content)
    }

    private fun initView() {
        yes = findViewById(R.id.yes)
        no = findViewById(R.id.no)
        titleTv = findViewById(R.id.title)
        et_text = findViewById(R.id.et_text)
    }

    /**
     * The sizing runs after super.show(), on a window that is already shown. Both dimensions match
     * the parent, and the decor padding is removed so the content reaches the screen edges.
     */
    override fun show() {
        super.show()
        val win = this.window!!
        val lp = win.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        win.decorView.setPadding(0, 0, 0, 0)
        win.attributes = lp
    }

    interface onYesOnclickListener {
        fun onYesClick(txt: String?)
    }

    interface onNoOnclickListener {
        fun onNoClick()
    }
}
