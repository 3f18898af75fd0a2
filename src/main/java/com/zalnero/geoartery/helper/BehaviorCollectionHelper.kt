/*
 * Records user behavior points in the local database and reads them back for the current account.
 * Both collect methods build a BehaviorCollectionBean from the current account, user name, last
 * known location and the given BuriedPoint, mark it unreported and insert it asynchronously. The
 * query methods run synchronously and filter by the current account, one also by a whole-day time
 * range.
 */
package com.zalnero.geoartery.helper

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.location.GLocationManager
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.BehaviorCollectionBeanDao
import com.zalnero.geoartery.greendao.db.BehaviorCollectionBean
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.CommonObserver

object BehaviorCollectionHelper {

    /**
     * These suffixes widen date-only strings to the first and last second of a day; the range
     * compares collectTime strings, so both must share one format.
     */
    private const val starTxt = " 00:00:00"
    private const val endTxt = " 23:59:59"


    fun clickActionCollect(collect: BuriedPoint) {
        val location = GLocationManager.getInstance().location
        val behavior = BehaviorCollectionBean().apply {
            userId = UserManager.getUserAccount()
            collector = UserManager.getUserName()
            // With no known location both coordinates are stored as empty strings, not null.
            collectLon = location?.longitude?.toString() ?: ""
            collectLat = location?.latitude?.toString() ?: ""
            collectType = "click"
            collectCode = collect.code.toString()
            collectName = collect.name
            collectValue = collect.value
            collectTime = TimeUtils.getNowString()
            // Zero marks the record as not yet reported.
            isReport = 0
        }
        // The insert runs on the IO scheduler, so this method returns before the row is written.
        MainDbDao.insertBehaviorCollection(behavior).compose(RxSchedulers.observableIO2IO())
            .subscribe(CommonObserver())
    }

    /**
     * 查询当前用户的行为采集记录
     */
    fun queryActionCollect(): MutableList<BehaviorCollectionBean>? {
        return MainDbDao.syncQueryBehavior(
            BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
        )
    }


    /**
     * Takes date-only strings; the appended times make the range cover the whole of both days, for
     * the current account only.
     */
    fun queryTimeActionCollect(beginTime: String, endTime: String): MutableList<BehaviorCollectionBean>? {
        return MainDbDao.syncQueryBehavior(
            BehaviorCollectionBeanDao.Properties.CollectTime.between(
                beginTime + starTxt,
                endTime + endTxt
            ),
            BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
        )
    }

    /**
     * Same steps as clickActionCollect, except collectType is "page".
     */
    fun pageActionCollect(collect: BuriedPoint) {
        val location = GLocationManager.getInstance().location
        val behavior = BehaviorCollectionBean().apply {
            userId = UserManager.getUserAccount()
            collector = UserManager.getUserName()
            collectLon = location?.longitude?.toString() ?: ""
            collectLat = location?.latitude?.toString() ?: ""
            collectType = "page"
            collectCode = collect.code.toString()
            collectName = collect.name
            collectValue = collect.value
            collectTime = TimeUtils.getNowString()
            isReport = 0
        }
        MainDbDao.insertBehaviorCollection(behavior).compose(RxSchedulers.observableIO2IO())
            .subscribe(CommonObserver())
    }
}
