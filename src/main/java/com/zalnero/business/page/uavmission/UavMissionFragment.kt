/*
 * Shows one UAV route mission as a titled list of waypoints with a single action button, and
 * drives it through EventBus. Clicks post UavMissionPlanEvent codes for other subscribers. UAV
 * callbacks arrive as subscribed events on the main thread and update the button and the progress
 * of each point. currentMissionButtonState decides what the next click does, and those callbacks
 * move it between START, PAUSE, RESTART and FINISH. The public add and update methods build or
 * reconcile waypoints from a map line geometry, keeping the adapter list, missionModel.points and
 * historyPointMap in step.
 */
package com.zalnero.business.page.uavmission

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.bean.UavMissionPointModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.enums.UavMissionStateType
import com.zalnero.base.enums.WaypointMissionExecutionState
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.util.main_ExcHandler
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.databinding.FragmentUavMissionBinding
import com.zalnero.business.event.UavMissionEvent
import com.zalnero.business.manager.UavHelper
import com.zalnero.map.MapManager
import com.zalnero.map.enums.UavMissionButtonState
import com.zalnero.map.enums.UavMissionPointState
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Built through getInstance so that the mission arrives in the arguments bundle that initView
 * reads back.
 */
class UavMissionFragment : BaseFragment<FragmentUavMissionBinding, UavMissionViewModel>() {

    companion object {
        /**
         * Packs the mission under the "EXTRA_DATA" key, the same key initView reads. A fragment
         * built without this has a null missionModel, and uavStateBtnClick then refuses to act.
         */
        fun getInstance(mission: UavMissionBaseBean): UavMissionFragment {
            val fragment = UavMissionFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_DATA", mission)
            fragment.arguments = args
            return fragment
        }
    }

    private var mUavMissionAdapter: UavMissionAdapter? = null

    private var missionModel: UavMissionBaseBean? = null

    /**
     * Holds the action the state button performs on its next click. It starts at START and changes
     * only through the two status setters and the status 4 branch of onUavMissionFinishState.
     */
    private var currentMissionButtonState = UavMissionButtonState.START

    /**
     * Maps "x,y" WGS84 coordinate strings to the point models created by addUavMissionPoints, so
     * updateUavMissionPoints can find the model for each surviving line vertex. Two points at the
     * same coordinates share one key, and the later one replaces the earlier.
     */
    private val historyPointMap = linkedMapOf<String, UavMissionPointModel>()

    /**
     * Last waypoint index marked as running, or -1 before any progress has been applied.
     * updateMissionPointState uses it to tell a fresh start from a wrap back to index zero.
     */
    private var lastFinishIndex = -1

    override fun injectViewBinding(): FragmentUavMissionBinding {
        return FragmentUavMissionBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return UavMissionViewModel()
    }

    override fun initView() {
        // Registration here pairs with unregistration in onDestroyView, so the subscriber methods
        // receive events only while the view exists.
        EventBusUtils.register(this)
        missionModel = arguments?.getParcelable("EXTRA_DATA")
        binding?.tvUavMissionTitle?.text = missionModel?.title
        binding?.tvUavMissionState?.text = currentMissionButtonState.value
        // The adapter is created here and later dereferenced with !! in updateMissionPointState,
        // so progress events must not arrive before initView has run.
        mUavMissionAdapter = UavMissionAdapter()
        binding?.rvUavMissionTask?.layoutManager = LinearLayoutManager(context)
        binding?.rvUavMissionTask?.adapter = mUavMissionAdapter
    }

    override fun initData() {

    }

