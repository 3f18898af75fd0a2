/*
 * Adds a failure callback to LocationListener, with an empty default, so overriding it is
 * optional.
 */
package com.zalnero.rtd

import android.location.LocationListener

interface RtdLocationListener : LocationListener {
    /**
     * rtd调用失败
     * errorCode:-1，位置服务已经监听
     * errorCode:548，无位置权限
     * 其余为差分服务返回的状态：2、4、5、11、12、13
     * */
    fun onProviderFailed(errorCode: Int, reason: String?) {}

}
