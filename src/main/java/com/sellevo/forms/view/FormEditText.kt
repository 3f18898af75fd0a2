/*
 * An edit text that passes each text change, as a string, to an optional listener after the base
 * class has handled the change.
 */
package com.sellevo.forms.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.sellevo.forms.listener.FormTextChangedListener

class FormEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * Set by form code in this module. While it is null, changes are not reported.
     */
    internal var textChangedListener: FormTextChangedListener? = null

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        textChangedListener?.onTextChanged(this, text.toString())
    }

}
