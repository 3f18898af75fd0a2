/*
 * Builds an animator that grows a view from the starting scale to full size on both axes. Two
 * ObjectAnimators are combined in one AnimatorSet, so they share a single duration and
 * decelerating interpolator.
 */
package com.sellevo.forms.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * X 和 Y 同时缩放的动画
 */
internal class ScaleInAnimation(private val duration: Long = 300, private val from: Float = 0f) : FormItemAnimator {
    private val interpolator = DecelerateInterpolator()

    override fun animator(view: View): Animator {
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", from, 1f)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", from, 1f)
        return AnimatorSet().apply {
            this.duration = this@ScaleInAnimation.duration
            this.interpolator = this@ScaleInAnimation.interpolator
            // with() starts the X and Y animators together. The duration and interpolator set on
            // the AnimatorSet apply to both child animators.
            play(animatorX).with(animatorY)
        }
    }

}
