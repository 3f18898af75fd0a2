/*
 * Room access to the ledger table (tb_table), the patrol task table (rcxc_table) and GspBean rows.
 * It covers upserts and updates, lookups by ledger or task number, and per-task ledger lists and
 * counts, where uploaded = 0 picks out ledgers still waiting to upload. It also offers raw task
 * queries, next-number generation and patrol time stamping.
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

import com.zalnero.geoartery.bean.tzz.GspBean
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.model.TzzTbTable

@Dao
interface TzzXunChaDao {
    /**
     * Upsert: a row with the same primary key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: GspBean)

    /**
     * 添加台帐信息
     * @param item
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: TzzTbTable)

    /**
     * 添加任务信息
     * @param item
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: TzzTaskTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: TzzTbTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(model: TzzTaskTable)

    /**
    根据台帐编号查询台帐信息
     * tbbh:台帐编号
     */
    @Query("SELECT * from tb_table where tbbh == :tbbh")
    fun findTb(tbbh: String): TzzTbTable?

    /**
    根据任务编号查询任务信息
     * id:任务编号
     */
    @Query("SELECT * from rcxc_table where rwbh == :id")
    fun find(id: String): TzzTaskTable?

    /**
     * 查询任务下台帐信息
     *
     * @param taskId
     */
    @Query("SELECT * from tb_table where tzxjbh =:taskId")
    fun queryTbList(taskId: String): List<TzzTbTable>

    /**
     * 查询任务下未上传的台帐信息
     *
     * @param taskId
     */
    @Query("SELECT * from tb_table where tzxjbh =:taskId and uploaded = 0")
    fun queryUnUploadTbList(taskId: String): List<TzzTbTable>

    /**
     * 查询任务下台账信息的数量
     *
     * @param taskId
     * @return 数量
     */
    @Query("SELECT count(*) from tb_table where tzxjbh =:taskId")
    fun queryTbCount(taskId: String): Int

    /**
     * 查询任务下未上传台账信息的数量
     *
     * @param taskId
     * @return 数量
     */
    @Query("SELECT count(*) from tb_table where tzxjbh =:taskId and uploaded = 0")
    fun queryUnUploadTbCount(taskId: String): Int

    /**
     * Callers supply the full SQL and bind args; Room maps result columns onto TzzTaskTable.
     */
    @RawQuery
    fun queryTasks(query: SupportSQLiteQuery): List<TzzTaskTable>

    @RawQuery
    fun queryTasksCount(query: SupportSQLiteQuery): Int

    @Delete
    fun delete(value: TzzTbTable)

    @Delete
    fun delete(model: GspBean)

    /**
     * Next sequence number is the task's ledger count plus one: three ledgers give 4, none give 1.
     */
    @Query("SELECT count(*)+1 FROM tb_table WHERE tb_table.tzxjbh = :taskId")
    fun queryMaxNo(taskId: String): Int

    /**
     * Returns rows changed, so 0 means no task with that rwbh exists.
     */
    @Query("UPDATE rcxc_table SET patrolTime = :patrolTime WHERE rwbh = :taskId")
    fun updateTaskPatrolTime(taskId: String, patrolTime: Long): Int
}
