/*
 * Writes drone data into greenDAO tables through the shared GeoDaoManager session. Each record is
 * tagged with the current unique user id from the project config. Telemetry snapshots are added as
 * rows from UavRealTimeInfo getters. Missions are matched on mission id plus user id and
 * overwritten in place when a match exists.
 */
package com.zalnero.base.manager

import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.bean.UavRealTimeInfo
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.UavMissionTableBeanDao
import com.zalnero.base.greendao.db.UavInfoTableBean
import com.zalnero.base.greendao.db.UavMissionTableBean
import com.zalnero.base.util.GsonUtils

/**
 *  无人机数据库存储工具类
 */
object UavDBManager {

    /**
     * 保存当前无人机信息
     */
    fun insertUavInfo(uavInfo: UavRealTimeInfo) {
        // The key argument is null, so insertOrReplace has no existing row to match and stores
        // each telemetry snapshot as its own record.
        GeoDaoManager.daoSession.insertOrReplace(
            UavInfoTableBean(
                null, GeoArteryConfig.projectConfigInterface.uniqueUserId,//userId
                uavInfo.getMacId(), uavInfo.getRecordTime(), uavInfo.getHomeLatitude(),//起航点纬度
                uavInfo.getHomeLongitude(),//起航点经度
                uavInfo.getLatitude(),//无人机纬度
                uavInfo.getLongitude(),//无人机经度
                uavInfo.getAltitude(),//高度
                uavInfo.getDronePower(), uavInfo.getPlaneAngle(),//无人机Yaw
                uavInfo.getRollAngle(),//无人机Roll
                uavInfo.getPitchAngle(),//无人机Pitch
                uavInfo.getHorizontalAngle(),//机械手Yaw
                uavInfo.getVerticalAngle(),//机械手Pitch
                uavInfo.getSatelliteCount(),//卫星参数
                uavInfo.getHorizontalSpeed(),//水平速度
                uavInfo.getVerticalSpeed(), uavInfo.getManipulatorModel()
            )
        )
    }

    /**
     * 保存任务
     * @param bean 任务数据
     */
    fun saveUavMission(bean: UavMissionBaseBean) {
        var tbean: UavMissionTableBean = UavMissionTableBean()
        val uniqueUserId = GeoArteryConfig.projectConfigInterface.uniqueUserId
        // Looks for a row with this mission id and user id, so saving the same mission again
        // updates that row instead of adding a duplicate.
        val list: List<UavMissionTableBean> =
            GeoDaoManager.daoSession.uavMissionTableBeanDao.queryBuilder().where(
                UavMissionTableBeanDao.Properties.MissionId.eq(bean.missionId),
                UavMissionTableBeanDao.Properties.UserId.eq(uniqueUserId)
            ).list()
        if (list.isNotEmpty()) {
            // Only the first match is reused; any further matching rows are left untouched.
            tbean = list[0]
        }
        tbean.userId = uniqueUserId//用户id
        tbean.missionId = bean.missionId//任务id
        tbean.time = bean.time//任务时间
        tbean.completedState = bean.completedState//任务状态
        tbean.patrolType = bean.patrolType
        tbean.remarks = bean.remarks
        tbean.title = bean.title
        // The point list is serialized to a JSON string with Gson before it is stored in the table
        // bean.
        tbean.points = GsonUtils.getGson().toJson(bean.points)
        tbean.isProved = bean.isProved
        // A reused row keeps its key, so insertOrReplace overwrites it; a freshly built bean is
        // inserted as a new row.
        GeoDaoManager.daoSession.insertOrReplace(tbean)
    }
}
