/*
 * Listens to the accelerometer and magnetic-field sensors and drives two callbacks from them. Each
 * accelerometer sample moves a small motion state machine from none to static or move. When the
 * device stays still for more than DELEY_DURATION ms after moving, it fires
 * CameraFocusListener.onFocus once. On any sample, the latest acceleration and field values are
 * combined into heading, pitch and roll in degrees. Those angles are passed to SensorListener when
 * one changes by more than a degree, at most once per DELEY_DURATION ms. init registers the
 * sensors and onStopSensor unregisters them, while lockFocus and unlockFocus pause sampling around
 * a focus run.
 */
package com.zalnero.media.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.zalnero.media.listener.SensorListener
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class SensorUtils : SensorEventListener {
    private lateinit var mContext: Context

    /**
     * 数据缓存，阀门，防抖动
     */
    private var oldTime: Long = 0
    /**
     * newTime is the current wall-clock time and oldTime is the time of the last delivered angle
     * callback; together they throttle SensorListener calls.
     */
    private var newTime: Long = 0

    /**
     * 获得传感器管理器
     */
    private var sensorManager: SensorManager? = null

    /**
     * 记录上次传感器变换时的角度，用于计算变化量
     */
    private var xLastAngel = 0.0
    private var yLastAngel = 0.0
    private var zLastAngel = 0.0

    /**
     * 加速度传感器数据
     */
    private var aValues = FloatArray(3)

    /**
     * 地磁场传感器数据
     */
    private var mValues = FloatArray(3)

    /**
     * 传感器管理器，结合加速度和地磁场数据，返回方向值
     */
    private val orientationValues = FloatArray(3)
    /**
     * inR holds the 3x3 rotation matrix from getRotationMatrix and outR holds the same matrix
     * after remapping, each as nine floats.
     */
    private val inR = FloatArray(9)
    private val outR = FloatArray(9)

    /**
     * 判断角度变化量，当变化超过1度方向值，才会读数
     */
    private var xDeltaAngel = 2.0
    /**
     * Starting above the 1-degree threshold makes the first computed orientation pass the change
     * test.
     */
    private var yDeltaAngel = 2.0
    private var zDeltaAngel = 2.0

    /**
     * 指南针方向
     */
    val ORIENTATION_UNKNOWN = -1
    private var mListener: SensorListener? = null
    var mOrientationListener: OrientationEventListener? = null

    /**
     * 修正方向变量
     */
    private var leftFlag = true
    private var rightFlag = true

    /**
     * 停止采集
     */
    private var STATUS_NONE = 0

    /**
     * 静止不动
     */
    private val STATUS_STATIC = 1

    /**
     * 运动状态
     */
    private val STATUS_MOVE = 2
    /**
     * Used in milliseconds both as the stillness time before focusing and as the minimum gap
     * between angle callbacks.
     */
    private val DELEY_DURATION = 300 //延迟对焦时间
    /**
     * Holds one of STATUS_NONE, STATUS_STATIC or STATUS_MOVE; restParams puts it back to
     * STATUS_NONE.
     */
    private var STATUE = STATUS_NONE

    /**
     * 初始化指南针数据
     */
    var orientation = ORIENTATION_UNKNOWN
    var mLastAngle = -1

    /**
     * 对焦
     */
    private var canFocus = false

    /**
     * 传感器前后稳定标志，保证静止超过DELEY_DURATION毫秒后才对焦
     */
    private var canFocusIn = false
    private var mCalendar: Calendar? = null
    /**
     * Time at which the device was last seen turning still after moving, or the first sample after
     * a reset; focus waits until a sample is more than DELEY_DURATION past it.
     */
    private var lastStaticStamp: Long = 0
    /**
     * Previous accelerometer sample, compared with the current one to detect motion.
     */
    private var mX = 0f
    private var mY = 0f
    private var mZ = 0f
    private var mCameraFocusListener: CameraFocusListener? = null

    /**
     * 防止传感器方向改变时，重复对焦
     * 1 还未对焦
     * 0 正在对焦
     */
    private var foucsing = 1
    /**
     * 是否正在对焦
     */
    private var isFocusing = false

    /**
     * Registers the sensors, clears the motion state and enables isFocusLocked; sensor events only
     * arrive after this call.
     */
    fun init(context: Context) {
        mContext = context
        initSensor()
        restParams()
        canFocus = true
    }

    fun setSensorListener(listener: SensorListener) {
        mListener = listener
    }

    /**
     * 初始化传感器
     */
    private fun initSensor() {
        sensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = sensorManager!!.getSensorList(Sensor.TYPE_ALL)
        // Accelerometers add 1 and magnetic sensors add 10, so one of each gives 11, where 11/10 =
        // 1 and 11%10 = 1, which means both are present.
        var size = 0
        //判断设备是否支持加速度和磁场传感器
        for (sensor in sensors) {
            if (sensor.type == Sensor.TYPE_ACCELEROMETER) {
                //加速度传感器
                size += 1
            } else if (sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                //磁场传感器
                size += 10
            }
        }
        if (size / 10 > 0 && size % 10 > 0) {
            // Both registrations deliver to onSensorChanged at UI rate.
            sensorManager!!.registerListener(
                this,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
            )
            sensorManager!!.registerListener(
                this,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI
            )
        } else {
            // With either sensor missing nothing is registered, so neither callback ever fires.
            ToastUtils.showShort("当前设备不支持指南针，请检查是否存在加速度和磁场传感器")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        //方向传感器的数据处理
        countAngle(sensorEvent)
    }

    /**
     * 根据不同传感器参数，计算角度参数
     *
     * @param sensorEvent：传感器参数
     */
    private fun countAngle(sensorEvent: SensorEvent) {
        val sensor = sensorEvent.sensor ?: return
        // While focus is locked, samples are dropped and the motion state is reset, so orientation
        // callbacks stop too and motion detection restarts from a fresh baseline after unlocking.
        if (isFocusing) {
            //如果是对焦中，则停止采集保持不动
            restParams()
            return
        }
        // A magnetic sample only refreshes mValues, while an accelerometer sample also drives
        // motion detection.
        when (sensor.type) {
            Sensor.TYPE_MAGNETIC_FIELD -> //地磁场传感器的数据处理
                for (i in 0..2) {
                    mValues[i] = sensorEvent.values[i]
                }
            Sensor.TYPE_ACCELEROMETER -> {
                //加速度传感器数据处理
                for (i in 0..2) {
                    aValues[i] = sensorEvent.values[i]
                }
                val x = sensorEvent.values[0]
                val y = sensorEvent.values[1]
                val z = sensorEvent.values[2]
                mCalendar = Calendar.getInstance()
                val stamp = mCalendar!!.timeInMillis

                /**
                 * 计算与上次加速度的差值
                 * acc = sqrt(x*x + y *y+ z * z)
                 */if (STATUE != STATUS_NONE) {
                    // 判定为最终状态
                    val average = sqrt(
                        (x - mX).pow(2)
                            +
                                (y - mY).pow(2)
                            +
                                (z - mZ).pow(2)
                    ).toDouble()
                    // stable
                    if (average.toFloat() > 1.4F) {
                        // The average is the distance between this and the previous acceleration
                        // vector; for example, (0,0,9.8) followed by (1,1,9.8) gives sqrt(2) ≈
                        // 1.41, which is above 1.4, so the state becomes move.
                        STATUE = STATUS_MOVE
                    } else {
                        // The first still sample after movement starts the stillness timer and
                        // arms focus.
                        if (STATUE == STATUS_MOVE) {
                            //刷新左后可对焦的时间
                            lastStaticStamp = stamp
                            canFocusIn = true
                        }
                        //如果正在对焦，则不能继续对焦，等待300毫秒前后不再对焦
                        if (canFocusIn && stamp - lastStaticStamp > DELEY_DURATION && !isFocusing) {
                            // Disarming makes onFocus fire once per move-then-still cycle; if
                            // movement stops at 1000 ms, a still sample at 1200 does nothing, one
                            // at 1350 fires, and later still samples wait for new movement.
                            canFocusIn = false
                            if (null != mCameraFocusListener) {
                                //回调
                                mCameraFocusListener!!.onFocus()
                            }
                        }
                        STATUE = STATUS_STATIC
                    }
                } else {
                    // After a reset, mX/mY/mZ are not a real prior reading, so this sample only
                    // becomes the baseline.
                    lastStaticStamp = stamp
                    STATUE = STATUS_STATIC
                }
                // Stored for the next sample's distance check.
                mX = x
                mY = y
                mZ = z
            }
        }
        //调用getRotaionMatrix获得变换矩阵
        if (SensorManager.getRotationMatrix(inR, null, aValues, mValues)) {
            // Orientation is recomputed after every sample type, but only when getRotationMatrix
            // reports a valid matrix.
            val rotation = (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .rotation
            // Rotation 90 sets only leftFlag, rotation 270 sets only rightFlag, and rotations 0
            // and 180 clear both.
            when (rotation) {
                Surface.ROTATION_0 -> {
                    leftFlag = false
                    rightFlag = false
                }

                Surface.ROTATION_90 -> {
                    leftFlag = true
                    rightFlag = false
                }

                Surface.ROTATION_270 -> {
                    leftFlag = false
                    rightFlag = true
                }

                Surface.ROTATION_180 -> {
                    leftFlag = false
                    rightFlag = false
                }
            }
            //将坐标系映射到水平和垂直方向的变换矩阵
            SensorManager.remapCoordinateSystem(inR, SensorManager.AXIS_X, SensorManager.AXIS_Z, outR)
            //经计算后的方位参数
            SensorManager.getOrientation(outR, orientationValues)
            // All-zero last angles are treated as no previous reading, so the deltas keep their
            // current values.
            if (xLastAngel != 0.0 || yLastAngel != 0.0 || zLastAngel != 0.0) {
                xDeltaAngel = abs(xLastAngel - Math.toDegrees(orientationValues[0].toDouble()))
                yDeltaAngel = abs(yLastAngel - Math.toDegrees(orientationValues[1].toDouble()))
                zDeltaAngel = abs(zLastAngel - Math.toDegrees(orientationValues[2].toDouble()))
            }
            //记录此次的方向值，用于计算差值，防抖动
            xLastAngel = Math.toDegrees(orientationValues[0].toDouble())
            // The last angles are stored before the threshold and time checks, so a throttled
            // change is absorbed and the next delta is measured from it.
            yLastAngel = Math.toDegrees(orientationValues[1].toDouble())
            zLastAngel = Math.toDegrees(orientationValues[2].toDouble())
            // The change test uses degrees, so a change of 1.5 degrees in any axis passes.
            if (xDeltaAngel > 1 || yDeltaAngel > 1 || zDeltaAngel > 1
            ) { //任一坐标变化超过1，才更新数值
                xDeltaAngel = 0.0
                yDeltaAngel = 0.0
                zDeltaAngel = 0.0
                var xAngle = xLastAngel
                // Heading in (-180, 180] is shifted into [0, 360), so -90 becomes 270; pitch is
                // then turned into 90 - pitch, so -30 becomes 120.
                if (xAngle < 0) {
                    // 将(-180°, 180°)转换为(0°, 360°)
                    xAngle += 360
                }
                //修改y角度为我们想要的角度
                val yAngle = 90 - yLastAngel
                // A passing change that arrives within DELEY_DURATION ms of the last delivered
                // callback is dropped.
                newTime = System.currentTimeMillis()
                //时间间隔至少DELEY_DURATION毫秒
                if (newTime - oldTime < DELEY_DURATION) {
                    return
                }
                //记录本次回调时间，开启下次计时
                oldTime = newTime
                // Roll is passed unchanged, in degrees within -180 to 180.
                mListener?.callBackSensor(xAngle, yAngle, zLastAngel)
            }
        }
    }

    fun onStopSensor() {
        // After this, isFocusLocked returns false and no events arrive until init is called again.
        sensorManager?.unregisterListener(this)
        canFocus = false
    }

    fun restParams() {
        // Status none makes the next accelerometer sample a baseline instead of a comparison.
        STATUE = STATUS_NONE
        canFocusIn = false
        mX = 0f
        mY = 0f
        mZ = 0f
    }

    fun isFocusLocked(): Boolean {
        // The counter starts at 1, so one lockFocus brings it to 0 and the lock reports true, but
        // only while canFocus is set by init.
        return canFocus && foucsing <= 0
    }

    /**
     * 锁定对焦
     */
    fun lockFocus() {
        // Setting isFocusing makes countAngle drop samples, and each call lowers the counter.
        isFocusing = true
        foucsing--
    }

    /**
     * 解锁对焦
     */
    fun unlockFocus() {
        // Clears the sampling pause and raises the counter, undoing one lockFocus.
        isFocusing = false
        foucsing++
    }

    /**
     * 重置对焦锁
     */
    fun restFoucs() {
        // Puts the counter back to its unlocked value of 1 without touching isFocusing.
        foucsing = 1
    }

    /**
     * 传感器变化时的对焦回调
     */
    fun setCameraFocusListener(listener: CameraFocusListener) {
        mCameraFocusListener = listener
    }
}
