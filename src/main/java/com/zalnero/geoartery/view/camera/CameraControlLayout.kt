/*
 * Turns touches on four arrow images into camera actions with press and release events, sent
 * through the callback from CameraActionControl. A main-looper handler holds delayed releases, so
 * a quick tap's release is held until 600 ms after the latest press. The press time is one field
 * shared by all four buttons. Delayed messages are keyed by the action, so each button's pending
 * release is removed separately.
 */
package com.zalnero.geoartery.view.camera

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnero.geoartery.R
import com.zalnero.geoartery.view.camera.CameraActionControl.CameraAction
import com.zalnero.geoartery.view.camera.CameraActionControl.CameraPressEvent

class CameraControlLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CameraActionControl, View.OnTouchListener {

    override var onCameraActionChanged: ((CameraAction, CameraPressEvent) -> Unit)? = null
    private var touchDownTime: Long = 0L
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // A what of 1 marks the delayed release, and obj carries the action queued in
                // onTouch.
                1 -> notifyCameraAction(msg.obj as CameraAction, CameraPressEvent.Release)
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_camera_control, this, true)
        arrayOf(
            findViewById<View>(R.id.img_up),
            findViewById<View>(R.id.img_down),
            findViewById<View>(R.id.img_left),
            findViewById<View>(R.id.img_right)
        ).forEach {
            it.isClickable = true
            it.setOnTouchListener(this)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = when(v.id) {
            R.id.img_up -> CameraAction.Up
            R.id.img_down -> CameraAction.Down
            R.id.img_left -> CameraAction.Left
            R.id.img_right -> CameraAction.Right
            else -> return super.onTouchEvent(event)
        }
        // Moves and other touch actions notify nothing and are only passed on.
        val cameraEvent = when(event.action) {
            MotionEvent.ACTION_DOWN -> CameraPressEvent.Down
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> CameraPressEvent.Release
            else -> return super.onTouchEvent(event)
        }
        if(cameraEvent == CameraPressEvent.Down) {
            touchDownTime = System.currentTimeMillis()
            // A new press drops this button's pending delayed release before the press is
            // notified.
            handler.removeMessages(1, action)
        }else {
            //按下时间过短时，延迟到满600毫秒再发送松开事件
            if(System.currentTimeMillis() - touchDownTime < 600) {
                // Drops a pending delayed Release of this button, so only its latest one is queued.
                handler.removeMessages(1, action)
                val msg = Message.obtain(handler, 1, action)
                // Example: released 200 ms after the press, the release is queued for 400 ms
                // later, so it lands 600 ms after the press.
                handler.sendMessageDelayed(msg, 600 - (System.currentTimeMillis() - touchDownTime))
                return super.onTouchEvent(event)
            }
        }
        notifyCameraAction(action, cameraEvent)
        return super.onTouchEvent(event)
    }

}
