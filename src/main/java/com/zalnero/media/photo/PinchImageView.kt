/*
 * An AppCompatImageView used to show a previewed image; its three constructors forward to the
 * matching superclass ones, so it can be built in code or inflated from XML.
 */
package com.zalnero.media.photo

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 预览大图
 */
class PinchImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
