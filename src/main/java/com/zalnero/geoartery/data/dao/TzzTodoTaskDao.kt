package com.zalnero.geoartery.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.zalnero.geoartery.bean.tzz.UndoTaskBean

@Dao
interface TzzTodoTaskDao {
    /**
     * REPLACE turns a duplicate key into delete-then-insert; returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UndoTaskBean): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: UndoTaskBean): Int

    @RawQuery
    fun queryTasks(query: SupportSQLiteQuery): List<UndoTaskBean>

    @RawQuery
    fun queryTasksCount(query: SupportSQLiteQuery): Int

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM todo_task WHERE id = :id")
    fun find(id: String): UndoTaskBean?

    @Query("SELECT * FROM todo_task WHERE id = :id AND tasktypeid = :dataType")
    fun find(id: String, dataType: String): UndoTaskBean?

    @Delete
    fun delete(value: UndoTaskBean)

    @Query("DELETE FROM todo_task WHERE id IN (:ids)")
    fun delete(ids: List<String>)
}
