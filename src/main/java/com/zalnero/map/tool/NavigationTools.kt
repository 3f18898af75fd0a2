/*
 * Builds a driving-route deep link for one of two map apps and launches it, or shows a toast
 * instead when that app is not installed. The two public methods differ only in URI format and
 * target package, and open does the install check and the launch for both.
 */
package com.zalnero.map.tool

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.util.ToastUtils

/**
 * 调起已安装的第三方地图应用进行导航。坐标须已转换为对应地图的坐标系（百度 BD09，高德 GCJ-02）。
 */
object NavigationTools {
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    private const val GAODE_PACKAGE = "com.autonavi.minimap"

    /**
     * 百度地图驾车导航
     *
     * @param lat BD09 纬度
     * @param lng BD09 经度
     * @param name 目的地名称
     */
    fun openBaiduMap(context: Context, lat: Double, lng: Double, name: String) {
        // The name is percent-encoded so characters such as | or & cannot break the URI's own
        // separators; coordinates are inserted as Double's text form.
        val uri = "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(name)}" +
                "&coord_type=bd09ll&mode=driving&src=${context.packageName}"
        open(context, BAIDU_PACKAGE, uri, "请先安装百度地图")
    }

    /**
     * 高德地图驾车导航
     *
     * @param lat GCJ-02 纬度
     * @param lng GCJ-02 经度
     * @param name 目的地名称
     */
    fun openGaoDeMap(context: Context, lat: Double, lng: Double, name: String) {
        val uri = "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(name)}" +
                "&dev=0&t=0&sourceApplication=${context.packageName}"
        open(context, GAODE_PACKAGE, uri, "请先安装高德地图")
    }

    private fun open(context: Context, packageName: String, uri: String, notInstalled: String) {
        // The install check comes first because the intent below is restricted to that package.
        if (!AppUtils.isAppInstalled(packageName)) {
            ToastUtils.showToast(notInstalled)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // setPackage sends the URI only to that app instead of letting the system pick a handler.
        intent.setPackage(packageName)
        // NEW_TASK lets a non-Activity context, such as an application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
