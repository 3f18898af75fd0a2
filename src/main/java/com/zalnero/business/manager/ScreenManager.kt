/*
 * Listens for the screen-on, screen-off and unlock (user present) broadcasts through one receiver
 * registered on a caller-supplied Context. Screen on and off are only logged under the
 * ZALNERO_WEBSOCKET tag. Unlocking posts a ScreenEvent.ScreenPresent on the default EventBus so
 * subscribers can react. Call registerReceiver before removeReceiver, because removeReceiver
 * unregisters through the Context saved at registration.
 */
package com.zalnero.business.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.zalnero.base.util.GLogUtils
import com.zalnero.business.event.ScreenEvent

import org.greenrobot.eventbus.EventBus

/*
 * 说明：此管理类用于监视屏幕状态【EventBus事件】
 */
class ScreenManager {
    //新建一个广播接收器对象
    var screenBroadcastReceiver: BroadcastReceiver? = ScreenBroadcastReceiver()
    /**
     * Set by registerReceiver; while it is still null, removeReceiver does nothing.
     */
    private var mContext: Context? = null

    /*
       注册屏幕广播监视器
    */
    fun registerReceiver(context: Context) {
        mContext = context
        //新建一个意图过滤器 用于添加需要过滤的广播
        val intentFilter = IntentFilter()
        //屏幕打开了
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        //屏幕关闭了
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        //解锁屏幕
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        //注册我们的广播接收器
        mContext!!.registerReceiver(screenBroadcastReceiver, intentFilter)
    }

    /*
       移除屏幕广播监视器
    */
    fun removeReceiver() {
        // Both the saved Context and the receiver must be non-null, so calling this before
        // registerReceiver is a no-op.
        mContext?.let {
            screenBroadcastReceiver?.let {
                mContext?.unregisterReceiver(screenBroadcastReceiver)
            }
        }

    }

    private class ScreenBroadcastReceiver:BroadcastReceiver(){
        override fun onReceive(p0: Context?, p1: Intent?) {
            when(p1?.action){
                Intent.ACTION_SCREEN_ON ->{
                    GLogUtils.tag("ZALNERO_WEBSOCKET",GLogUtils.TYPE_INFO,"屏幕开启，变亮")
                }
                Intent.ACTION_SCREEN_OFF -> {
                    GLogUtils.tag("ZALNERO_WEBSOCKET",GLogUtils.TYPE_INFO,"屏幕关闭，变黑")
                }
                // Only the unlock action reaches other code; the on and off branches above just
                // log, and any other action is ignored.
                Intent.ACTION_USER_PRESENT ->{
                    EventBus.getDefault().post(ScreenEvent.ScreenPresent())
                }
            }

        }


    }


}
