/*
 * Shows whether the app is exempt from battery optimization and offers two shortcuts: one asks the
 * system for that exemption, the other opens the auto-start whitelist settings through
 * UWhiteListSettingUtils. The label state is worked out again on every onResume, so coming back
 * from a system screen refreshes it. The only state kept is the label's original text colors,
 * captured the first time it is greyed out and put back once the exemption is gone.
 */
package com.zalnero.business.page.setting.gpsauthority

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.util.Log

import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.UWhiteListSettingUtils
import com.zalnero.business.databinding.ActivityBaseGpsAuthorityBinding

open class BaseGpsAuthorityActivity :
    BaseActivity<ActivityBaseGpsAuthorityBinding, BaseGpsAuthorityModel>() {
    override fun injectViewModel(): BaseViewModel {
        return BaseGpsAuthorityModel()
    }

    override fun injectViewBinding(): ActivityBaseGpsAuthorityBinding {
        return ActivityBaseGpsAuthorityBinding.inflate(layoutInflater)
    }


    override fun initView() {
        setTitle("后台运行权限")
    }

    override fun initData() {

    }

    /**
     * Checking here rather than once in initView picks up a change the user made in system
     * settings while away from this screen.
     */
    override fun onResume() {
        super.onResume()
        updateState()
    }

    /**
     * Stays null until the label is first greyed out; while it is null, the non-exempt branch
     * leaves the text color as it is.
     */
    private var batteryWhitelistColors: ColorStateList? = null

    private fun updateState() {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // When exempt, the label reads as done and is disabled, so it cannot send the request
        // again.
        if (pm.isIgnoringBatteryOptimizations(packageName)) {
            binding?.tvGpsAuthorityBatteryWhitelist?.text = "已开启"
            binding?.tvGpsAuthorityBatteryWhitelist?.isEnabled = false
            if (batteryWhitelistColors == null) batteryWhitelistColors = binding?.tvGpsAuthorityBatteryWhitelist?.textColors
            binding?.tvGpsAuthorityBatteryWhitelist?.setTextColor(Color.GRAY)
        } else {
            // When not exempt, the label is enabled again and gets back the colors saved before it
            // was greyed out.
            binding?.tvGpsAuthorityBatteryWhitelist?.text = "快速设置 ›"
            binding?.tvGpsAuthorityBatteryWhitelist?.isEnabled = true
            batteryWhitelistColors?.let { binding?.tvGpsAuthorityBatteryWhitelist?.setTextColor(it) }
        }
    }

    override fun initListener() {
        RxUtils.clicks(
            RxUtils.OnRxViewClickListener {
                when (it) {
                    binding?.tvGpsAuthorityBatteryWhitelist -> {
                        //电池白名单
                        try {
                            // The outer catch only sees what escapes ignoreBatteryOptimization,
                            // which already handles its own errors.
                            ignoreBatteryOptimization()
                        } catch (e: java.lang.Exception) {
                            //进系统设置
                            context.startActivity(Intent(Settings.ACTION_SETTINGS))
                        }

                    }

                    binding?.tvGpsAuthorityOpenAuthority -> {
                        //自启动白名单
                        UWhiteListSettingUtils.enterWhiteListSetting(this)
                    }
                }
            }, binding?.tvGpsAuthorityBatteryWhitelist, binding?.tvGpsAuthorityOpenAuthority
        )
    }

    /**
     * Opens the system request only when the app is not yet exempt. Errors are logged here, not
     * rethrown, and the system settings page is opened instead.
     */
    fun ignoreBatteryOptimization() {
        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager

            val hasIgnored = powerManager.isIgnoringBatteryOptimizations(applicationContext.packageName)

            // If already exempt, nothing is launched and the method returns quietly.
            if (!hasIgnored) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // The request screen reads the package URI to know which app the exemption is for.
                intent.data = Uri.parse("package:" + applicationContext.packageName)
                startActivity(intent)
            }


        } catch (e: Exception) {
            // Falls back to toString when the exception has no message, so something is always
            // logged.
            Log.e("ex", e.message ?: e.toString())
            //进系统设置
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }

    }
}
