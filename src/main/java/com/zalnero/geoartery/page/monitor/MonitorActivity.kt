/*
 * Lists the user's cameras. dataLoad asks MonitorModel for the list with the signed-in account and
 * token, then observes its LiveData and passes the mapped BaseMonitorBean list to the base
 * activity. Tapping a row opens MonitorDetailsActivity, but only for online cameras. The locate
 * action moves the shared map to the camera and closes this screen.
 */
package com.zalnero.geoartery.page.monitor

import android.content.Context
import android.content.Intent

import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.bean.BaseMonitorBean
import com.zalnero.business.page.monitor.BaseMonitorActivity
import com.zalnero.business.page.monitor.BaseMonitorConfig
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.map.MapManager
import com.zalnero.map.event.LocationStateChangeEvent
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.GeoLocationView

import org.greenrobot.eventbus.EventBus

class MonitorActivity : BaseMonitorActivity<MonitorModel>(), BaseMonitorConfig {

    override fun injectViewModel(): MonitorModel = MonitorModel()

    override fun dataLoad() {
        mViewModel!!.getMonitorList(
            this,
            UserManager.getUserAccount(),
            UserManager.getUserToken()
        )

        // The observer is bound to this activity's lifecycle, so results are not delivered after
        // it is destroyed. Each emission rebuilds the whole list.
        mViewModel!!.monitorModel.observe(this@MonitorActivity) {

            val monitorList = ArrayList<BaseMonitorBean>()
            // A null emission still reaches setMonitorData as an empty list, so the screen is
            // cleared rather than left stale.
            if (it != null) {
                for (result in it) {
                    // Arguments are passed by position, so their order must match the
                    // BaseMonitorBean constructor's parameters.
                    var baseMonitorBean = BaseMonitorBean(
                        result.cameraCode,
                        result.cameraIP,
                        result.cameraId,
                        result.cameraLat,
                        result.cameraLon,
                        result.cameraName,
                        result.cameraType,
                        result.cameraX,
                        result.cameraXzqdm,
                        result.cameraXzqmc,
                        result.cameraY,
                        result.isOnline,
                        result.lastOnlineDateTime,
                        result.msg,
                        result.statusLastUpdateTime
                    )
                    monitorList.add(baseMonitorBean)
                }
            }
            setMonitorData(monitorList)
        }
    }

    override fun rejectBusinessConfig(): BaseMonitorConfig = this

    /**
     * Posts a location-off state on EventBus, then centres the map view on the camera's longitude
     * and latitude, then finishes this activity.
     */
    override fun onDwClickListener(bean: BaseMonitorBean) {
        EventBus.getDefault()
            .post(LocationStateChangeEvent(GeoLocationView.LocationState.LOCATION_STATE_OFF))
        MapTools.moveToMapPos(
            MapManager.getMapView()!!,
            MapTools.getMapPos(MapManager.getMapView()!!, bean.CameraLon, bean.CameraLat)
        )
        finish()
    }

    override fun onItemClickListener(bean: BaseMonitorBean) {
        // Offline cameras get only a long toast saying the camera is offline and cannot be
        // watched; no screen is opened.
        if (bean.IsOnline) {
            MonitorDetailsActivity.startActivity(getContext(), bean.CameraId, bean.CameraCode)
        } else {
            ToastUtils.showLong("该摄像头离线中，暂不能观看~")
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, MonitorActivity::class.java)
            context.startActivity(intent)
        }
    }

}
