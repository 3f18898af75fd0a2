/*
 * Connects the host app to a drone module that is reached only through reflection and EventBus
 * events. checkAndRequestPermissions asks for the whole REQUIRED_PERMISSION_LIST and, once
 * everything is granted, starts the module's SDK registration by reflection; each failure path
 * posts UavSDKRegisterResultEvent with code 103. The module Fragment is built once by reflection
 * and cached until destroy. The mission, camera and return-home methods each only post a
 * UavReceiveEvent.
 */
package com.zalnero.business.manager

import android.Manifest
import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.enums.UavMissionStateType
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.event.UavReceiveEvent
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.event.UavFragmentEvent
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus

/*
 * 说明：无人机模块帮助类【EventBus事件】
 */
object UavHelper {
    //无人机模块Fragment
    var fragment:Fragment? = null


    /*
       检查并申请sdk所需的权限
     */
    fun checkAndRequestPermissions(activity: FragmentActivity) {
        // requestEachCombined merges the answers into one Permission, so the branches below see a
        // single result for the whole list; granted is true only when every permission was
        // granted.
        val rxPermissions = RxPermissions(activity)
        rxPermissions
            .requestEachCombined(
                *REQUIRED_PERMISSION_LIST
            )
            .subscribe(
                { permission: Permission ->
                    if (permission.granted) {
                        // All permissions are granted !
                        startSDKRegistration(activity)
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Some permission was denied but can still be asked for again; this posts
                        // the same 103 code as the permanent-denial branch below.
                        EventBus.getDefault().post(UavPostEvent.UavSDKRegisterResultEvent(103))
                    } else {

                        EventBus.getDefault().post(UavPostEvent.UavSDKRegisterResultEvent(103))
                    }
                }
            ) { throwable: Throwable? ->
                throwable?.printStackTrace()
                // The error path also posts 103, so to listeners a failed request looks the same
                // as a denial.
                GLogUtils.tag("ZALNERO_TEST",GLogUtils.TYPE_INFO,throwable.toString())
                EventBus.getDefault().post(UavPostEvent.UavSDKRegisterResultEvent(103))
            }
    }

    fun getUavFragment():Fragment {
        //使用反射的方式去获取
        if (fragment == null) {
            try {
                val c: Class<*> = Class.forName("com.zalnero.uav.page.UavFragment")
                // newInstance needs a public no-argument constructor; if the class is missing or
                // cannot be built, the exception is printed and fragment stays null.
                fragment = c.newInstance() as Fragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If fragment is still null, this throws NullPointerException, which setUavFragment
        // catches through runCatching.
        return fragment!!
    }

    /*
       直接设置无人机模块的fragment
     */
    fun setUavFragment(){
        // Any failure from getUavFragment becomes null here, so no event is posted when the module
        // cannot be loaded.
        val fragment = runCatching { getUavFragment() }.getOrNull()
        fragment?.let {
            EventBus.getDefault().post(UavFragmentEvent.ShowUavFragmentEvent(it))
        }
    }




    /*
       通过反射调用无人机模块的SDK注册
     */
    private fun startSDKRegistration(activity: Activity) {
        try {
            val clazz = Class.forName("com.zalnero.uav.utils.DjiSDKRegistrationUtils")
            val method = clazz.getDeclaredMethod("startSDKRegistration", Activity::class.java)
            // The method is invoked on a fresh instance, so the class also needs a no-argument
            // constructor; any reflective failure shows a toast and posts 103.
            method.invoke(clazz.newInstance(),activity)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("无人机模块注册失败")
            EventBus.getDefault().post(UavPostEvent.UavSDKRegisterResultEvent(103))
        }
    }

    /*
       加载并拉取无人机模块的数据
     */
    fun loadUav(bean: UavMissionBaseBean?){
        bean?.let {
            EventBus.getDefault().post(UavReceiveEvent.UavLoadWaypointMissionEvent(it))
        }

    }

    /*
        开始执行任务
    */
    fun startUav(bean: UavMissionBaseBean){
        // bean is not put into the event; only the START_MISSION state is posted.
        EventBus.getDefault().post(UavReceiveEvent.UavSetWayPointMissionEvent(UavMissionStateType.START_MISSION))
    }

    /*
       暂停任务
     */
    fun pauseUav(){
        EventBus.getDefault().post(UavReceiveEvent.UavSetWayPointMissionEvent(UavMissionStateType.PAUSE_MISSION))


    }

    /*
       恢复任务
     */
    fun resumeUav(){
        EventBus.getDefault().post(UavReceiveEvent.UavSetWayPointMissionEvent(UavMissionStateType.RESUME_MISSION))

    }

    /*
       停止任务
     */
    fun stopUav(){
        EventBus.getDefault().post(UavReceiveEvent.UavSetWayPointMissionEvent(UavMissionStateType.STOP_MISSION))

    }

    /*
       无人机返航
     */
    fun goHome(){
        EventBus.getDefault().post(UavReceiveEvent.UavGoHomeEvent())

    }

    /*
       重建AR缓存
     */
    fun rebuildUavArCache(){
        EventBus.getDefault().post(UavReceiveEvent.UavReBuildingArCacheEvent())
    }

    /*
       无人机执行拍照任务
     */
    fun shootUavPhoto(){
        EventBus.getDefault().post(UavReceiveEvent.UavPhotoEvent())

    }

    /*
       无人机执行录制视频操作
     */
    fun recordUavVideo(){
        EventBus.getDefault().post(UavReceiveEvent.UavVideoEvent())
    }

    /*
       检测无人机任务数据
     */
    fun checkUavMissionData(
        uavMissionBaseBean: UavMissionBaseBean,
        callback: (Boolean) -> Unit
    ){
        // The callback travels inside the event, so whichever subscriber handles it decides when,
        // and whether, it is invoked.
        EventBus.getDefault().post(UavReceiveEvent.CheckUavMissionDataEvent(uavMissionBaseBean,callback))
    }




    //所需权限列表
    private val REQUIRED_PERMISSION_LIST: Array<String> = arrayOf<String>(
        Manifest.permission.VIBRATE,
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO
    )



    /**
     * Clears the cached Fragment, so the next getUavFragment call builds a new instance by
     * reflection.
     */
    fun destroy(){
        fragment = null
    }


}
