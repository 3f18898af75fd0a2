/*
 * An AppCompatImageView subclass with only its two constructors, both passing straight to the
 * superclass.
 */
package com.zalnero.geoartery.view.camera

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class CameraDirectionButton : AppCompatImageView {

    constructor(context: Context) :super(context)
    constructor(context: Context,attrs:AttributeSet?) : super(context, attrs)
}
