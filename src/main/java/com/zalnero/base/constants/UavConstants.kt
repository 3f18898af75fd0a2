/*
 * Defines the integer and string codes the UAV module uses for mission steps, mission progress,
 * waypoint tasks, photo ratios, magnetic calibration and patrol types. It also sets thresholds for
 * filtering remote-controller position, height and heading changes. Each code group is a nested
 * interface whose companion object holds the values, reached as UavConstants.Group.NAME. The
 * integer codes within each group are distinct and consecutive, so a when on one value selects one
 * branch per code.
 */
package com.zalnero.base.constants

/**
 * 无人机模块使用的常量
 */
object UavConstants {

    /**
     * 航线任务执行结果
     */
    interface UavMissionResult{
        /**
         * The codes run from -1 to 9; because CHECK_UAV_MISSION is -1, a value of 0 means
         * LOAD_UAV_MISSION, not the check.
         */
        companion object {
            const val CHECK_UAV_MISSION = -1
            const val LOAD_UAV_MISSION = 0
            const val GET_LOADED_MISSION = 1
            const val GET_PREVIOUS_INTERRUPTION_MISSION = 2
            const val UPLOAD_MISSION = 3
            const val RETRY_UPLOAD_MISSION = 4
            const val DOWNLOAD_MISSION = 5
            const val START_MISSION = 6
            const val RESUME_MISSION = 7
            const val PAUSE_MISSION = 8
            const val STOP_MISSION = 9
        }
    }

    /**
     * 航线执行
     */
    interface UavMissionFinishState{
        /**
         * These codes, 0 to 4, reuse the same numbers as UavWaypointMissionState, so the group
         * must be known before a value can be interpreted.
         */
        companion object {
            const val DOWNLOAD_UPDATE = 0
            const val UPLOAD_UPDATE = 1
            const val EXECUTION_UPDATE = 2
            const val EXECUTION_START = 3
            const val EXECUTION_FINISH = 4
        }
    }

    /**
     * 打点任务执行返回结果
     */
    interface UavWaypointMissionState{
        companion object {
            const val WAYPOINT_LOAD_UAV = 0
            const val WAYPOINT_START_UAV = 1
            const val WAYPOINT_PAUSE_UAV = 2
            const val WAYPOINT_RESUME_UAV = 3
            const val WAYPOINT_STOP_UAV = 4
        }
    }

    interface UavPhotoResolution{
        /**
         * The ratio codes, 0 to 5, are not ordered by shape; for example, 1 is 16:9 while 4 is
         * 18:9.
         */
        companion object {
            //4:3
            const val RATIO_4_3 = 0

            //16:9
            const val RATIO_16_9 = 1

            //3:2
            const val RATIO_3_2 = 2

            //1:1
            const val RATIO_1_1 = 3

            //18:9
            const val RATIO_18_9 = 4

            //5:4
            const val RATIO_5_4 = 5
        }
    }

    /**
     * 无人机磁力校准状态 (0-7)
     */
    interface UavMagneticCalibrationState{
        /**
         * Both NOT_MAGNETIC_CALIBRATION (0) and NOT_CALIBRATING (2) exist, so a check for "not
         * calibrating" must name which of the two codes it means.
         */
        companion object {
            const val NOT_MAGNETIC_CALIBRATION = 0
            const val MAGNETIC_CALIBRATION_ING = 1
            const val NOT_CALIBRATING = 2
            const val HORIZONTAL = 3
            const val VERTICAL = 4
            const val SUCCESSFUL = 5
            const val FAILED = 6
            const val UNKNOWN = 7
        }
    }

    /**
     * UavFragment
     */
    const val UAV_FRAGMENT = "UavFragment"

    /**
     * 遥控的定位，定位筛选
     * 确定两个经纬度是否相同
     */
    const val RC_UAV_LOCATION = 0.0000001

    /**
     * 当无人机高度低于多少时候遥控才会改变飞机的高度
     */
    const val RC_UAV_HEIGHT = 0.11

    /**
     * 无人机角度的筛选阈值
     */
    const val RC_UAV_ANGLE = 1

    /**
     * The values are Chinese display labels, so matching a patrol type must use the exact text.
     */
    interface PatrolType{
        companion object {
            const val PATTERN_SPOT = "图斑举证"
            const val FIXED_POINT = "定点举证"
        }
    }
}
