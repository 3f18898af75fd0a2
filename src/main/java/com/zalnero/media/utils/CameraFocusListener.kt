/*
 * Declares the callback that asks the camera to run a focus.
 */
package com.zalnero.media.utils

interface CameraFocusListener {
    fun onFocus()
}
