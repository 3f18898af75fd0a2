/*
 * Drives the home page's 政策通知 shortcut against the test server and checks the news screen end to
 * end. The pager holds one NewsFragment per tab, matched through its "type" argument, and the
 * local newsList helper waits until that fragment's list has data, so a tab is only read once its
 * request has filled it. Tapping a row of the second tab must start NewsWebActivity, whose tzz
 * bridge then returns that item's HTML.
 */
package com.zalnero.geoartery.page.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.page.NewsWebActivity
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.adapter.ZctzAdapter
import com.zalnero.geoartery.page.task.tzz.NewsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 政策通知 from the home page: each tab lists the server's news of its type, and an item's page is
 * handed that item's content through the page's tzz bridge.
 */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun tabsListTheNewsOfTheirTypeAndAnItemShowsItsContent() {
        val main = session.openMap()
        ScreensTestSupport.waitFor("the 政策通知 shortcut") { main.findViewById<View?>(R.id.rl_zctz) }.performClick()
        val news = AppDriver.awaitStarted(NewsActivity::class.java)!!

        // Tabs: 全部, then the news-type dictionary's entries.
        val pages = news.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // Titles come from the pager's adapter rather than tab views, so the check does not depend
        // on the tab strip being laid out.
        val titles = (0 until pages.adapter!!.count).map { pages.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("全部", "政策", "通知"), titles)

        // Fragments are matched by their type argument, not pager position; the 全部 tab is the one
        // with an empty type, as the call with "" expects.
        fun newsList(type: String): RecyclerView = ScreensTestSupport.waitFor("the $type list") {
            news.supportFragmentManager.fragments.filterIsInstance<NewsActivity.NewsFragment>()
                .firstOrNull { it.arguments?.getString("type") == type }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.takeIf { (it.adapter as ZctzAdapter).data.isNotEmpty() }
        }
        fun titlesOf(list: RecyclerView) = (list.adapter as ZctzAdapter).data.map(NewsBean::title)
        assertEquals(listOf("关于加强耕地保护的通知", "田长制工作规范（试行）", "应用权限配置说明"), titlesOf(newsList("")))

        // Selecting the second tab makes the pager build its fragment, whose ZC list keeps only
        // the policy item of the three.
        pages.currentItem = 1
        val policies = newsList("ZC")
        assertEquals(listOf("田长制工作规范（试行）"), titlesOf(policies))

        ScreensTestSupport.waitFor("the policy row") { policies.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val page = AppDriver.awaitStarted(NewsWebActivity::class.java)!!
        // The content may not be on the bridge until the page has handed it over, so it is waited
        // for.
        val content = ScreensTestSupport.waitFor("the item's content on the bridge") { page.tzzApi.getNewsContent() }
        assertEquals("<p>田长按责任区开展巡查，巡查记录纳入考核。</p>", content)
        assertEquals("田长制工作规范（试行）", page.title.toString())
    }
}
