/*
 * Wraps a single Rtd instance, held in the companion object and shared by every client, that is
 * set up with an NTRIP correction source and a TCP source, and turns its results into Location
 * updates for one listener. start builds and starts the Rtd. Its result callback parses each fix,
 * drops fixes within minMeters of the last accepted one, saves the fix to preferences and posts a
 * copy to the main-thread handler after delayMillis. The handler delivers fixes as what 0. When
 * reconnect is set, it also runs a five-second check as what 1 that rebuilds everything if
 * GnssLocService has stopped.
 */
package com.zalnero.rtd

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.pridatra.rtd.Rtd
import com.pridatra.rtd.RtdConst
import com.pridatra.rtd.service.GnssLocService
import com.pridatra.rtd.task.RtdResult
import org.json.JSONObject
import kotlin.concurrent.thread

class RtdClient(private val context: Context) {

    companion object {
        const val ERROR_PERMISSION_LOCATION = 548 // 无位置权限
        const val RTD_PROVIDER = "RTD"
        /**
         * Because this is shared across clients, start refuses while it is set, and only stop
         * clears it.
         */
        private var rtd: Rtd? = null

        fun getSatelliteCount(location: Location): Int {
            // Bundle.getInt yields 0 when the key is absent, and the elvis covers locations with
            // no extras at all.
            return location.extras?.getInt("nPrn") ?: 0
        }

        fun stop(context: Context) {
            val isRunning = rtd != null
            rtd?.stop()
            // Sending -1 reaches start's callback, which removes pending what-1 messages and so
            // ends the current reconnect loop.
            rtd?.rtdResult?.onResult(-1, "停止服务")
            rtd = null
            try {
                // The service is stopped only if an Rtd existed, and any exception from
                // stopService is swallowed.
                if (isRunning) {
                    context.stopService(Intent(context, GnssLocService::class.java))
                }
            } catch (e: Throwable) {
            }
        }
    }


    /**
     * Holds the last accepted fix. Its time stays 0 until a first fix or a replayed cache, and
     * that lets the first point bypass the distance filter.
     */
    private val location = Location(RTD_PROVIDER)
    /**
     * Scratch object, reused for each new fix so its distance to location can be measured.
     */
    private val target = Location(RTD_PROVIDER)
    private val preferences = context.getSharedPreferences("RTDClient", Context.MODE_PRIVATE)
    private var options = RtdOptions()
    private var listener: RtdLocationListener? = null
    private val handler = Handler(context.mainLooper) {
        when (it.what) {
            1 -> {
                // resume triggers stop, which clears pending pings. The ping is queued only
                // afterwards, so the loop survives the restart.
                if (!ServiceUtils.isServiceRunning(GnssLocService::class.java)) {
                    resume()
                }
                sendPingMessage()
            }

            0 -> {
                val loc = it.obj as? Location ?: return@Handler false
                listener?.onLocationChanged(loc)
                return@Handler true
            }
        }
        return@Handler false
    }

    /**
     * 重启服务
     * */
    private fun resume() {
        // With no earlier start there is no listener to restart with.
        listener ?: return
        // Clearing the shared rtd first is required, otherwise start would fail with -1.
        stop(context)
        start(listener!!)    // 重新启动服务
    }

    /**
     * 发送心跳包
     * */
    private fun sendPingMessage() {
        // Each call queues its own delayed message, and reconnect is re-read every time.
        if (options.reconnect) {
            handler.sendEmptyMessageDelayed(1, 5 * 1000)
        }
    }

    /**
     * 配置参数
     * */
    fun options(block: RtdOptions.() -> Unit): RtdClient {
        // Mutates the same RtdOptions in place, so changes made after start still apply to later
        // fixes.
        block.invoke(options)
        sendPingMessage()
        return this
    }

