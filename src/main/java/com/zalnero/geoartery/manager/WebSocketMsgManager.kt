/*
 * Keeps the user's and the connected aircraft's presence current on the server by sending online
 * messages over the shared WebSocket connection on a timer, and by pinging the server host on a
 * second timer to set the user's online flag. startSocketMsgTimerTask starts both timers, each
 * firing every UserManager.getUserReportingTime() seconds, and each timer has its own stop method.
 * Aircraft messages read the snapshot stored by updateUavInfo, so nothing is sent for the aircraft
 * until that has been called. Each message is a SendMsgBean of type "UserEvent" carrying an event
 * code, a content bean and the user token, sent as JSON.
 */
package com.zalnero.geoartery.manager

import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.zalnero.base.bean.UavRealTimeInfo
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.http.RxHttp
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.manager.ActivityManager
import com.zalnero.base.manager.WebSocketManager
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.geoartery.bean.websocket.EventContent
import com.zalnero.geoartery.bean.websocket.SendMsgBean
import com.zalnero.geoartery.bean.websocket.UavEventContent
import com.zalnero.geoartery.bean.websocket.UserEventContent
import com.zalnero.geoartery.enums.SocketEventType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

object WebSocketMsgManager  {
    /**
     * Timer that sends the user and aircraft online messages; null while stopped.
     */
    private var mUpLoadTrackDisposable: Disposable? = null
    /**
     * Timer that runs pingUserOnLine; disposed and replaced on each start.
     */
    private var mOnLineDisposable: Disposable? = null
    /**
     * Latest aircraft snapshot, replaced by updateUavInfo and not cleared in this object; both
     * aircraft messages read it.
     */
    private var uavInfo: UavRealTimeInfo? = null

