/*
 * A FrameLayout that turns touch gestures into camera actions, each passed to notifyCameraAction
 * with a press event. Touch events go first to a tap and fling detector. A double tap sends a
 * timed ZoomIn press. A fling that is mostly horizontal or mostly vertical sends Left, Right, Up
 * or Down and shows a short text tip. Events it does not consume go to a pinch detector, whose
 * callbacks move scaleState from Begin to Scale to End and send one Down and one matching Release
 * for each pinch that lasts longer than 120 ms.
 */
package com.zalnero.geoartery.view.camera

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.view.camera.CameraActionControl.CameraAction
import com.zalnero.geoartery.view.camera.CameraActionControl.CameraPressEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The three scale callbacks are reached through the anonymous listener built in
 * scaleGestureDetector, which forwards each call to this class.
 */
class CameraScaleControlLayout : FrameLayout, CameraActionControl,
    ScaleGestureDetector.OnScaleGestureListener {

    /**
     * None is only the starting value. Begin is set when a pinch starts, Scale once its Down has
     * been sent, and End after the pinch finishes.
     */
    enum class ScaleState { Begin, Scale, End, None }

    override var onCameraActionChanged: ((CameraAction, CameraPressEvent) -> Unit)? = null
    /**
     * Holds the pinch start time in milliseconds. Zero means no pinch is being timed, and
     * onScaleEnd resets it to zero.
     */
    private var scaleBeginTime: Long = 0

    private var scaleState: ScaleState = ScaleState.None
    /**
     * Kept between callbacks so the Release sent in onScaleEnd names the same action as the Down
     * sent in onScale.
     */
    private var scaleAction: CameraAction = CameraAction.ZoomIn

    /**
     * The JvmName on the setter keeps the generated setter from clashing on the JVM with the
     * explicit setEnableScaleControl function below.
     */
    @set:JvmName("enableScaleControl")
    var enableScaleControl: Boolean = true
    @set:JvmName("enableFilingControl")
    var enableFilingControl: Boolean = true
    fun setEnableScaleControl(enable: Boolean) { enableScaleControl = enable }
    fun setEnableFilingControl(enable: Boolean) { enableFilingControl = enable }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null)

    private val tipsTextViewRunnable = TipsTextViewRunnable()

    /**
     * Added as a full-size child while the view is constructed, and hidden until showTips makes it
     * visible.
     */
    private val tipsTextView: TextView = TextView(context).apply {
        setPadding(20, 20, 20, 20)
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        textSize = 20f
        alpha = 0.6f
        setTextColor(Color.WHITE)
        visibility = View.GONE
        addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }


    private val scaleGestureDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(
            context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    return this@CameraScaleControlLayout.onScale(detector)
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    return this@CameraScaleControlLayout.onScaleBegin(detector)
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    this@CameraScaleControlLayout.onScaleEnd(detector)
                }
            })
    }

    /**
     * 双击、单击与滑动手势
     */
    private val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(
            context, object : GestureDetector.SimpleOnGestureListener() {
                // doActionTransaction only launches a coroutine and returns, so the flag is set
                // and cleared within this one call and only blocks a nested call.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // 双击放大
                    if (inDoubleTap) return false
                    inDoubleTap = true
                    doActionTransaction(CameraAction.ZoomIn)
                    inDoubleTap = false
                    return true
                }

                // Taps are ignored while a pinch is in progress. The result of onTouchDown decides
                // whether the tap is consumed, and it is false by default.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (this@CameraScaleControlLayout.scaleGestureDetector.isInProgress) return false
                    this@CameraScaleControlLayout.performClick()
                    return onTouchDown(e)
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // e1 can be null, and without it there is no start point to measure the fling
                    // from.
                    if (scaleGestureDetector.isInProgress || !enableFilingControl) return false
                    if (e1 == null) return false

                    val x = e2.rawX - e1.rawX
                    val y = e2.rawY - e1.rawY
                    val ax = abs(x)
                    val ay = abs(y)
                    // The thresholds are 10% of the measured size. For a 1000x2000 view, tx=100
                    // and ty=200, so a drag of x=-300, y=50 gives Left. A diagonal drag that
                    // passes both thresholds returns false.
                    val ty = measuredHeight * 0.1f
                    val tx = measuredWidth * 0.1f
                    if (ax > tx && ay < ty) {
                        // 左右移动
                        if (x < 0) {
                            doActionTransaction(CameraAction.Left)
                            showTips("左转")
                        }
                        if (x > 0) {
                            doActionTransaction(CameraAction.Right)
                            showTips("右转")
                        }
                        return true
                    } else if (ax < tx && ay > ty) {
                        // 上下移动
                        if (y < 0) {
                            doActionTransaction(CameraAction.Up)
                            showTips("向上")
                        }
                        if (y > 0) {
                            doActionTransaction(CameraAction.Down)
                            showTips("向下")
                        }
                        return true
                    }
                    return false
                }
            })
    }

    /**
     * Sends Down, waits 500 ms, then sends Release, inside the lifecycle scope of the view tree.
     * If there is no lifecycle owner, nothing is sent.
     */
    fun doActionTransaction(action: CameraAction) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            notifyCameraAction(action, CameraPressEvent.Down)
            delay(500)
            notifyCameraAction(action, CameraPressEvent.Release)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees the event only when the tap and fling detector did not consume
        // it. With scale control off, unconsumed events still return true so the rest of the
        // gesture keeps being delivered.
        if (gestureDetector.onTouchEvent(event)) return true
        return if (!enableScaleControl) return true else
            scaleGestureDetector.onTouchEvent(event)
    }

    /**
     * Down is sent once per pinch, on the first onScale more than 120 ms after it began. The
     * direction comes from the scale factor at that moment: 1.05 gives ZoomIn, while 0.97, or
     * exactly 1, gives ZoomOut. Once the state is Scale, later calls do nothing.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // 缩放手势
        if (scaleState == ScaleState.Begin && scaleBeginTime > 0) {
            val offsetTime = System.currentTimeMillis() - scaleBeginTime
            if (offsetTime > 120) {
                if (detector.scaleFactor > 1) {
                    scaleAction = CameraAction.ZoomIn
                } else {
                    scaleAction = CameraAction.ZoomOut
                }
                notifyCameraAction(scaleAction, CameraPressEvent.Down)
                scaleState = ScaleState.Scale
            }
        }
        return true
    }

    /**
     * Returning true tells the detector to keep reporting this pinch.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        scaleState = ScaleState.Begin
        scaleBeginTime = System.currentTimeMillis()
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // A Release is sent only when a Down was sent, which is marked by the Scale state. The
        // start time and state are then reset for the next pinch.
        if (scaleBeginTime > 0 && scaleState == ScaleState.Scale) {
            val offsetTime = System.currentTimeMillis() - scaleBeginTime
            if (offsetTime > 120) {
                notifyCameraAction(scaleAction, CameraPressEvent.Release)
            }
        }
        scaleBeginTime = 0
        scaleState = ScaleState.End
    }


    /**
     * Removing the pending hide first means each new fling keeps the tip on screen for 600 ms
     * after the latest fling.
     */
    private fun showTips(value: String) {
        tipsTextView.text = value
        tipsTextView.visible()
        tipsTextView.removeCallbacks(tipsTextViewRunnable)
        tipsTextView.postDelayed(tipsTextViewRunnable, 600)
    }

    private var inDoubleTap: Boolean = false

    /**
     * A hook for single taps. The tap counts as consumed only when this returns true.
     */
    protected open fun onTouchDown(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Starts a 400 ms fade-out and sets the tip to GONE.
     */
    private inner class TipsTextViewRunnable : Runnable {
        override fun run() {
            val alphaAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
            alphaAnimation.duration = 400
            tipsTextView.startAnimation(alphaAnimation)
            tipsTextView.gone()
        }
    }

}
