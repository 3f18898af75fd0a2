/*
 * A text view that swaps one particular colour for the app's green.
 */
package com.zalnero.geoartery.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalnero.geoartery.R

class GpsStateTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setTextColor(color: Int) {
        // -1 is opaque white (0xFFFFFFFF), so any request for white text shows R.color.text_green
        // instead. Other Int colours pass through unchanged.
        if (color == -1){
            super.setTextColor(ContextCompat.getColor(context, R.color.text_green))
        }else {
            super.setTextColor(color)
        }
    }
}
