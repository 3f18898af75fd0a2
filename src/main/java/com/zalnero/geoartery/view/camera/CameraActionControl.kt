/*
 * Lets a control report direction and zoom actions, each with a press or release event, through
 * one optional callback. notifyCameraAction does nothing while the callback is null, and toCommand
 * gives each action a fixed uppercase string.
 */
package com.zalnero.geoartery.view.camera

interface CameraActionControl {

    var onCameraActionChanged: ((CameraAction, CameraPressEvent) -> Unit)?

    /**
     * 相机行为变更通知
     */
    fun notifyCameraAction(action: CameraAction, event: CameraPressEvent) {
        onCameraActionChanged?.invoke(action, event)
    }

    enum class CameraAction {
        Up, Down, Left, Right, ZoomIn, ZoomOut;

        fun toCommand(): String {
            return when (this) {
                Up -> "UP"
                Down -> "DOWN"
                Left -> "LEFT"
                Right -> "RIGHT"
                ZoomIn -> "ZOOM_IN"
                ZoomOut -> "ZOOM_OUT"
            }
        }
    }
    
    enum class CameraPressEvent(val value: Int) {
        Down(0), Release(1)
    }
}
