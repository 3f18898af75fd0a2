/*
 * Holds one mutable snapshot of a drone's state: identity, record time, home and current position,
 * power, attitude, satellites and speeds. Every parameter has a default, so an instance can start
 * empty; optional readings start null and isUavMoved starts true.
 */
package com.zalnero.base.bean

/**
 * 无人机实时信息
 */
data class UavRealTimeInfo(

     var macId: String = "",

     var recordTime: String? = null,

     var homeLatitude: Double = 0.0,

     var homeLongitude: Double = 0.0,

     var latitude: Double = 0.0,

     var longitude: Double = 0.0,

     var altitude: Float = 0.toFloat(),

     var dronePower: Int = 0,

     var planeAngle: Int = 0,

     var rollAngle: Double = 0.0,

     var pitchAngle: Float = 0.toFloat(),

     var horizontalAngle: Double? = null,

     var verticalAngle: Double? = null,

     var satelliteCount: Int = 0,

     var horizontalSpeed: Float = 0.toFloat(),

     var verticalSpeed: Float = 0.toFloat(),

     var manipulatorModel: Int? = null,

     var isUavMoved: Boolean = true
) {
    @JvmName("macId") fun getMacId() = macId
    @JvmName("recordTime") fun getRecordTime() = recordTime
    @JvmName("homeLatitude") fun getHomeLatitude() = homeLatitude
    @JvmName("homeLongitude") fun getHomeLongitude() = homeLongitude
    @JvmName("latitude") fun getLatitude() = latitude
    @JvmName("longitude") fun getLongitude() = longitude
    @JvmName("altitude") fun getAltitude() = altitude
    @JvmName("dronePower") fun getDronePower() = dronePower
    @JvmName("planeAngle") fun getPlaneAngle() = planeAngle
    @JvmName("rollAngle") fun getRollAngle() = rollAngle
    @JvmName("pitchAngle") fun getPitchAngle() = pitchAngle
    @JvmName("horizontalAngle") fun getHorizontalAngle() = horizontalAngle
    @JvmName("verticalAngle") fun getVerticalAngle() = verticalAngle
    @JvmName("satelliteCount") fun getSatelliteCount() = satelliteCount
    @JvmName("horizontalSpeed") fun getHorizontalSpeed() = horizontalSpeed
    @JvmName("verticalSpeed") fun getVerticalSpeed() = verticalSpeed
    /**
     * isUavMoved has no such accessor.
     */
    @JvmName("manipulatorModel") fun getManipulatorModel() = manipulatorModel
}
