/*
 * Nests request payload classes inside an open outer class, and most of them carry no fields.
 * CheckUavMissionDataEvent also carries a callback that takes a Boolean.
 */
package com.zalnero.base.event

import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.enums.UavMissionStateType

open class UavReceiveEvent {

    /**
     * The callback is non-null and takes one Boolean, and this class never invokes it.
     */
    class CheckUavMissionDataEvent(
        val uavMissionBaseBean: UavMissionBaseBean,
        val callback: ((Boolean) -> Unit)
    )

    class UavLoadWaypointMissionEvent(val bean: UavMissionBaseBean)

    class UavSetWayPointMissionEvent(var uavMissionStateType: UavMissionStateType)

    class UavUpdateSettingEvent()

    class UavGoHomeEvent()

    class UavStartMagneticCalibrationEvent()

    class UavVideoEvent()

    class UavReBuildingArCacheEvent()

    class UavPhotoEvent()

    /**
     * Built without arguments, this event has isPlaySound set to false.
     */
    class UavPlaySoundEvent(val isPlaySound: Boolean = false)

    class UavViewEvent() {
        class ZoomInPreviewEvent()
        class ZoomOutPreviewEvent()
    }

}
