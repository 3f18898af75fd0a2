/*
 * Tracks patrol time for one task: start passes the task id, and onHandleIntent runs a one-second
 * timer while it blocks its worker thread on the latch. Each tick adds one to patrolTime, and
 * every tenth tick saves it. The latch opens when the task cannot be loaded or when stop leads to
 * onDestroy.
 */
package com.zalnero.geoartery.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.data.model.TzzTaskTable
import java.util.Timer
import java.util.concurrent.CountDownLatch

class XunTianIntentService : IntentService("XunTianIntentService") {
    /**
     * Has a count of one, so await holds onHandleIntent open until a load failure or onDestroy
     * counts it down.
     */
    private val countDownLatch = CountDownLatch(1)
    private var timer: Timer? = null
    val tzzApi: TzzXunChaDataApi by lazy { DataProvider.getXunChaApi() }
    /**
     * Loaded on the first tick and reused afterwards, so queryTask runs only while this is null.
     */
    var taskBean: TzzTaskTable? = null

    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        intent?.getStringExtra("taskId")?.also { taskId ->
            timer = kotlin.concurrent.timer("calcTimeTask", true, 0L, 1000L) {
                if (taskBean == null) {
                    taskBean = try {
                        tzzApi.queryTask(taskId).blockingFirst()
                    } catch (e: Exception) {
                        Log.e("rae", "onHandleIntent: 查询任务失败：$taskId", e)
                        null
                    }
                    if (taskBean == null) {
                        // This cancel belongs to the timer task and stops further ticks before the
                        // latch is released.
                        cancel()
                        countDownLatch.countDown()
                        return@timer
                    }
                }
                taskBean?.apply {
                    patrolTime++
                    if (patrolTime % 10 == 0L) {
                        val count = tzzApi.updateTaskPatrolTime(taskId, patrolTime)
                        Log.i("rae", "onHandleIntent: 更新巡查时长：$taskName 时长=$patrolTime，结果：$count")
                    }
                }
            }
            countDownLatch.await()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownLatch.countDown()
        timer?.cancel()
    }

    companion object {
        fun start(context: Context, taskId: String) {
            val intent = Intent(context, XunTianIntentService::class.java)
            intent.putExtra("taskId", taskId)
            context.startService(intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, XunTianIntentService::class.java))
        }
    }
}
