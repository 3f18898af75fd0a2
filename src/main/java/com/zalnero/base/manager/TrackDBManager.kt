/*
 * Keeps tracks and their points in a SQLite file that TrackDBHelper opens lazily with the
 * application context. insertOrUpdateTrack upserts a track row keyed by track_id and writes the
 * row id back into the entity. insertOrUpdateTrackDetail appends one point row linked by
 * record_track_id. Both methods are synchronized on the object, so writes from different threads
 * run one at a time.
 */
package com.zalnero.base.manager

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.Utils
import com.zalnero.base.db.entity.TrackDBEntity
import com.zalnero.base.db.entity.TrackDetailDBEntity

/**
 * 轨迹存储（track.db）：一条轨迹一行，轨迹点逐条追加
 */
object TrackDBManager {

    private const val TABLE_TRACK = "track"
    private const val TABLE_DETAIL = "track_detail"

    private val helper by lazy { TrackDBHelper(Utils.getApp()) }

    /**
     * 按trackId新增或更新轨迹，geometry以文本保存
     *
     * @return 轨迹的行id
     */
    @Synchronized
    fun insertOrUpdateTrack(entity: TrackDBEntity, geometry: Any?): Long {
        val db = helper.writableDatabase
        val values = ContentValues().apply {
            put("track_id", entity.trackId)
            put("track_name", entity.trackName)
            put("track_time", entity.trackTime)
            put("geometry", geometry?.toString())
        }
        // If a row with this track_id exists, it is updated in place and its id is copied into
        // entity. start_lon and start_lat are not in values yet, so an update keeps the original
        // start point.
        db.query(TABLE_TRACK, arrayOf("id"), "track_id = ?", arrayOf(entity.trackId ?: ""), null, null, null).use {
            if (it.moveToFirst()) {
                entity.id = it.getLong(0)
                db.update(TABLE_TRACK, values, "id = ?", arrayOf(entity.id.toString()))
                return entity.id
            }
        }
        values.put("start_lon", entity.startLon)
        values.put("start_lat", entity.startLat)
        // insert returns -1 on failure, and that value is stored into entity.id and returned.
        entity.id = db.insert(TABLE_TRACK, null, values)
        return entity.id
    }

    /**
     * 追加轨迹点
     */
    @Synchronized
    fun insertOrUpdateTrackDetail(entity: TrackDetailDBEntity): Long {
        val values = ContentValues().apply {
            put("record_track_id", entity.recordTrackId)
            put("record_time", entity.recordTime)
            put("lon", entity.lon)
            put("lat", entity.lat)
        }
        // Every call adds a new row and no existing point is updated. The result is the new row
        // id, or -1 on failure.
        return helper.writableDatabase.insert(TABLE_DETAIL, null, values)
    }

    private class TrackDBHelper(context: Context) : SQLiteOpenHelper(context, "track.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // The tables are created only when the file is first made at version 1.
            db.execSQL(
                "CREATE TABLE $TABLE_TRACK (id INTEGER PRIMARY KEY AUTOINCREMENT, track_id TEXT UNIQUE, " +
                        "track_name TEXT, track_time TEXT, start_lon REAL, start_lat REAL, geometry TEXT)"
            )
            db.execSQL(
                "CREATE TABLE $TABLE_DETAIL (id INTEGER PRIMARY KEY AUTOINCREMENT, record_track_id INTEGER, " +
                        "record_time TEXT, lon REAL, lat REAL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}