    /**
     * 开启定时上报用户、飞机在线状态及定时Ping服务器检测网络
     */
    fun startSocketMsgTimerTask() {

        //防止开启多个上传轨迹任务
        if (mUpLoadTrackDisposable != null) {
            mUpLoadTrackDisposable!!.dispose()
            mUpLoadTrackDisposable = null
        }

        // interval first fires one full period after subscription, so the first messages go out
        // one period after start; each tick is handled on the main thread.
        mUpLoadTrackDisposable = Observable
                .interval(UserManager.getUserReportingTime(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               sendUserOnLineMsg()
                               sendUavOnLineMsg()
                           }) {
                }


        // Disposing the previous ping timer first keeps repeated starts from stacking timers.
        mOnLineDisposable?.dispose()
        mOnLineDisposable = Observable
                .interval(UserManager.getUserReportingTime(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {pingUserOnLine()}){}
    }

    private fun pingUserOnLine() {
        try {
            Log.e("csb","当前线程："+Thread.currentThread().getName())
            // 从服务器地址中解析主机和端口
            val real = RxHttp.getServerUrl().split(":").toTypedArray().get(1).replace("/","")
            val port = RxHttp.getServerUrl().split(":").toTypedArray().get(2).split("/").get(0).toInt()
            Log.e("csb","正常连接服务器:"+real)
            // Sends five echo requests through the system ping command; readText below waits until
            // the command's output ends.
            val p = Runtime.getRuntime().exec("ping -c 5 $real")
            val stream: InputStream = p.getInputStream()
            InputStreamReader(stream, Charsets.UTF_8).use {
                val message: String = it.readText()
                var errMsg:String = ""
                // Output containing "ttl=" means at least one reply arrived. A TCP connect to host
                // and port with a 6000 ms timeout must then also succeed, because a failed connect
                // throws into the catch block and marks the user offline.
                if (message.contains("ttl=")) {
                    val socket = Socket()
                    socket?.connect(InetSocketAddress(real, port), 6000)
                    socket?.close()
                    UserManager.setUserOnline(true)
                    Log.e("csb", "连接服务器成功！")
                } else if (message.contains("100% packet loss")) {
                    UserManager.setUserOnline(false)
                    Log.e("csb", "Ping失败，请求超时或目标主机不可达！")
                    errMsg = "Ping失败，请求超时或目标主机不可达！IP:${real}  端口:${port} message:${message}"
                } else {
                    UserManager.setUserOnline(false)
                    Log.e("csb", "Ping失败，原因未知！")
                    errMsg = "Ping失败，原因未知！IP:${real}  端口:${port} message:${message}"
                }
                // Only the two failure branches set errMsg, so a success is not written to the
                // tagged log.
                if(errMsg.length>0){
                    GLogUtils.tag(
                        "ZALNERO_HTTP",
                        4, "在线判断解析IP地址出错:" + errMsg,  true
                    )
                }
            }
        }catch(e:Exception){
            // Any failure, whether URL parsing, the ping process or the socket connect, counts as
            // offline.
            e.printStackTrace()
            UserManager.setUserOnline(false)
            GLogUtils.tag(
                "ZALNERO_HTTP",
                4, "判断在线状态解析IP地址出错:" + e.message, true
            )
            Log.e("csb","连接服务器失败")
        }
    }


    /**
     * 停止定时上报用户、飞机在线状态定时任务
     */
    fun stopSocketMsgTimerTask() {
        // Stops only the online-message timer; the ping timer keeps running until
        // stopPingUserOnlineTimerTask is called.
        if (mUpLoadTrackDisposable != null) {
            mUpLoadTrackDisposable!!.dispose()
            mUpLoadTrackDisposable = null
        }
    }


    /**
     * 停止定时Ping服务器检测网络定时任务
     */
    fun stopPingUserOnlineTimerTask() {
        if (mOnLineDisposable != null){
            mOnLineDisposable!!.dispose()
            mOnLineDisposable = null
        }
    }

    fun updateUavInfo(uavInfoTable : UavRealTimeInfo){
        uavInfo = uavInfoTable
    }



    /**
     * 用户在线上报
     */
    private fun sendUserOnLineMsg() {
        val location = GLocationManager.getInstance().location
        val activity = ActivityManager.getInstance().lastActivity
        // Without a known location or an activity on the stack, the user message is skipped for
        // this tick and only tried again at the next one.
        if (location != null && activity != null) {
            val eventCode = SocketEventType.TYPE_APP_ONLINE.value
            val account = UserManager.getUserAccount()
            val deviceId: String = DeviceUtils.getUniqueDeviceId()
            val longitude = location.longitude
            val latitude = location.latitude
            val eventContent: EventContent = UserEventContent( account,deviceId,longitude,latitude)
            val token =  UserManager.getUserToken()

            val sendMsg = SendMsgBean("UserEvent", eventCode,eventContent,token)
            Log.e("csb",GsonUtils.beanToJson(eventContent).toString())
            //要传的json格式的bean
            WebSocketManager.sendMessage(GsonUtils.beanToJson(sendMsg))
        }


    }

    /**
     * 飞机在线状态消息
     */

    private fun sendUavOnLineMsg() {

        // Aircraft online messages are sent only while UavSpHelper reports a connected aircraft
        // and a snapshot has been stored.
        if(!UavSpHelper.isUavConnect())return

        uavInfo?.let {
            var longitude: Double? = null
            // A coordinate of exactly 0.0 is sent as null, so an aircraft reporting longitude 0.0
            // and latitude 30.5 goes out with longitude null and latitude 30.5.
            if (it.longitude != 0.0) {
                longitude = it!!.longitude
            }
            var latitude: Double? = null
            if (it.latitude != 0.0) {
                latitude = it!!.latitude
            }
            val eventCode = SocketEventType.TYPE_UAV_ONLINE.value
            val account = UserManager.getUserAccount()
            val uavMacId = it.macId
            val eventContent: EventContent = UavEventContent( account,uavMacId,longitude,latitude)
            val token =  UserManager.getUserToken()

            val sendMsg = SendMsgBean("UserEvent", eventCode,eventContent,token)

            //要传的json格式的bean
            WebSocketManager.sendMessage(GsonUtils.beanToJson(sendMsg))
        }

    }

    //飞机断开连接消息
    fun sendUavOffLineMsg(){
        // Unlike the online message, this does not check the connection state; it needs only a
        // stored snapshot and sends both coordinates as null.
        uavInfo?.let {
            val eventCode = SocketEventType.TYPE_UAV_OFFLINE.value
            val account = UserManager.getUserAccount()
            val uavMacId = it.macId
            val eventContent: EventContent = UavEventContent( account,uavMacId,null,null)
            val token =  UserManager.getUserToken()

            val sendMsg = SendMsgBean("UserEvent", eventCode,eventContent,token)

            //要传的json格式的bean
            WebSocketManager.sendMessage(GsonUtils.beanToJson(sendMsg))
        }
    }

}
