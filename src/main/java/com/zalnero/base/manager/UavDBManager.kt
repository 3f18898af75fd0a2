package com.zalnero.base.manager

import com.zalnero.base.GeoArteryConfig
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
        GeoDaoManager.daoSession.insertOrReplace(
            UavInfoTableBean(
                null, GeoArteryConfig.projectConfigInterface.getUniqueUserId(),//userId
                uavInfo.macId, uavInfo.recordTime, uavInfo.homeLatitude,//起航点纬度
                uavInfo.homeLongitude,//起航点经度
                uavInfo.latitude,//无人机纬度
                uavInfo.longitude,//无人机经度
                uavInfo.altitude,//高度
                uavInfo.dronePower, uavInfo.planeAngle,//无人机Yaw
                uavInfo.rollAngle,//无人机Roll
                uavInfo.pitchAngle,//无人机Pitch
                uavInfo.horizontalAngle,//机械手Yaw
                uavInfo.verticalAngle,//机械手Pitch
                uavInfo.satelliteCount,//卫星参数
                uavInfo.horizontalSpeed,//水平速度
                uavInfo.verticalSpeed, uavInfo.manipulatorModel
            )
        )
    }

    /**
     * 保存任务
     * @param bean 任务数据
     */
    fun saveUavMission(bean: UavMissionBaseBean) {
        var tbean: UavMissionTableBean = UavMissionTableBean()
        val uniqueUserId = GeoArteryConfig.projectConfigInterface.getUniqueUserId()
        val list: List<UavMissionTableBean> =
            GeoDaoManager.daoSession.uavMissionTableBeanDao.queryBuilder().where(
                UavMissionTableBeanDao.Properties.MissionId.eq(bean.missionId),
                UavMissionTableBeanDao.Properties.UserId.eq(uniqueUserId)
            ).list()
        if (list.isNotEmpty()) {
            tbean = list[0]
        }
        tbean.userId = uniqueUserId//用户id
        tbean.missionId = bean.missionId//任务id
        tbean.time = bean.time//任务时间
        tbean.completedState = bean.completedState//任务状态
        tbean.patrolType = bean.patrolType
        tbean.remarks = bean.remarks
        tbean.title = bean.title
        tbean.points = GsonUtils.getGson().toJson(bean.points)
        tbean.isProved = bean.isProved
        GeoDaoManager.daoSession.insertOrReplace(tbean)
    }
}
