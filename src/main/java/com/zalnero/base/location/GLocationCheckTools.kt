/*
 * Runs the checks needed before location starts. It requests coarse and fine location permission
 * through RxPermissions. When permission is granted it warns with a dialog if neither the network
 * nor the GPS provider is enabled, and that dialog's button opens the system location settings.
 * Either way the caller's listener gets the permission result. It also offers standalone checks
 * for the fine and background location permissions.
 */
package com.zalnero.base.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.Utils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * @ClassName GLocationCheckTools
 * @Description 定位前置检查
 */
object GLocationCheckTools {
    /**
     * RxPermissions is bound to the fragment, while the fragment's activity is used as the dialog
     * context; a detached fragment gives a null activity here.
     */
    fun initLocation(fragment: Fragment,
                     locationPermissionResultListener: OnLocationPermissionResultListener) {
        val rxPermissions = RxPermissions(fragment)
        initLocation(fragment.activity, rxPermissions, locationPermissionResultListener)
    }

    /**
     * A null activity throws here before any permission request is made.
     */
    fun initLocation(fragmentActivity: FragmentActivity?,
                     locationPermissionResultListener: OnLocationPermissionResultListener) {
        val rxPermissions = RxPermissions(fragmentActivity!!)
        initLocation(fragmentActivity, rxPermissions, locationPermissionResultListener)
    }

    private fun initLocation(context: Context?,
                             rxPermissions: RxPermissions,
                             locationPermissionResultListener: OnLocationPermissionResultListener) {
        // RxPermissions emits a single true only when both permissions are granted, and false if
        // either is denied.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    checkMatter(context)
                } else {
                    ToastUtils.showToast("当前未获取定位权限，请检查定位权限是否开启！")
                }
                // Called after the toast or the provider check, in both the granted and the denied
                // case.
                locationPermissionResultListener.onPermissionResult(aBoolean)
            }
    }

    /**
     * 是否有定位权限
     *
     * @param context Context
     * @return Boolean
     */
    fun hasPermission(context: Context): Boolean {
        // Only the fine permission is checked, so a coarse-only grant returns false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun hasBackgroundPermission(context: Context): Boolean {
        // Before API 29 there is no separate background permission, so this returns true there.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            true
        } else ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkWifi(context: Context?) {
        val wifiManager = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        //当前wifi是否打开
        if (!wifiManager.isWifiEnabled) {
            DialogUtil.showPositiveDialog(
                context!!,
                "提示：",
                "wifi未打开，打开wifi可以提升定位精度！",
                { dialog, which -> wifiManager.isWifiEnabled = true })
        }
    }

    /**
     * The dialog is shown only when both the network and the GPS providers are off; if either is
     * on, nothing happens.
     */
    internal fun checkMatter(context: Context?) {
        //检查定位服务是否开启
        if (!isLocationEnabled) {
            DialogUtil.showPositiveDialog(
                context!!,
                "警告：",
                "当前定位服务未开启，可能导致定位无法使用，请打开定位服务！"
            ) { dialog, which -> openGpsSettings() }
        }
    }

    private fun openGpsSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            // The activity is started from the application context, which has no task, so NEW_TASK
            // is needed.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        Utils.getApp().startActivity(intent)
    }

    private val isLocationEnabled: Boolean
        get() {
            val locationManager =
                Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // True if either the network or the GPS provider is enabled.
            return locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            ) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    /**
     * Receives true when both location permissions were granted and false otherwise.
     */
    interface OnLocationPermissionResultListener {
        fun onPermissionResult(isPass: Boolean)
    }
}