    override fun initListener() {
        val listener = RxUtils.OnRxViewClickListener { v: View? ->
            if (v === binding?.ivUavMissionBack) {
                EventBus.getDefault().post(UavMissionEvent.UavMissionPlanEvent(1))
            } else if (v === binding?.ivUavMissionNext) {
                EventBus.getDefault().post(UavMissionEvent.UavMissionPlanEvent(2))
            } else if (v === binding?.ivUavMissionClose) {
                closeRoutePlan()
            } else {
                if (v === binding?.uavContainer) {
                } else {
                    if (v === binding?.tvUavMissionState) {
                        uavStateBtnClick()
                    }
                }
            }
        }
        RxUtils.clicks(listener, binding?.ivUavMissionBack, binding?.ivUavMissionNext, binding?.ivUavMissionClose, binding?.uavContainer, binding?.tvUavMissionState)
    }

    /**
     * Checks run in order: first the connection, then that a mission exists with one to six
     * points. Only after both pass does the current button state choose which plan event code to
     * post.
     */
    private fun uavStateBtnClick() {
        if (!UavSpHelper.isUavConnect()) {
            showToast("无人机未连接")
            return
        }
        if (missionModel == null || missionModel?.points?.isEmpty() == true || missionModel!!.points.size > 6) {
            ToastUtils.showToast("航迹点不足或超过6个，请重新规划")
            return
        }
        when (currentMissionButtonState) {
            UavMissionButtonState.START -> {
                context?.let {
                    // Nothing is posted until the user confirms. The loading indicator shown on
                    // confirmation is hidden again by onUavMissionState, either when the check,
                    // load or upload step fails or when the start result arrives.
                    DialogUtil.showPositiveDialog(it,
                        "提示", "当前航线规划飞行高度为${missionModel!!.height}米，无人机最大飞行高度为${UavSpHelper.getMaxHeight()}米，最低返航高度为${UavSpHelper.getHomeHeight()}米，请检查无人机周边环境，并远离无人机，点击确认后，无人机将开始执行任务！",
                        { dialog, which ->
                            showLoading(true)
                            EventBus.getDefault()
                                .post(
                                    UavMissionEvent.UavMissionPlanEvent(
                                        3,
                                        missionModel
                                    )
                                )
                        })
                }
            }

            UavMissionButtonState.PAUSE -> {
                EventBus.getDefault().post(
                    UavMissionEvent.UavMissionPlanEvent(
                        4,
                        missionModel
                    )
                )
            }

            UavMissionButtonState.RESTART -> {
                EventBus.getDefault().post(
                    UavMissionEvent.UavMissionPlanEvent(
                        5,
                        missionModel
                    )
                )
            }

            UavMissionButtonState.FINISH ->{
                // A mission still flagged as running blocks the post of code 6.
                if (UavSpHelper.isUavMissionRunning()){
                    showToast("无人机执行任务中")
                    return
                }
                EventBus.getDefault().post(
                    UavMissionEvent.UavMissionPlanEvent(
                        6,
                        missionModel
                    )
                )
            }

            else -> {

            }
        }
    }

