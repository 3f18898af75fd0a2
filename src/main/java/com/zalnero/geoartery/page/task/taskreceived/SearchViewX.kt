/*
 * Combines a text input, a clear icon, a search button and an optional address selector into one
 * search bar, and reports user actions through OnSearchViewListener. A query is reported only when
 * the keyboard search action or the search button is used; typing just shows or hides the clear
 * icon. The layout is inflated into this view before initViews looks up its children by id. Every
 * callback goes through a nullable listener, so events before setSearchViewListener is called are
 * dropped.
 */
package com.zalnero.geoartery.page.task.taskreceived

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.geoartery.R

class SearchViewX(private val mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs), View.OnClickListener {

    private var etInput: EditText? = null
    private var ivDelete: ImageView? = null
    /**
     * Null until setSearchViewListener is called; setting it again replaces the previous listener.
     */
    private var mListener: OnSearchViewListener? = null
    private var llAddress: LinearLayout? = null
    private var tvAddressName: TextView? = null
    private var btSearchX: Button? = null

    init {
        LayoutInflater.from(mContext)
            .inflate(R.layout.view_searchx_layout, this)
        // Must run after inflate, because initViews finds the children that inflate adds.
        initViews()
    }

    fun setSearchViewListener(listener: OnSearchViewListener?) {
        mListener = listener
    }

    /**
     * 获得用户输入的字符串
     */
    fun getText(): String {
        // Returns an empty string if the input view was not found.
        return etInput?.text?.toString() ?: ""
    }

    /**
     * 设置用户输入的字符串
     */
    fun setText(content: String?) {
        etInput?.setText(content)
    }

    /**
     * 设置etInput的hint文字
     */
    fun setHint(hinTxt: String?) {
        etInput?.hint = hinTxt
    }

    /**
     * Both accessors are renamed to addressName for the JVM so they don't clash with the explicit
     * getAddressName and setAddressName functions.
     */
    @get:JvmName("addressName") @set:JvmName("addressName")
    var addressName: String
        get() = getAddressName()
        set(name) = setAddressName(name)
    /**
     * 设置地址
     */
    fun setAddressName(addressName: String) {
        tvAddressName?.text = addressName
    }

    /**
     * 获取地址
     */
    fun getAddressName(): String {
        return tvAddressName?.text.toString()
    }

    /**
     * 设置地址选择控件显示隐藏
     */
    fun setAddressShowAndHide(isShow: Boolean) {
        // GONE also changes what the clear icon does: an empty query is reported only while this
        // selector is VISIBLE.
        llAddress?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 设置输入类型
     */
    fun setInputType(inputType: Int) {
        etInput?.inputType = inputType
    }

    private fun initViews() {
        // The layout must contain etSearchX and ivSearchXClear, because their casts are non-null
        // and throw if either is missing. The address row and the button may be absent.
        llAddress = findViewById<View>(R.id.llViewSearchXAddress) as LinearLayout?
        tvAddressName = findViewById<View>(R.id.tvViewSearchXAddressName) as TextView?
        btSearchX = findViewById<View>(R.id.btSearchX) as Button?
        etInput = findViewById<View>(R.id.etSearchX) as EditText
        ivDelete = findViewById<View>(R.id.ivSearchXClear) as ImageView
        ivDelete!!.setOnClickListener(this)
        etInput!!.addTextChangedListener(EditChangedListener())
        // Clicks on the input reach onClick, but no branch there matches its id, so they do
        // nothing.
        etInput!!.setOnClickListener(this)
        // Consumes only the search action. Other IME actions return false to keep their default
        // handling. Without a listener the search key only hides the keyboard.
        etInput!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mListener?.onQueryTextChange(etInput!!.text.toString())
                KeyboardUtils.hideSoftInput(v)
                return@setOnEditorActionListener true
            }
            false
        }
        // The three views passed at the end are matched by identity in the when below, and it is
        // the clicked view.
        RxUtils.clicks({
            when (it) {
                llAddress -> {
                    mListener?.onClickAddress(tvAddressName!!.text.toString())
                }

                btSearchX -> {
                    mListener?.onQueryTextChange(etInput!!.text.toString())
                    // The keyboard is hidden through the button's window token after the current
                    // text is reported.
                    KeyboardUtils.hideSoftInput(it!!)
                }

                ivDelete -> {
                    etInput!!.setText("")
                    ivDelete!!.visibility = View.INVISIBLE
                    // 地址控件显示时才恢复原列表
                    if (llAddress?.visibility == View.VISIBLE) {
                        mListener?.onQueryTextChange("")
                    }
                    mListener?.onCloseSearchContent()
                }
            }
        }, llAddress, btSearchX, ivDelete)
    }

    /**
     * Handles only the clear icon, by id. Unlike the clear branch above, it always reports an
     * empty query before closing the search content.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivSearchXClear -> {
                etInput!!.setText("")
                mListener?.onQueryTextChange("")
                ivDelete!!.visibility = View.INVISIBLE
                mListener?.onCloseSearchContent()
            }

            else -> {}
        }
    }

    /**
     * 为外部查询Button或其它控件提供的接口
     */
    interface OnSearchViewListener {
        fun onCloseSearchContent()

        /**
         * Receives the current input text, or "" after a clear.
         */
        fun onQueryTextChange(text: String?)
        fun onClickAddress(addressName: String)
    }

    private inner class EditChangedListener : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Typing "a" shows the icon, and deleting back to "" hides it. INVISIBLE keeps the
            // icon's layout space, so the input does not shift.
            if ("" != editable.toString()) {
                ivDelete!!.visibility = View.VISIBLE
            } else {
                ivDelete!!.visibility = View.INVISIBLE
            }
        }
    }
}
