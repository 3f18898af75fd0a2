/*
 * Pairs each waypoint execution state with a label and a numeric code.
 */
package com.zalnero.base.enums

enum class WaypointMissionExecutionState(var value: String, var type: Int) {
    EXECUTING("执行中", 1),
    EXECUTION_PAUSED("EXECUTION_PAUSED", 2),
    OTHER("OTHER", 3)
}