    /**
     * @param listener 位置监听器
     * */
    fun start(
        listener: RtdLocationListener
    ) {
        // Any client's running instance blocks this one until stop is called.
        if (rtd != null) {
            return listener.onProviderFailed(-1, "位置服务已经监听")
        }
        // Both permissions must be granted. If either is denied, the listener gets 548 and nothing
        // is started.
        if (denied(Manifest.permission.ACCESS_FINE_LOCATION) || denied(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return listener.onProviderFailed(ERROR_PERMISSION_LOCATION, "无位置权限")
        }
        // Kept so that resume can rebuild with the same listener.
        this.listener = listener
        // The endpoints come from the settings Rtd stores them under; the literals are only the
        // defaults for a device where nothing was set.
        val sp = SPUtils.getInstance()
        // Each source's enable flag and the data-save flag come from options at the moment of the
        // call, so option changes made later do not reconfigure it.
        rtd = Rtd.inst().source(true, options.isDataSave, RtdConst.sourceType)
            .cors(
                options.enableCors,
                options.isDataSave,
                RtdConst.SOCKET_NTRIP,
                sp.getString("cors_host", "203.0.113.10"),
                sp.getString("cors_port", "2101"),
                sp.getString("cors_mount", "RTCM32"),
                sp.getString("cors_username", "YOUR_USER"),
                sp.getString("cors_password", "YOUR_PASSWORD")
            )
            .ep(
                options.enableEp,
                options.isDataSave,
                RtdConst.SOCKET_TCP_IP,
                sp.getString("ep_tcp_host", "203.0.113.10"),
                sp.getString("ep_tcp_port", "2102"),
                null,
                null,
                null
            )
            .locDif(true, 1000, RtdConst.navSys, RtdConst.modeLoc, RtdConst.modeFix, RtdConst.modeDif)
            .onResult { type, data ->
                Log.d("RTD", "type:$type, $data")
                // Only -1, the listed auth codes and LOC_RESULT are acted on. Every other type is
                // only logged.
                when (type) {
                    -1 -> {
                        handler.removeMessages(1)
                    }
                    // 差分服务器返回的状态
                    RtdResult.AUTH_INVALID_DEVICE_ID, RtdResult.AUTH_INVALID_SOFT_ID,
                    RtdResult.AUTH_INVALID_AUTH_CODE, RtdResult.AUTH_FAILURE_TIME_EXPIRED,
                    RtdResult.AUTH_FAILURE_INVALID_LICENSE, RtdResult.AUTH_FAILURE_OTHER -> listener.onProviderFailed(type, data)
                    RtdResult.LOC_RESULT -> {
                        // 解析定位点
                        try {
                            // Any parse error, such as a missing coorD or a non-numeric value, is
                            // swallowed, so a malformed result gives no update.
                            handleLocationData(type, data)
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        rtd!!.start()
        // Posts the notification once the service appears.
        checkServiceState()
        // Example: a fix saved at T and a start at T+240000 ms gives 240000 < 300000, so the
        // cached fix is replayed at once. A start at T+360000 ms replays nothing.
        if (System.currentTimeMillis() - preferences.getLong("time", 0L) < 5 * 60 * 1000) {
            // Loading the cache into location also makes it the reference point for the next fix's
            // minMeters filter.
            location.time = preferences.getLong("time", 0)
            location.longitude = preferences.getFloat("longitude", 0F).toDouble()
            location.latitude = preferences.getFloat("latitude", 0F).toDouble()
            location.altitude = preferences.getFloat("altitude", 0F).toDouble()
            location.accuracy = preferences.getFloat("accuracy", 0F)
            if (location.extras == null) {
                location.extras = Bundle()
            }
            location.extras?.putInt("nPrn", preferences.getInt("nPrn", 0))
            listener.onLocationChanged(Location(location))
        }
    }

    /**
     * 解析定位点，过滤跳点
     * */
    private fun handleLocationData(type: Int, data: String) {
        val json = JSONObject(data)
        val jsonArray = json.getJSONArray("coorD")
        // Order is latitude, longitude, altitude. Shorter arrays are ignored.
        if (jsonArray.length() < 3) {
            return
        }
        val latitude = jsonArray.getDouble(0)
        val longitude = jsonArray.getDouble(1)
        val altitude = jsonArray.getDouble(2)
        val nPrn = if (json.has("nPrn")) json.getInt("nPrn") else 0
        // A missing posRms becomes an accuracy of 1.
        val posRms = if (json.has("posRms")) json.getDouble("posRms").toFloat() else 1F
        target.latitude = latitude
        target.longitude = longitude
        target.altitude = altitude
        target.time = System.currentTimeMillis()
        // 过滤 minMeters 米以内的点
        val distance = target.distanceTo(location)
        // Example with minMeters 3: a fix 2.4 m from the last accepted one is dropped, while one
        // 3.1 m away is kept. Dropped fixes do not move location, so slow drift is reported once
        // it passes 3 m from the last kept point.
        if (location.time > 0 && distance < options.minMeters) {
            return
        }
        if (location.extras == null) {
            location.extras = Bundle()
        }
        location.latitude = latitude
        location.longitude = longitude
        location.altitude = altitude
        location.accuracy = posRms
        location.extras?.putInt("nPrn", nPrn)
        location.time = System.currentTimeMillis()
        // Stored as Float and widened back to Double when replayed in start.
        preferences.edit()
            .putFloat("longitude", longitude.toFloat())
            .putFloat("latitude", latitude.toFloat())
            .putFloat("altitude", altitude.toFloat())
            .putFloat("accuracy", posRms)
            .putInt("nPrn", nPrn)
            .putLong("time", location.time)
            .apply()
        // The message holds a copy of the location, so the listener reads the fix as it was when
        // it was queued.
        val msg = Message.obtain(handler, 0, Location(location))
        // With delayMillis 1000, a fix accepted at t reaches the listener about 1000 ms later, but
        // location changes immediately, so the next filter check already uses it.
        handler.sendMessageDelayed(msg, options.delayMillis)  // 延迟定位点
    }

    /**
     * 检测服务状态
     * */
    private fun checkServiceState() {
        // Polls once a second on a background thread for up to ten seconds. The notification is
        // posted on the main thread 600 ms after the service is first seen, and never if it does
        // not appear in time.
        thread {
            val time = System.currentTimeMillis()
            while (true) {
                if (System.currentTimeMillis() - time >= 10 * 1000) {
                    break
                }
                if (ServiceUtils.isServiceRunning(GnssLocService::class.java)) {
                    handler.postDelayed({
                        notify(null)
                    }, 600)
                    break
                }
                Thread.sleep(1000)
            }
        }
    }

    /**
     * 设置通知
     * */
    fun notify(text: String?): Result<Unit> {
        // Any exception while building or posting the notification is returned as a failure
        // instead of being thrown.
        return try {
            val notificationManager = NotificationManagerCompat.from(context)
            val icon = context.applicationInfo.icon
            val notification =
                NotificationCompat.Builder(context, "GNSS Service").setContentTitle(
                    context.getString(context.applicationInfo.labelRes) + "位置服务"
                ).setContentText(text ?: "正在使用北斗卫星提供的位置服务")
                    .setSmallIcon(R.drawable.icon_notify_rtd).setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, icon)).build()
            // The fixed id 1 makes each call replace the previous notification.
            notificationManager.notify(1, notification)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun denied(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_DENIED
    }
}
