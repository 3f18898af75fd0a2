/*
 * Holds two mission payload classes: a plan event identified by an integer code, and a start event
 * that carries a required bean.
 */
package com.zalnero.business.event

import com.zalnero.base.bean.UavMissionBaseBean

class UavMissionEvent {

    class UavMissionPlanEvent @JvmOverloads constructor(var eventCode: Int, var uavMissionBaseBean: UavMissionBaseBean? = null) {
        companion object {
            const val MISSION_POINT_BACK = 1
            const val MISSION_POINT_NEXT = 2
            const val MISSION_POINT_START = 3
            const val MISSION_POINT_PAUSE = 4
            const val MISSION_POINT_RESTART = 5
            const val MISSION_POINT_FINISH = 6
            const val MISSION_POINT_CLOSE = 7
            const val MISSION_POINT_SAVE = 8
        }
    }

    class StartUavMissionEvent(val bean: UavMissionBaseBean)
}
