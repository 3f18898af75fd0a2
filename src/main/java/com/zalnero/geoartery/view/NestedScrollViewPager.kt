/*
 * A ViewPager that turns on nested scrolling when constructed, with @JvmOverloads providing the
 * constructors that layout inflation needs.
 */
package com.zalnero.geoartery.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class NestedScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