    /**
     * 任务执行状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavMissionFinishState(event: UavPostEvent.UavStateCallbackEvent.UavMissionExecuteStateCallbackEvent) {
        GLogUtils.tag("ZALNERO_TEST", Log.DEBUG, "BaseUavEvent.UavMissionFinishState")
        // Status 2 carries waypoint progress and execution state, and status 4 switches the button
        // to FINISH. Every other status is ignored.
        when (event.status) {
            2 -> {
                var finishStatus = event.finishStatus
                if (finishStatus != null) {
                    updateMissionPointState(
                        finishStatus.targetWaypointIndex,
                        finishStatus.totalWaypointCount
                    )
                }
                var waypointExecutionState = event.waypointMissionExecutionState
                if (waypointExecutionState != null) {
                    // The button offers the opposite of the reported state: an executing mission
                    // offers pause, and a paused one offers restart.
                    when (waypointExecutionState) {
                        WaypointMissionExecutionState.EXECUTING -> {
                            setMissionPauseStatus()
                        }

                        WaypointMissionExecutionState.EXECUTION_PAUSED -> {
                            setMissionReStartStatus()
                        }

                        else -> {
                        }

                    }
                }
            }

            4 -> {
                currentMissionButtonState = UavMissionButtonState.FINISH
                binding?.tvUavMissionState?.text = currentMissionButtonState.value
                binding?.tvUavMissionState?.setBackgroundResource(currentMissionButtonState.drawableId)
            }

            else -> {

            }
        }
    }

    /**
     * 航迹执行状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavMissionState(event: UavPostEvent.UavStateCallbackEvent.UavMissionResultCallbackEvent) {
        GLogUtils.tag("ZALNERO_TEST", Log.DEBUG, "UavOutCommandEvent.UavStateCallbackEvent.UavMissionResultCallbackEvent")
        when (event.uavMissionStateType) {
            UavMissionStateType.CHECK_MISSION,
            UavMissionStateType.LOAD_MISSION,
            UavMissionStateType.UPLOAD_MISSION -> {
                // Success of these preparation steps keeps the loading indicator up. Only a
                // failure hides it here, because the START_MISSION result hides it later.
                if (!event.isSuccess) {
                    showLoading(false)
                }
            }

            UavMissionStateType.START_MISSION -> {
                // Only a successful start moves the button to PAUSE and posts code 8. Loading is
                // hidden whether or not the start succeeded.
                if (event.isSuccess) {
                    setMissionPauseStatus()
                    val missionRunEvent = UavMissionEvent.UavMissionPlanEvent(
                        8,
                        missionModel
                    )
                    EventBus.getDefault().post(
                        missionRunEvent
                    )
                }
                showLoading(false)
            }

            UavMissionStateType.PAUSE_MISSION -> {
                if (event.isSuccess) {
                    setMissionReStartStatus()
                }
            }

            UavMissionStateType.RESUME_MISSION -> {
                if (event.isSuccess) {
                    setMissionPauseStatus()
                }
            }

            else -> {

            }
        }
    }

    private fun setMissionReStartStatus() {
        currentMissionButtonState = UavMissionButtonState.RESTART
        binding?.tvUavMissionState?.text = currentMissionButtonState.value
        binding?.tvUavMissionState?.setBackgroundResource(currentMissionButtonState.drawableId)
    }

    private fun setMissionPauseStatus() {
        currentMissionButtonState = UavMissionButtonState.PAUSE
        binding?.tvUavMissionState?.text = currentMissionButtonState.value
        binding?.tvUavMissionState?.setBackgroundResource(currentMissionButtonState.drawableId)
    }

    /**
     * 更新航迹点状态
     */
    private fun updateMissionPointState(nextTargetIndex: Int, allTargetCount: Int) {
        // Turns the next target index into the index of the point now being flown. For example,
        // target 3 of 5 points gives finishIndex 2, so points 0 and 1 become success, point 2
        // running, and points 3 and 4 none.
        var finishIndex = nextTargetIndex - 1
        var count = allTargetCount - 1
        //已记录过完成点而当前索引回到-1时，视为执行到最后一个点
        if (lastFinishIndex != -1 && finishIndex == -1) {
            // With 5 points, a target index of 0 after earlier progress gives finishIndex 4, so
            // points 0 to 3 become success and point 4 running.
            finishIndex = count
        }
        //索引无效时不更新
        if (finishIndex < 0) {
            // A target index of 0 on the first report gives -1 here and leaves every point
            // untouched.
            return
        }
        lastFinishIndex = finishIndex
        mUavMissionAdapter!!.data.forEachIndexed { index, model ->
            if (index < finishIndex) {
                model.state = UavMissionPointState.STATE_SUCCESS.type
            } else if (index == finishIndex) {
                model.state = UavMissionPointState.STATE_RUNNING.type
            } else {
                model.state = UavMissionPointState.STATE_NONE.type
            }
        }
        // Any row may have changed state, so the whole list is refreshed.
        mUavMissionAdapter!!.notifyDataSetChanged()
    }

