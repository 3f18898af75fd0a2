/*
 * Runs the splash screen: it fills its two labels from the page config, asks for a permission list
 * on resume, and hands each outcome back to the config. The config supplies the list, or the
 * default list when it returns an empty one. A combined grant starts location updates and, after
 * an optional orientation-sensor check, calls onPermissionAgreement; any denial or stream error
 * calls onPermissionRefuse. A separate countdown, started by whoever calls startCountDown, reports
 * its end through onCountDownOver and is cancelled in onDestroy. The two flags carry permission
 * state across resumes.
 */
package com.zalnero.business.page.beginpage.splash

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.GLogUtils
import com.zalnero.business.databinding.ActivityBaseSplashBinding
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * app 闪屏activity
 */
abstract class BaseSplashActivity<VM : BaseSplashModel> :
    BaseBusinessActivity<ActivityBaseSplashBinding, VM, BaseSplashConfig>() {

    /**
     * Held so onDestroy can cancel it; null until startCountDown runs.
     */
    private var timer: CountDownTimer? = null

    /**
     * Set before the first request, so later resumes go through the check in onResume instead of
     * asking outright.
     */
    private var hasRequestedPermissions = false

    /**
     * Becomes true only in the granted branch of the request callback and is never reset here.
     */
    private var permissionsGranted = false

    override fun injectViewModel(): BaseViewModel {
        return BaseSplashModel()
    }

    override fun injectViewBinding(): ActivityBaseSplashBinding {
        return ActivityBaseSplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Skips setup when the activity is already being torn down; pageConfig is dereferenced
        // with !! below, so it must be set by this point.
        if (isDestroyed) return
        hideAllBar()
        binding?.tvSplashTitleName?.text = pageConfig!!.setTitleText()
        binding?.tvSplashBottomName?.text = pageConfig!!.setBottomText()
        dataLoad()
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        if (isDestroyed) return
        // Asks on the first resume. Later resumes ask again only when every permission has since
        // been granted outside (the settings screen) and no grant was handled yet, so a denial
        // does not loop and a handled grant does not repeat the callbacks.
        if (hasRequestedPermissions && (permissionsGranted || !allPermissionsGranted())) return
        hasRequestedPermissions = true
        requestPermissions()
    }

    private fun initLocation() {
        GLocationManager.getInstance().startLocation()
    }

    fun requestPermissions() {
        // An empty array from the config falls back to DEFAULT_PERMISSION_ARRAY;
        // allPermissionsGranted uses the same fallback so both check one list.
        var requestPermissionArray = pageConfig!!.setRequestPermissionArray()
        if (requestPermissionArray.isEmpty()) {
            requestPermissionArray = DEFAULT_PERMISSION_ARRAY
        }
        // requestEachCombined emits one result for the whole array: granted only if every
        // permission is granted, and shouldShowRequestPermissionRationale if any denied one may
        // still be asked again.
        RxPermissions(this)
            .requestEachCombined(*requestPermissionArray)
            .subscribe({ permission ->
                when {
                    permission.granted -> {
                        //全部权限同意
                        permissionsGranted = true
                        // Location starts before onPermissionSuccess, so it runs even when the
                        // hardware check later fails.
                        initLocation()
                        onPermissionSuccess()
                    }
                    // Both denial branches report through onPermissionRefuse without a message;
                    // only the error path passes one.
                    permission.shouldShowRequestPermissionRationale -> {
                        //用户拒绝权限请求，但未选中“不再提示”选项
                        pageConfig!!.onPermissionRefuse()
                    }
                    else -> {
                        //用户拒绝权限请求，并已选中“不再提示”选项
                        pageConfig!!.onPermissionRefuse()
                    }
                }
            }) { error ->
                error?.printStackTrace()
                pageConfig!!.onPermissionRefuse(error.message)
                GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, error.toString())
            }
    }

    /**
     * Checks the current grant state without prompting; onResume uses it to notice grants made
     * outside the app.
     */
    private fun allPermissionsGranted(): Boolean =
        pageConfig!!.setRequestPermissionArray().ifEmpty { DEFAULT_PERMISSION_ARRAY }.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun onPermissionSuccess() {
        // Agreement is reported when the config skips the hardware check or when the check finds
        // the sensor; otherwise checkHardware has already shown its exit dialog and nothing is
        // reported.
        if (!pageConfig!!.onIsCheckHardware() || checkHardware()) {
            pageConfig!!.onPermissionAgreement()
        }
    }

    fun startCountDown(time: Long) {
        if (isDestroyed) return
        // onTick does nothing; only onFinish matters, firing after time milliseconds, with ticks
        // every DEFAULT_INTERVAL.
        timer = object : CountDownTimer(time, DEFAULT_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                pageConfig!!.onCountDownOver()
            }
        }
        timer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from calling onCountDownOver after the activity is gone.
        timer?.cancel()
    }

    private fun checkHardware(): Boolean {
        val mSensorManager = this.getSystemService(SENSOR_SERVICE) as SensorManager
        val mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // A missing orientation sensor shows a dialog whose confirm button exits the app, and the
        // method returns false at once without waiting for the dialog.
        return if (mOrientation == null) {
            DialogUtil.showConfirmDialog(this, "当前设备缺少方向传感器，请更换设备使用本系统！") { _, _ ->
                AppUtils.exitApp()
            }
            false
        } else {
            true
        }
    }

    companion object {
        /**
         * Used whenever the config returns an empty permission array.
         */
        val DEFAULT_PERMISSION_ARRAY = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        const val DEFAULT_INTERVAL = 1000L
    }
}
