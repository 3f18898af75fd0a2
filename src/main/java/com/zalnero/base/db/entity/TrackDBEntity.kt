/*
 * Holds one recorded track row: its database id, string id, name and time, and the longitude and
 * latitude where it starts.
 */
package com.zalnero.base.db.entity

/**
 * 轨迹记录
 */
class TrackDBEntity {
    /**
     * 数据库行id
     */
    var id: Long = 0
    var trackId: String? = null
    var trackName: String? = null
    var trackTime: String? = null
    var startLon: Double = 0.0
    var startLat: Double = 0.0
}
