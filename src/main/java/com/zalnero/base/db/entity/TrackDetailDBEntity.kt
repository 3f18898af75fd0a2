/*
 * Holds one track point, with its time and position, linked to its track by that track's row id.
 */
package com.zalnero.base.db.entity

/**
 * 轨迹点
 */
class TrackDetailDBEntity {
    /**
     * 所属轨迹的行id（TrackDBEntity.id）
     */
    var recordTrackId: Long = 0
    var recordTime: String? = null
    var lon: Double = 0.0
    var lat: Double = 0.0
}
