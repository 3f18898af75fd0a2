/*
 * Builds a new animator that fades a view's alpha linearly from the starting value up to fully
 * opaque. By default it starts at 0 and runs 300 ms.
 */
package com.sellevo.forms.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

internal class AlphaInAnimation(private val duration: Long = 300, private val from: Float = 0f) : FormItemAnimator {

    private val interpolator = LinearInterpolator()

    override fun animator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", from, 1f).apply {
            this.duration = this@AlphaInAnimation.duration
            this.interpolator = this@AlphaInAnimation.interpolator
        }
    }


}
