/*
 * Groups payload classes as nested types of UavPostEvent, and none of them has methods.
 * Mission-related payloads sit under UavStateCallbackEvent and may carry a nullable
 * UavMissionBaseBean. Progress, calibration, go-home, SDK registration and connection payloads sit
 * directly under the outer class.
 */
package com.zalnero.base.event

import com.zalnero.base.bean.UavImgBean
import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.bean.UavMissionFinishStateBean
import com.zalnero.base.bean.UavRealTimeInfo
import com.zalnero.base.enums.UavMissionStateType
import com.zalnero.base.enums.WaypointMissionExecutionState

class UavPostEvent {
    class UavChangeResolutionEvent()

    class UavStateCallbackEvent {
        class UavTakePhotoCallbackEvent(
            val uavImgBean: UavImgBean,
            val uavMissionData: UavMissionBaseBean?
        )

        class UavTakeVideoCallbackEvent(
            val uavImgBean: UavImgBean,
            val uavMissionData: UavMissionBaseBean?
        )

        class UavDownloadPhotoCallBackEvent(
            val uavImgList: List<UavImgBean>,
            val uavMissionData: UavMissionBaseBean?
        )


        class UavMissionResultCallbackEvent(
            var uavMissionStateType: UavMissionStateType,
            var isSuccess: Boolean
        )

        /**
         * The waypoint execution state defaults to null, so callers may leave it out.
         */
        class UavMissionExecuteStateCallbackEvent(
            var status: Int,
            var finishStatus: UavMissionFinishStateBean?,
            val bean: UavMissionBaseBean?,
            val waypointMissionExecutionState: WaypointMissionExecutionState? = null

        )
    }

    /**
     * Both counters are mutable Longs, and nothing here checks that current stays at or below
     * total.
     */
    class UavDownloadProcessCallbackEvent(
        var current: Long, var total: Long
    )

    class UavMagneticCalibrationCallbackEvent(
        val state: Int
    )

    class UavUpdateInfoEvent(val uavInfo: UavRealTimeInfo)

    class UavGoHomeIsSuccess(var isSuccess: Boolean)

    class HideUavEvent

    class UavSDKRegisterResultEvent(
        var status: Int
    )

    /**
     * The two connection flags are independent, so either can be false while the other is true.
     */
    class DeviceConnectStateEvent(val isRemoteConnect: Boolean, val isAircraftConnect: Boolean)


}
