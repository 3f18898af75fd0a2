package com.zalnero.geoartery.page.userstatistics

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.business.page.setting.userstatistics.Category
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.setting.AboutMeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserStatisticsActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    /** Today's figure on the behaviour card of a freshly opened statistics screen. */
    private fun behaviourCard(): Int {
        val screen = Robolectric.buildActivity(UserStatisticsActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val cards = (screen.findViewById<RecyclerView>(R.id.rvUseStatistics).adapter as BaseQuickAdapter<Category, *>).data
        return cards.first { it.categoryName == "行为采集" }.todayData.toInt()
    }

    @Test
    fun behaviourCardCountsTheScreensOpenedToday() {
        // The statistics read the task layers of the map, so the map page is up as in the app.
        ScreensTestSupport.mapPage(session.openMap())
        // The page views of the sign-in are stored in the background; let them land first.
        AppDriver.waitFor(1_000) { false }
        val before = behaviourCard()
        val stored = MainDbDao.getDaoSession().behaviorCollectionBeanDao.count()

        Robolectric.buildActivity(AboutMeActivity::class.java).setup()
        ScreensTestSupport.waitFor("the page view to be stored") {
            true.takeIf { MainDbDao.getDaoSession().behaviorCollectionBeanDao.count() > stored }
        }

        assertEquals(before + 1, behaviourCard())
    }
}
