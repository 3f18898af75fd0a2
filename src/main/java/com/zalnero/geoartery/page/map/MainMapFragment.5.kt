package com.zalnero.geoartery.page.map

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.android.core.core.ScreenBounds
import com.zalnero.android.core.core.ScreenPos
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.map.MapView
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.manager.ActivityManager
import com.zalnero.business.event.MessageEvent
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.PlotBean
import com.zalnero.geoartery.bean.task.RepaintingTaskInfoBean
import com.zalnero.geoartery.enums.TaskDrawType
import com.zalnero.geoartery.event.BaseTaskHandleEvent
import com.zalnero.geoartery.event.EditTaskEvent
import com.zalnero.geoartery.event.MainMapAddFcsEvent
import com.zalnero.geoartery.event.NewlyBuildEvent
import com.zalnero.geoartery.event.PlotEvent
import com.zalnero.geoartery.event.RepaintingEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.event.TrackEvent
import com.zalnero.geoartery.event.UserEvent
import com.zalnero.geoartery.event.WebSocketEvent
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.manager.WebSocketMsgManager
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.MapManager
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.MediaType
import com.zalnero.map.event.AzimuthEvent
import com.zalnero.map.listener.OnVectorElementClickListener
import com.zalnero.map.manager.MediaMarkerMgr
import com.zalnero.map.tool.MapTools
import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewDialog
import com.zalnero.media.photo.MediaPreviewListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(),
    MapViewProvider {

    companion object {
        fun newInstance() = MainMapFragment()
    }

    /**
     * Each call builds a new MediaMarkerMgr whose click handler opens the preview dialog for the
     * tapped marker's feature.
     */
    private fun getMediaMarker(mapView: MapView) = MediaMarkerMgr(
        mapView,
        object : OnVectorElementClickListener {
            override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
                val vectorElement = clickInfo.vectorElement
                val geoId = vectorElement.getMetaDataElement("FEATURE_ID").string
                val mediaId = vectorElement.getMetaDataElement("MEDIA_ID").string
                val businessType =
                    vectorElement.getMetaDataElement("BUSINESS_TYPE").long //1 为任务多媒体 2 为非任务多媒体

                val showId: String?
                if (businessType == 1L) {
                        val mediaBeans = MainDbDao
                            .syncQueryMedia(
                                MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                                MediaBeanDao.Properties.GeoId.eq(geoId),
                                MediaBeanDao.Properties.IsDelete.notEq("true")
                            )
                            .asSequence().filter { !it.fileName.isNullOrEmpty() }.toList()
                    // 根据id匹配，找到MediaBean对象，获取id对应的fileName
                    val id = mediaBeans.filter { it.id.toString() == mediaId }.map { it.fileName }[0]
                    showId = id

                    val mediaPreviewBeans = MediaDataManager.getMediaBeanToMediaPreviewBeanData(mediaBeans)
                    // Without any preview entries no dialog is opened.
                    if(mediaPreviewBeans.size==0){
                        return true
                    }

                    MediaPreviewDialog.newInstance(
                        mediaPreviewBeans, showId!!
                    )
                        .setMediaPreviewListener(object : MediaPreviewListener {})
                        .show(childFragmentManager, "MediaPreviewDialog")
                } else if (businessType == 2L) {

                    val mediaBeans = GeoDaoManager.getDaoSession().geoMediaTableBeanDao
                        .queryBuilder().where(
                            GeoMediaTableBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                            GeoMediaTableBeanDao.Properties.GeoId.eq(geoId)
                        ).list()
                        .asSequence().filter { !it.fileName.isNullOrEmpty() }.toList()

                    // 根据id匹配，找到GeoMediaTableBean对象，获取id对应的fileName
                    val id = mediaBeans.filter { it.id.toString() == mediaId }.map { it.fileName }[0]
                    showId = id
                    val mediaPreviewBeans = mutableListOf<MediaPreviewBean>()
                    for (mapMultimediaBeanTemp in mediaBeans) {
                        // fjlx becomes the preview type: photo is 0, video is 1, and any other
                        // attachment type is shown as a photo.
                        val type  = when(mapMultimediaBeanTemp.fjlx.toInt()){
                            MediaType.MEDIA_PHOTO.type->0
                            MediaType.MEDIA_VIDEO.type->1
                            else -> 0
                        }
                        mediaPreviewBeans.add(
                            MediaPreviewBean(
                            mapMultimediaBeanTemp.fjId ?: "",
                            mapMultimediaBeanTemp.fileName,
                            mapMultimediaBeanTemp.path,
                            type,
                            mapMultimediaBeanTemp.source,
                            false,
                            mutableMapOf(
                                "经度" to mapMultimediaBeanTemp.lon,
                                "纬度" to mapMultimediaBeanTemp.lat,
                                "方位角" to mapMultimediaBeanTemp.fwj,
                                "俯仰角" to mapMultimediaBeanTemp.fyj,
                                "侧倾角" to mapMultimediaBeanTemp.cqj,
                                "拍摄人" to mapMultimediaBeanTemp.creator,
                                "拍摄时间" to mapMultimediaBeanTemp.createTime,
                            )
                        ))
                    }
                    if(mediaPreviewBeans.size==0){
                        return true
                    }
                    MediaPreviewDialog.newInstance(
                        mediaPreviewBeans,
                        showId!!,
                    )
                        .setMediaPreviewListener(object : MediaPreviewListener {})
                        .show(childFragmentManager, "MediaPreviewDialog")
                }
                // Every path returns true, so a tap on a media marker is always treated as
                // handled.
                return true
            }
        }
    )

    private var mediaMarkerMgr: MediaMarkerMgr? = null

    private var editTaskInfoBean: EditTaskInfoBean? = null
    private var createTaskLayerName: String? = null
    private var repaintingTaskInfoBean: RepaintingTaskInfoBean? = null

    private var plotBean: PlotBean? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavEvent(event: UavPostEvent.DeviceConnectStateEvent) {
        // Reports the device offline when either the aircraft or the remote controller is
        // disconnected.
        if (!event.isAircraftConnect || !event.isRemoteConnect) {
            WebSocketMsgManager.sendUavOffLineMsg()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavEvent(event: UavPostEvent.UavUpdateInfoEvent) {
        // Compares the empty check against true, so the update is sent only when macId is neither
        // null nor empty; an empty or missing macId is dropped.
        if (0 != event.uavInfo.macId.isNullOrEmpty().compareTo(true)) {
            WebSocketMsgManager.updateUavInfo(event.uavInfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openTaskAssociationEvent(event: BaseTaskHandleEvent.OpenTaskAssociationEvent) {
        openTaskHandle(
            event.geoId,
            event.geometry,
            event.layerName,
            isShowAssociationPage = event.isShowAssociationPage,
            isShowHistoricalOverlapPage = event.isShowHistoricalOverlapPage
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateUserEvent: UserEvent.Update) {
        updateUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateUserEvent: MessageEvent.Update) {
        queryXunTianState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStratTrack(startTrackEvent: TrackEvent.StartTrack) {

        // Read before startTrack so the toast appears only when no track was already being
        // recorded.
        val trackRecord = isTrackRecord()

        startTrack(
            false,
            false,
            getViewModel().currentXunTianTask?.let {
                it.taskId
            }
        )

        if (!trackRecord) {
            UiCompat.showToast("开始记录轨迹")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WebSocketEvent.Message) {
        mViewModel!!.getMessageNumber(requireContext())
        sendNotificationMsg(
            mViewModel?.msgDataConvert(event.message)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelAssociationTaskEvent(event: TaskEvent.CancelAssociationTaskEvent) {
        mViewModel
            ?.cancelAssociationTask(requireContext(), UserManager.getUserToken(), event.bean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditTaskEvent(event: EditTaskEvent) {
        if (bottomSheetCount() > 0) {
            MyApplication.setBackFlag(2)
        }
        // All activities except MainMapActivity are closed, so the map is in front before the task
        // is shown.
        ActivityManager().finishAllActivityExclude(MainMapActivity::class.java)
        editTaskInfoBean = event.editTaskInfoBean

        closeCurrentMapOperationState()

        // From the task center the task is handled directly, with no camera move.
        if (event.tag == "MAIN_TAB_TASK_CENTER") {
            taskOperateManager(event.tag, editTaskInfoBean!!, null)
        } else {
            MapManager.mapView?.let { mapView ->
                mapView.moveToFitBounds(
                    editTaskInfoBean!!.geometry.bounds,
                    ScreenBounds(
                        ScreenPos(0f, 0f),
                        ScreenPos(
                            MapManager.mapView!!.width.toFloat(),
                            MapManager.mapView!!.height.toFloat()
                        )
                    )
                    , true, 0f
                )

                // The task operation is queued on a coroutine and runs on the main thread only
                // after this handler returns, once the camera move has been issued. It is skipped
                // if the map view has since left the window, and the coroutine is cancelled with
                // the fragment's lifecycle.
                lifecycleScope.launch(Dispatchers.IO) {
                    // 切回主线程处理任务操作
                    withContext(Dispatchers.Main) {
                        if (mapView.isAttachedToWindow) {
                            taskOperateManager(event.tag, editTaskInfoBean!!, null)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewlyBuildEvent(event: NewlyBuildEvent) {
        createTaskLayerName = event.layerName
        ActivityManager().finishAllActivityExclude(MainMapActivity::class.java)
        // The layer name is stored before the draw state changes, so task creation can read it.
        setTaskDrawState(TaskDrawType.TYPE_TASK_CREATE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepaintingEvent(event: RepaintingEvent) {
        repaintingTaskInfoBean = event.repaintingInfo
        setTaskDrawState(TaskDrawType.TYPE_TASK_REPAINTING)
        // The draw state is set first, then the repainting geometry is selected. A null repainting
        // bean passes a null geometry.
        setSelectedGeometry(repaintingTaskInfoBean?.geometry)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlotEvent(event: PlotEvent) {
        MapTools.moveToGeometry(
            binding!!.mapView,
            event.plotInfo.geometry,
            0f,
            0f,
            binding!!.mapView.width,
            ScreenUtils.getScreenHeight().toFloat() / 2
        )
        // The previous map state is closed before plot creation is set, so it cannot clear the new
        // state or plotBean.
        closeCurrentMapOperationState()
        mapOperationState = MapState.STATE_CREATE_PLOT
        plotBean = event.plotInfo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.TaskHandleDeleteEvent) {
        closeCurrentMapOperationState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainMapAddFcsEvent) {
        addLocalFcs(event.localFcsList)
        // The task layer click listener is set again after the local feature classes are added.
        setTaskLayerClickListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //方位角绘制marker
    fun onShowAzimuthEvent(event: AzimuthEvent.Show) {
        // Created on the first azimuth event and reused afterwards; every later event only
        // replaces the markers.
        if (null == mediaMarkerMgr) {
            mediaMarkerMgr = getMediaMarker(mapView as MapView)
        }
        mediaMarkerMgr?.updateMarker(event.mediaMarkerList)
    }
}
