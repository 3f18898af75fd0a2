/*
 * Shows an icon for a HealthCode value and updates the image whenever healthCode is assigned.
 */
package com.zalnero.geoartery.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.HealthCode

class HealthCodeImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // This body runs after the property initializer, so a new view starts with the Unknown
        // icon rather than no image.
        healthCode = HealthCode.Unknown
    }

    var healthCode: HealthCode? = null
        set(value) {
            field = value
            // null clears the image by passing resource 0.
            setImageResource(if (value != null) toIcon(value) else 0)
        }

    fun setHealthCodeValue(healthCode: String?) {
        // The string is mapped by HealthCode.from and then goes through the setter above, which
        // updates the icon.
        this.healthCode = HealthCode.from(healthCode)
    }

    @DrawableRes
    private fun toIcon(code: HealthCode): Int {
        return when (code) {
            HealthCode.Green -> R.drawable.ic_jkm_green
            HealthCode.Blue -> R.drawable.ic_jkm_blue
            HealthCode.Red -> R.drawable.ic_jkm_red
            HealthCode.Yellow -> R.drawable.ic_jkm_yellow
            HealthCode.Unknown -> R.drawable.ic_jkm_unknown
        }
    }

}
