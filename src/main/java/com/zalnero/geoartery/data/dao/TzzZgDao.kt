/*
 * Room access to shenhe_table rows of ShenHeTbBean: upsert, update, lookup and delete by id or id
 * list, plus raw queries built by callers.
 */
package com.zalnero.geoartery.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.zalnero.geoartery.bean.tzz.ShenHeTbBean

@Dao
interface TzzZgDao {
    /**
     * Returns the row id; an existing id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ShenHeTbBean): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: ShenHeTbBean)

    @RawQuery
    fun queryTasks(query: SupportSQLiteQuery): List<ShenHeTbBean>

    @RawQuery
    fun queryTasksCount(query: SupportSQLiteQuery): Int

    @Query("SELECT * FROM shenhe_table WHERE id = :id")
    fun find(id: String): ShenHeTbBean

    @Delete
    fun delete(value: ShenHeTbBean)

    /**
     * Bulk delete in one statement for every listed id.
     */
    @Query("DELETE FROM shenhe_table WHERE id IN (:ids)")
    fun delete(ids: List<String>)
}
