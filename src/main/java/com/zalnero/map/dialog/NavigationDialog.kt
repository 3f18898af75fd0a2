/*
 * Shows a dialog with two buttons, each of which opens an external map app to navigate to a stored
 * WGS84 destination. Call setDesLocation before a button is tapped. Each button converts the point
 * to its app's coordinate system, BD09 or GCJ02, then launches the app and dismisses the dialog. A
 * coordinate still at 0.0 shows an error toast instead.
 */
package com.zalnero.map.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zalnero.base.R
import com.zalnero.base.util.CoordinateUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.tool.NavigationTools

class NavigationDialog @JvmOverloads constructor(
    context: Context,
) : Dialog(context, R.style.CustomDialog) {
    /**
     * 0.0 is treated as unset.
     */
    private var lng: Double = 0.0
    private var lat: Double = 0.0


    init {
        setContentView(com.zalnero.map.R.layout.dialog_navigation)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<View>(com.zalnero.map.R.id.tvNavBd).setOnClickListener {
            // If either value is exactly 0.0, the destination is refused, so a point on the
            // equator is refused too.
            if (lat != 0.0 && lng != 0.0) {
                // Conversion takes longitude first. The launcher gets index 1 of the result before
                // index 0.
                val gpsArr = CoordinateUtils.wgs84ToBd09(lng, lat)
                NavigationTools.openBaiduMap(context, gpsArr[1], gpsArr[0], "")
                dismiss()
            } else {
                ToastUtils.showToast("目的地坐标异常")
            }
        }
        findViewById<View>(com.zalnero.map.R.id.tvNavGd).setOnClickListener {
            if (lat != 0.0 && lng != 0.0) {
                val gpsArr = CoordinateUtils.wgs84ToGcj02(lng, lat)
                NavigationTools.openGaoDeMap(context, gpsArr[1], gpsArr[0], "")
                dismiss()
            } else {
                ToastUtils.showToast("目的地坐标异常")
            }
        }
    }

    /**
     * x is longitude and y is latitude.
     */
    fun setDesLocation(x: Double, y: Double) {
        lng = x
        lat = y
    }


}