    /**
     * 添加航迹点
     */
    fun addUavMissionPoints(
        pointLayerName: String?,
        pointId: String?,
        currentGeometry: Geometry?
    ) {
        // The work runs on lifecycleScope with main_ExcHandler, so it is tied to the fragment
        // lifecycle.
        lifecycleScope.launch(main_ExcHandler) {
            currentGeometry?.let {
                if (currentGeometry is LineGeometry) {
                    val poses = currentGeometry.poses
                    // Only the line's last vertex is converted, so one call adds exactly one
                    // point.
                    val lastPoint = poses.get((poses.size() - 1).toInt())
                    val pose = MapManager.mapView?.toWgs84(lastPoint)
                    // If the map view is unavailable, the point gets 0.0 coordinates while its
                    // history key becomes "null,null".
                    val currentPoint = UavMissionPointModel(
                        name = "",
                        state = UavMissionPointState.STATE_NONE.type,
                        x = pose?.x ?: 0.0,
                        y = pose?.y ?: 0.0,
                        layerName = pointLayerName ?: "",
                        geoId = pointId
                    )
                    mUavMissionAdapter?.addData(currentPoint)
                    historyPointMap.put("${pose?.x},${pose?.y}", currentPoint)
                    // Points missionModel.points at the adapter's list, so the model sent with
                    // later plan events includes the added point.
                    missionModel?.points = mUavMissionAdapter?.data ?: arrayListOf()
                }
            }
        }
    }

    /**
     * 更新航迹点
     */
    fun updateUavMissionPoints(currentGeometry: Geometry?) {
        // Rebuilds the list from the edited line. Each vertex is converted to WGS84 and looked up
        // in historyPointMap by the same "x,y" key, keeping vertex order. Vertices without a
        // recorded model are dropped, and a null or non-line geometry yields an empty list that
        // clears both the adapter and missionModel.points.
        lifecycleScope.launch(main_ExcHandler) {
            val list = arrayListOf<UavMissionPointModel>()
            currentGeometry?.let {
                if (currentGeometry is LineGeometry) {
                    val poses = currentGeometry.poses
                    for (i in 0L until poses.size()) {
                        val pose = MapManager.mapView?.toWgs84(poses.get(i.toInt()))
                        historyPointMap["${pose?.x},${pose?.y}"]?.let {
                            list.add(it)
                        }
                    }
                }
            }
            list.let {
                mUavMissionAdapter?.setNewInstance(it)
                missionModel?.points = it
            }
        }
    }

    /**
     * Returns 0 before initView has created the adapter.
     */
    fun getCurrentPointSize(): Int {
        return mUavMissionAdapter?.data?.size ?: 0
    }

    /**
     * 关闭规划页面
     */
    private fun closeRoutePlan() {
        // While a mission is running, the user must confirm. Confirming clears the running flag
        // and stops the UAV before posting code 7, and cancelling only dismisses the dialog. With
        // no mission running, code 7 is posted at once, whatever the button state.
        if (UavSpHelper.isUavMissionRunning()) {
            DialogUtil.showPositiveDialog(
                requireContext(),
                "提示",
                "终止任务后，无人机将悬停在当前位置，是否终止？",
                "确定",
                "取消",
                { dialog, which ->
                    UavSpHelper.setUavMissionRunning(false)
                    UavHelper.stopUav()
                    EventBus.getDefault().post(
                        UavMissionEvent.UavMissionPlanEvent(
                            7,
                            missionModel
                        )
                    )
                    dialog.dismiss()
                },
                { dialog, which ->
                    dialog.dismiss()
                }
            )

        } else if (!UavSpHelper.isUavMissionRunning() && currentMissionButtonState == UavMissionButtonState.FINISH) {
            EventBus.getDefault().post(
                UavMissionEvent.UavMissionPlanEvent(
                    7,
                    missionModel
                )
            )
        } else {
            EventBus.getDefault().post(
                UavMissionEvent.UavMissionPlanEvent(
                    7,
                    missionModel
                )
            )
        }
    }

    override fun onDestroyView() {
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }
}
