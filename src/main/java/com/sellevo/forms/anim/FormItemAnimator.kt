package com.sellevo.forms.anim

import android.animation.Animator
import android.view.View

/**
 * Form Item 动画
 */
interface FormItemAnimator {

    /**
     * 根据View获取目标动画
     */
    fun animator(view: View):Animator

}
