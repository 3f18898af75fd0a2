package com.zalnero.geoartery.data.impl

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.TrackPointBeanDao
import com.zalnero.geoartery.greendao.db.TrackPointBean

/**
 * 任务巡查轨迹。轨迹点按每次记录的locusId保存，不带任务id，所以按任务的起止时间取当前用户的点
 */
class TraceDataImpl {

    /**
     * 领取时间到完成时间（未完成时到当前）之间的轨迹点，按时间升序；未领取的任务没有轨迹
     */
    fun queryTaskTrace(task: TzzTaskTable): List<TrackPointBean> {
        val start = task.takeDate ?: task.lqsj
        if (start.isNullOrEmpty()) return emptyList()
        val end = task.finishDate?.takeIf { it.isNotEmpty() }?.let { TimeUtils.string2Millis(it) }
            ?: System.currentTimeMillis()
        return MainDbDao.syncTrackPoint(
            TrackPointBeanDao.Properties.LocTime.between(TimeUtils.string2Millis(start), end)
        ).sortedBy { it.locTime }
    }
}
