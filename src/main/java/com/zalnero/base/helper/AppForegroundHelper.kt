/*
 * Counts app foreground entries per user and per hour in the AppForegroundTableBean table, and
 * sums them per day. updateData looks for the row matching today's date, the current hour and the
 * user. If it exists, its count goes up by one and updateTime is refreshed; otherwise a new row
 * with count 1 is inserted. queryTimeData adds up the hourly counts of one date for the configured
 * unique user.
 */
package com.zalnero.base.helper

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.AppForegroundTableBeanDao
import com.zalnero.base.greendao.db.AppForegroundTableBean

import io.reactivex.disposables.Disposable

object AppForegroundHelper {

    private var mUpLoadTrackDisposable: Disposable? = null
    private var userId: String? = null

    fun startAppForeground(userId: String) {
    }

    fun stopAppForeground() {
    }

    private val pattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * The date uses yyyy-MM-dd and the hour uses HH, so a call at 14:05 matches the row whose hour
     * is "14".
     */
    private fun updateData(userId: String) {
        val days = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val hour = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH"))
        val li = GeoDaoManager.getDaoSession().appForegroundTableBeanDao.queryBuilder()
                .where(AppForegroundTableBeanDao.Properties.Date.eq(days),
                        AppForegroundTableBeanDao.Properties.Hour.eq(hour),
                        AppForegroundTableBeanDao.Properties.UserId.eq(userId))
                .list()
        // Only the first match is updated; any other rows for the same day, hour and user stay as
        // they are.
        if (li.size > 0) {
            val da = li[0]
            da.updateTime = TimeUtils.getNowString()
            da.count = da.count.plus(1)
            GeoDaoManager.getDaoSession().appForegroundTableBeanDao.update(da)
        } else {
            val bean = AppForegroundTableBean()
            bean.userId = userId
            bean.date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            bean.hour = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH"))
            bean.count = 1
            bean.updateTime = TimeUtils.getNowString()
            GeoDaoManager.getDaoSession().appForegroundTableBeanDao.insert(bean)
        }
    }

    /**
     * time must use the stored yyyy-MM-dd form; for example, rows with counts 3 and 2 on that day
     * return 5, and no rows return 0.
     */
    fun queryTimeData(time: String): Int {
        var count = 0
        GeoDaoManager.getDaoSession().appForegroundTableBeanDao.queryBuilder()
                .where(AppForegroundTableBeanDao.Properties.Date.eq(time),
                        AppForegroundTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.getUniqueUserId()))
                .list().forEach {
                    count += it.count
                }
        return count
    }
}
