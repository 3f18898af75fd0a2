/*
 * Provides a player overlay for camera monitoring that turns presses on six zoom and direction
 * buttons into start and stop commands for a MonitorControlCallback. Every constructor inflates
 * the same layout, finds the bottom bar and the buttons, and routes all button touches to onTouch.
 * onTouch picks the command by view id and passes it on through sendMsg. Only the three-argument
 * constructor stores the callback, so a view built from XML changes its button colors but sends
 * nothing. The player binds a ControlWrapper through attach, and onPlayerStateChanged reads it to
 * toggle the bottom bar and to pad it around a display cutout in landscape.
 */
package com.zalnero.business.page.monitor

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zalnero.business.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 描述：视频播放器控制布局
 */
class MonitorControlView : FrameLayout, IControlComponent, View.OnTouchListener {

    /**
     * Bottom bar whose visibility follows the player state.
     */
    private var monitorBottomFm: FrameLayout? = null
    /**
     * Inner row that receives the left padding for a display cutout.
     */
    private var monitorBottomLl: LinearLayout? = null

    private var mEnlarge: Button? = null
    private var mNarrow: Button? = null

    private var mUp: Button? = null
    private var mBottom: Button? = null
    private var mLeft: Button? = null
    private var mRight: Button? = null

    private var cameraId: String = ""

    /**
     * Stays null unless the three-argument constructor ran, in which case sendMsg drops every
     * command.
     */
    private var monitorControlCallback: MonitorControlCallback? = null

    /**
     * Set by attach; onPlayerStateChanged dereferences it with !!, so attach must run before any
     * player state change arrives.
     */
    private var mControlWrapper: ControlWrapper? = null

    /**
     * Used for XML inflation and leaves the camera id and callback unset.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_monitor_control_view, this, true)
        monitorBottomFm = findViewById(R.id.flMonitorControlBottom)
        monitorBottomLl = findViewById(R.id.llMonitorControlBottom)
        mEnlarge = findViewById(R.id.btnMonitorControlEnlarge)
        mNarrow = findViewById(R.id.btnMonitorControlNarrow)
        mUp = findViewById(R.id.btnMonitorControlUp)
        mBottom = findViewById(R.id.btnMonitorControlBottom)
        mLeft = findViewById(R.id.btnMonitorControlLeft)
        mRight = findViewById(R.id.btnMonitorControlRight)

        // All six buttons share this listener, and onTouch tells them apart by view id.
        mEnlarge!!.setOnTouchListener(this)
        mNarrow!!.setOnTouchListener(this)

        mUp!!.setOnTouchListener(this)
        mBottom!!.setOnTouchListener(this)
        mLeft!!.setOnTouchListener(this)
        mRight!!.setOnTouchListener(this)
    }

    /**
     * Same setup as the two-argument constructor, with the style attribute passed through to
     * FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.item_monitor_control_view, this, true)
        monitorBottomFm = findViewById(R.id.flMonitorControlBottom)
        monitorBottomLl = findViewById(R.id.llMonitorControlBottom)
        mEnlarge = findViewById(R.id.btnMonitorControlEnlarge)
        mNarrow = findViewById(R.id.btnMonitorControlNarrow)
        mUp = findViewById(R.id.btnMonitorControlUp)
        mBottom = findViewById(R.id.btnMonitorControlBottom)
        mLeft = findViewById(R.id.btnMonitorControlLeft)
        mRight = findViewById(R.id.btnMonitorControlRight)

        mEnlarge!!.setOnTouchListener(this)
        mNarrow!!.setOnTouchListener(this)

        mUp!!.setOnTouchListener(this)
        mBottom!!.setOnTouchListener(this)
        mLeft!!.setOnTouchListener(this)
        mRight!!.setOnTouchListener(this)
    }

    /**
     * The only constructor that sets the camera id and the callback, which it does after the same
     * layout and listener setup.
     */
    constructor(context: Context, cameraId: String, monitorControlCallback: MonitorControlCallback) : super(
        context
    ) {
        LayoutInflater.from(context).inflate(R.layout.item_monitor_control_view, this, true)
        monitorBottomFm = findViewById(R.id.flMonitorControlBottom)
        monitorBottomLl = findViewById(R.id.llMonitorControlBottom)
        mEnlarge = findViewById(R.id.btnMonitorControlEnlarge)
        mNarrow = findViewById(R.id.btnMonitorControlNarrow)
        mUp = findViewById(R.id.btnMonitorControlUp)
        mBottom = findViewById(R.id.btnMonitorControlBottom)
        mLeft = findViewById(R.id.btnMonitorControlLeft)
        mRight = findViewById(R.id.btnMonitorControlRight)

        mEnlarge!!.setOnTouchListener(this)
        mNarrow!!.setOnTouchListener(this)

        mUp!!.setOnTouchListener(this)
        mBottom!!.setOnTouchListener(this)
        mLeft!!.setOnTouchListener(this)
        mRight!!.setOnTouchListener(this)

        this.cameraId = cameraId
        this.monitorControlCallback = monitorControlCallback
    }

