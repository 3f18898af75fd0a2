/*
 * Builds a new animator that fades a view's alpha linearly from the starting value down to 0. By
 * default it starts at 1, fully opaque, and runs 300 ms.
 */
package com.sellevo.forms.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

internal class AlphaOutAnimation(private val duration: Long = 300, private val from: Float = 1f) : FormItemAnimator {

    private val interpolator = LinearInterpolator()

    override fun animator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", from, 0f).apply {
            this.duration = this@AlphaOutAnimation.duration
            this.interpolator = this@AlphaOutAnimation.interpolator
        }
    }

}
