/*
 * Shows one camera's details and controls. dataLoad reads the camera id and code from the launch
 * Intent and requests details through MonitorDetailsModel. On each result it stores the raw result
 * in MonitorManager and passes a BaseMonitorDetailsBean to the base activity. The base activity
 * reads the id, code and URL key through the config overrides. Control actions come back through
 * onCameraControlCallback, which sends them as JSON over WebSocketManager.
 */
package com.zalnero.geoartery.page.monitor

import android.content.Context
import android.content.Intent

import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.manager.WebSocketManager
import com.zalnero.base.util.GsonUtils
import com.zalnero.business.bean.BaseMonitorDetailsBean
import com.zalnero.business.page.monitor.BaseMonitorDetailsActivity
import com.zalnero.business.page.monitor.BaseMonitorDetailsConfig
import com.zalnero.geoartery.bean.monitor.MonitorControlBean
import com.zalnero.geoartery.bean.monitor.MonitorEventContent
import com.zalnero.geoartery.manager.MonitorManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.IMMS

class MonitorDetailsActivity :
    BaseMonitorDetailsActivity<MonitorDetailsModel>(),
    BaseMonitorDetailsConfig {

    private var cameraId: String = ""
    private var cameraCode: String = ""

    override fun injectViewModel(): MonitorDetailsModel = MonitorDetailsModel()

    override fun dataLoad() {
        // Missing extras fall back to empty strings, so the request still goes out, with an empty
        // id, instead of failing here.
        cameraId = intent.getStringExtra(EXTRA_CAMERA_ID) ?: ""
        cameraCode = intent.getStringExtra(EXTRA_CAMERA_CODE) ?: ""
        mViewModel!!.getMonitorDetails(getContext(), cameraId, UserManager.getUserToken())
        title = cameraCode

        mViewModel!!.monitorDetailsModel.observe(this@MonitorDetailsActivity) {
            val monitorBean = MonitorManager.getInstance()
            // The raw result is saved in the MonitorManager singleton before the view gets the
            // mapped bean.
            monitorBean.saveMonitor(it!!)
            val monitorDetails = BaseMonitorDetailsBean(
                it.AppVideoUrl,
                it.CanControl,
                it.Code,
                it.Firm,
                it.IsOnline,
                it.LoginName,
                it.Model,
                it.Name,
                it.Type
            )
            setMonitorDetailsData(monitorDetails)
        }
    }

    override fun rejectBusinessConfig(): BaseMonitorDetailsConfig = this

    //设置摄像头Id
    override fun setCameraId(): String = cameraId

    //设置摄像头code
    override fun setCameraCode(): String = cameraCode

    override fun setCameraUrlKey(): String = IMMS().d()

    /**
     * Each control call builds a CameraEvent/CameraControl message. It carries this screen's
     * cameraId, the control type, the stop flag and the user's token.
     */
    override fun onCameraControlCallback(type: String, isStop: Boolean) {
        val contentBean = MonitorEventContent(
            cameraId,
            0,
            type,
            isStop
        )
        val monitorControlBean = MonitorControlBean(
            contentBean,
            "CameraEvent",
            "CameraControl",
            UserManager.getUserToken()
        )
        // Serialized with GsonUtils and sent straight away; this method handles no reply.
        WebSocketManager.sendMessage(GsonUtils.beanToJson(monitorControlBean))
    }

    companion object {
        private const val EXTRA_CAMERA_ID = "CAMERA_ID"
        private const val EXTRA_CAMERA_CODE = "CAMERA_CODE"
        /**
         * The extra keys are private, so this is the way callers pass the id and code that
         * dataLoad reads back.
         */
        fun startActivity(context: Context, id: String, code: String) {
            val intent = Intent()
            intent.putExtra(EXTRA_CAMERA_ID, id)
            intent.putExtra(EXTRA_CAMERA_CODE, code)
            intent.setClass(context, MonitorDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

}
