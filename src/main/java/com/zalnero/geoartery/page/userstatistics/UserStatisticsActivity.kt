/*
 * Supplies the data behind a usage statistics screen by acting as its own statistics config: the
 * base activity pulls the date range, today's four summary figures and the per-day series through
 * the config methods. Each of those delegates to UserStatisticsModel. The chosen start and end
 * dates are kept in MyApplication, not in the activity, so they are read back on later calls and
 * by a new instance of the screen. Dates are passed around as strings in the yyyy-MM-dd pattern.
 */
package com.zalnero.geoartery.page.userstatistics

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.page.setting.userstatistics.BaseUseStatisticsActivity
import com.zalnero.business.page.setting.userstatistics.BaseUseStatisticsCategoryBean
import com.zalnero.business.page.setting.userstatistics.BaseUseStatisticsConfig
import com.zalnero.business.page.setting.userstatistics.BaseUseStatisticsDayQueryAllBean
import com.zalnero.business.page.setting.userstatistics.BaseUseStatisticsDayQueryBean
import com.zalnero.business.page.setting.userstatistics.Category
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.MyApplication

class UserStatisticsActivity : BaseUseStatisticsActivity<UserStatisticsModel>(),
    BaseUseStatisticsConfig {

    /**
     * Builds the four summary cards in a fixed order: foreground time, track, task report,
     * behavior collection. Each uses today's date, and each model call looks up yesterday on its
     * own to fill the trend value. It needs mViewModel to be set, or the !! throws.
     */
    private fun getUserStatisticsData(): BaseUseStatisticsCategoryBean {
        val useStatisticsList = mutableListOf<Category>()

        // 前台使用时长
        useStatisticsList.add(
            mViewModel!!.queryAppForeTime(
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))
            )
        )

        // 轨迹
        useStatisticsList.add(
            mViewModel!!.queryTrackLength(
                DirectoryConfig.getInstance().trackFcsPath,
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))
            )
        )

        // 任务上报
        useStatisticsList.add(
            mViewModel!!.queryTaskReport(
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))
            )
        )

        // 行为采集
        useStatisticsList.add(
            mViewModel!!.queryBehaviorCollectionData(
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))
            )
        )

        return BaseUseStatisticsCategoryBean(useStatisticsList)
    }

    companion object {
        /**
         * Starts this screen with an explicit intent and no extras, so the date range comes only
         * from MyApplication.
         */
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, UserStatisticsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun injectViewModel(): UserStatisticsModel {
        return UserStatisticsModel()
    }

    override fun dataLoad() {
    }

    /**
     * Hands itself to the base class as the config, which is why the activity implements
     * BaseUseStatisticsConfig.
     */
    override fun rejectBusinessConfig(): BaseUseStatisticsConfig {
        return this
    }

    private val pattern = "yyyy-MM-dd"

    /**
     * Falls back to yesterday when no start date was chosen, so the default range runs from
     * yesterday to today. An empty string counts as unset.
     */
    override fun startTime(): String {
        return if (MyApplication.userStatisticsStartTime.isNotEmpty()) {
            MyApplication.userStatisticsStartTime
        } else {
            com.zalnero.base.util.TimeUtils.getSpecifiedDate(-1, pattern)
        }
    }

    override fun endTime(): String {
        return if (MyApplication.userStatisticsEndTime.isNotEmpty()) {
            MyApplication.userStatisticsEndTime
        } else {
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))
        }
    }

    /**
     * Dialog selections are written straight to the MyApplication fields that startTime and
     * endTime read first.
     */
    override fun dialogSelectStartTime(startTime: String) {
        MyApplication.userStatisticsStartTime = startTime
    }

    override fun dialogSelectEndTime(endTime: String) {
        MyApplication.userStatisticsEndTime = endTime
    }

    override fun useStatisticsData(): BaseUseStatisticsCategoryBean {
        return getUserStatisticsData()
    }

    /**
     * Returns one series per category, in the same order as the summary cards. startQueryTime
     * anchors the foreground, task and behavior series. The track series gets only timeInterval,
     * so it is built back from today.
     */
    override fun useStatisticsDayQueryAllData(
        startQueryTime: String,
        timeInterval: Int
    ): BaseUseStatisticsDayQueryAllBean {
        val queryAllBean = mutableListOf<BaseUseStatisticsDayQueryBean>()

        // 前台使用时长
        val appForegroundQueryBean = mViewModel!!.querySpecifiedAppForgeTimeDuration(
            startQueryTime, timeInterval
        )
        queryAllBean.add(
            BaseUseStatisticsDayQueryBean(
                "前台使用时长", appForegroundQueryBean
            )
        )

        // 轨迹
        val trackQueryBean = mViewModel!!.querySpecifiedTrackLength(
            DirectoryConfig.getInstance().trackFcsPath, timeInterval
        )
        queryAllBean.add(BaseUseStatisticsDayQueryBean("轨迹", trackQueryBean))

        // 任务上报
        val taskReportQueryBean = mViewModel!!.querySpecifiedTaskReport(
            startQueryTime, timeInterval
        )
        queryAllBean.add(
            BaseUseStatisticsDayQueryBean(
                "任务上报", taskReportQueryBean
            )
        )

        // 行为采集
        val behaviorCollectionBean = mViewModel!!.querySpecifiedBehaviorCollection(
            startQueryTime,
            timeInterval
        )
        queryAllBean.add(
            BaseUseStatisticsDayQueryBean(
                "行为采集", behaviorCollectionBean
            )
        )

        return BaseUseStatisticsDayQueryAllBean(queryAllBean)
    }

    /**
     * The value the base class reads as the largest number of days one query may cover.
     */
    override fun setQueryMaxDay(): Int {
        return 31
    }
}
