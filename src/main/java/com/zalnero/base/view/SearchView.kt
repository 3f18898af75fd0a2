/*
 * Wraps an inflated search layout holding a text field, a clear icon, a search icon and a search
 * button, and reports user actions through one OnSearchViewListener. The query reaches
 * onQueryTextChange when the button is tapped or the keyboard search key is pressed, and an empty
 * query is sent when the field is cleared. It is not sent on each keystroke. A TextWatcher shows
 * the clear icon only while the field holds text. The views are looked up once during
 * construction, so the setters work as soon as the view exists.
 */
package com.zalnero.base.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.zalnero.base.R

class SearchView(private val mContext: Context, attrs: AttributeSet?) : LinearLayout(mContext, attrs) , View.OnClickListener {
    private var mListener: OnSearchViewListener? = null
    private var etInput: EditText? = null
    private var ivDelete: ImageView? = null
    private var ivSearchImg: ImageView? = null

    init {
        LayoutInflater.from(mContext).inflate(R.layout.view_search_layout, this)
        initViews()
    }

    fun setSearchViewListener(listener: OnSearchViewListener?) {
        mListener = listener
    }

    /**
     * Falls back to an empty string if the field reference is null.
     */
    val text: String
        get() = if (etInput != null) etInput!!.text.toString() else ""

    fun setText(content: String?) {
        etInput?.setText(content)
    }

    fun setHint(hinTxt: String?) {
        etInput?.hint = hinTxt
    }

    fun setSearchImg(img: Int) {
        ivSearchImg!!.setImageResource(img)
    }

    fun setInputType(inputType: Int) {
        etInput!!.inputType = inputType
    }

    private fun initViews() {
        etInput = findViewById<View>(R.id.et_search_text) as EditText
        ivDelete = findViewById<View>(R.id.imb_search_clear) as ImageView
        ivSearchImg = findViewById<View>(R.id.imb_search_search) as ImageView
        ivDelete!!.setOnClickListener(this)
        ivSearchImg!!.setOnClickListener(this)
        etInput!!.addTextChangedListener(EditChangedListener())
        etInput!!.setOnClickListener(this)
        findViewById<View>(R.id.bt_search).setOnClickListener(this)
        // Without a listener the keyboard search key only hides the keyboard; returning true
        // consumes the action so the keyboard's default handling is skipped.
        etInput!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mListener?.onQueryTextChange(etInput!!.text.toString())
                KeyboardUtils.hideSoftInput(v)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Clearing sends the empty query before onCloseSearchContent, so a listener sees the reset
     * query before the close event. Clicks on the text field itself also arrive here but match no
     * branch.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.imb_search_clear) {
            etInput!!.setText("")
            mListener?.onQueryTextChange("")
            ivDelete!!.visibility = View.GONE
            mListener?.onCloseSearchContent()
        } else if (view.id == R.id.bt_search) {
            // The button hides the keyboard only when a listener is set; without one, the tap does
            // nothing.
            mListener?.let { listener ->
                listener.onQueryTextChange(etInput!!.text.toString())
                KeyboardUtils.hideSoftInput(view)
            }
        }else if (view.id == R.id.imb_search_search){
            mListener?.onChangeSearchImg()
        }
    }

    private inner class EditChangedListener : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Compares the raw text with an empty string, so a field holding only spaces still shows
         * the clear icon.
         */
        override fun afterTextChanged(editable: Editable) {
            if ("" != editable.toString()) {
                ivDelete!!.visibility = View.VISIBLE
            } else {
                ivDelete!!.visibility = View.GONE
            }
        }

    }

    interface OnSearchViewListener {

        fun onQueryTextChange(text: String)

        fun onCloseSearchContent()

        //搜索旁边的图标被点击
        fun onChangeSearchImg()

    }
}
