/*
 * Builds an animator that slides a view into its laid-out position from off one edge chosen by
 * gravity. It animates translationX or translationY to 0 along a decelerating curve with factor
 * 1.8.
 */
package com.sellevo.forms.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator

internal class SlideInAnimation(private val gravity: Int = Gravity.BOTTOM, private val duration: Long = 300) : FormItemAnimator {

    private val interpolator = DecelerateInterpolator(1.8f)

    override fun animator(view: View): Animator {
        val start: Float
        val end = 0f
        val propertyName: String
        // Only BOTTOM, TOP, START and END are accepted. Any other value, including Gravity.LEFT
        // and RIGHT, throws IllegalStateException through error().
        when (gravity) {
            Gravity.BOTTOM -> {
                // The vertical start offset is the view's measured height. If the view is not yet
                // measured, the offset is 0 and nothing visibly moves.
                start = view.measuredHeight.toFloat()
                propertyName = "translationY"
            }
            Gravity.TOP -> {
                start = -view.measuredHeight.toFloat()
                propertyName = "translationY"
            }
            Gravity.START -> {
                // The horizontal start offset is the root view's full width, so the view begins
                // that far outside its final position.
                start = -view.rootView.width.toFloat()
                propertyName = "translationX"
            }
            Gravity.END -> {
                start = view.rootView.width.toFloat()
                propertyName = "translationX"
            }
            else -> error("不支持的Gravity类型：$gravity")
        }
        return ObjectAnimator.ofFloat(view, propertyName, start, end).apply {
            this.duration = this@SlideInAnimation.duration
            this.interpolator = this@SlideInAnimation.interpolator
        }
    }

}
