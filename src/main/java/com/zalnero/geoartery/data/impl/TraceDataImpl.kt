/*
 * Fetches the track points whose locus id equals the task id. It sorts them by locTime in memory,
 * because the query itself gives no order.
 */
package com.zalnero.geoartery.data.impl

import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.TrackPointBeanDao
import com.zalnero.geoartery.greendao.db.TrackPointBean

/**
 * 任务巡查轨迹。巡查时的轨迹点以任务id为locusId保存，所以按任务id取当前用户的点
 */
class TraceDataImpl {

    /**
     * 任务自己的轨迹点，按时间升序；未巡查的任务没有轨迹
     */
    fun queryTaskTrace(task: TzzTaskTable): List<TrackPointBean> {
        return MainDbDao.syncTrackPoint(
            TrackPointBeanDao.Properties.LocusId.eq(task.taskId)
        ).sortedBy { it.locTime }
    }
}
