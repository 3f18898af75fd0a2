/*
 * Gives empty start and stop tracking callbacks, so subclasses need only implement
 * onProgressChanged.
 */
package com.zalnero.map.layermanager

import android.widget.SeekBar

/**
 * 封装滑动条的监听，只暴露监听改变时的回调
 *
 */
abstract class BaseOnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