    /**
     * 此方法用于绑定ControlWrapper(必须)
     */
    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    /**
     * 此方法返回控制器视图，一般来说返回this(必须)
     */
    override fun getView(): View? {
        return this
    }

    /**
     * 此方法用于监听控制器的显示和隐藏(非必须)
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    /**
     * 监听播放器播放状态
     *
     * @param playState
     */
    override fun onPlayStateChanged(playState: Int) {
    }

    /**
     * 监听播放器模式：普通模式(10)隐藏底部控制栏，全屏模式(11)显示
     *
     * @param playerState
     */
    override fun onPlayerStateChanged(playerState: Int) {
        // Any state other than 10 or 11 leaves the bar's visibility as it is.
        if (playerState == 10) {
            monitorBottomFm!!.visibility = View.GONE
        } else if (playerState == 11) {
            monitorBottomFm!!.visibility = View.VISIBLE
        }

        val activity: Activity? = PlayerUtils.scanForActivity(context)
        // The cutout step runs on every state change, not only for 10 and 11, and it is skipped
        // when the context yields no Activity.
        if (activity != null && mControlWrapper!!.hasCutout()) {
            val orientation = activity.requestedOrientation
            // The cutout height becomes the row's left padding, so a 90 px cutout gives padding
            // (90, 0, 0, 0); other orientations leave the padding as it was.
            val cutoutWidth = mControlWrapper!!.cutoutHeight
            // 正向或反向横屏时为刘海留出空间
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            ) {
                monitorBottomLl!!.setPadding(cutoutWidth, 0, 0, 0)
            }
        }
    }

    /**
     * 监听锁定状态
     * @param isLocked
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        // Maps locked to hidden and unlocked to shown, with no animation.
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Each direction and zoom button sends a start on press and a stop on release. For example,
     * holding Up sends ("Up", false), and letting go sends ("Up", true). CANCEL is handled like UP,
     * and other actions besides DOWN are ignored.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Casts so that setTextColor can be called; every view given this listener is a Button.
        view as  Button
        if (view.getId() == R.id.btnMonitorControlEnlarge) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A pressed button turns blue and returns to white on release or cancel,
                    // giving feedback while its command is active.
                    view.setTextColor(Color.parseColor("#2377F6"))
                    sendMsg("ZoomAdd", false)
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setTextColor(Color.WHITE)
                    sendMsg("ZoomAdd", true)
                }
        } else if (view.getId() == R.id.btnMonitorControlNarrow) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setTextColor(Color.parseColor("#2377F6"))
                    sendMsg("ZoomDec", false)
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setTextColor(Color.WHITE)
                    sendMsg("ZoomDec", true)
                }
        } else if (view.getId() == R.id.btnMonitorControlUp) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setTextColor(Color.parseColor("#2377F6"))
                    sendMsg("Up", false)
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setTextColor(Color.WHITE)
                    sendMsg("Up", true)
                }
        } else if (view.getId() == R.id.btnMonitorControlBottom) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setTextColor(Color.parseColor("#2377F6"))
                    sendMsg("Down", false)
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setTextColor(Color.WHITE)
                    sendMsg("Down", true)
                }
        } else if (view.getId() == R.id.btnMonitorControlLeft) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setTextColor(Color.parseColor("#2377F6"))
                    sendMsg("Left", false)
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setTextColor(Color.WHITE)
                    sendMsg("Left", true)
                }
        } else if (view.getId() == R.id.btnMonitorControlRight) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setTextColor(Color.parseColor("#2377F6"))
                    sendMsg("Right", false)
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setTextColor(Color.WHITE)
                    sendMsg("Right", true)
                }
        }

        // Returning false leaves the event unconsumed so the Button's own touch handling still
        // runs. That handling takes the DOWN, so the later UP or CANCEL is still dispatched to
        // this view and reaches this listener first.
        return false
    }

    /**
     * Uses a safe call, so with no callback the command is dropped without error.
     */
    private fun sendMsg(type: String, isStop: Boolean) {
        monitorControlCallback?.sendMessage(type, isStop)
    }

    /**
     * 此方法用于设置视频进度，以及更新进度(必须)
     *  @param duration
     *  @param position
     */
    override fun setProgress(duration: Int, position: Int) {
    }

    /**
     * Receives one of ZoomAdd, ZoomDec, Up, Down, Left or Right. Each arrives first with isStop
     * false on press, then with the same name and isStop true on release or cancel.
     */
    interface MonitorControlCallback {
        fun sendMessage(type: String, isStop: Boolean)
    }
}
