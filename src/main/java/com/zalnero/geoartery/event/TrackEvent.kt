/*
 * Holds two field-less marker classes, for starting and stopping track recording.
 */
package com.zalnero.geoartery.event

class TrackEvent {
    /**
     * 开始轨迹跟踪/记录工作
     */
    class StartTrack

    /**
     * 结束轨迹跟踪/记录工作
     */
    class StopTrack
}
