/*
 * Uses the default account's session for both tests. The first test waits for the layer list
 * fetched as the map opens and checks that the analysis screen shows 地类图斑. It then starts the
 * details screen with a drawn GeoJSON polygon and expects exactly one record, whose DLMC field is
 * 水田 and whose area is positive. Finally it writes two history rows and checks that 清空 removes
 * only the current user's row. The second test writes two rows for one user, long-presses the
 * lower one in the list and checks that only the newer row stays in the database.
 */
package com.zalnero.geoartery.page.analyze

import androidx.recyclerview.widget.RecyclerView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.greendao.db.AnalysisTableBean
import com.zalnero.business.bean.Record
import com.zalnero.business.page.setting.analyze.details.BaseAnalysisDetailsAdapter
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.analyzedetails.AnalysisDetailsActivity
import com.zalnero.map.enums.AnalyzeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Spot analysis: the analysis screen lists the layers the server offers for analysis, and a drawn
 * plot posted to the configured analysis extension shows the land classes it covers.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyzeActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun serverLayersAreListedAndADrawnPlotIsAnalysed() {
        val main = session.openMap()
        // The layer list is fetched as the map opens (GetAnalysisLayerInfoList), every layer on.
        assertTrue(AppDriver.waitFor(30_000) { LayerConfigManager.getInstance().getLayerStateConfig().result.isNotEmpty() })
        // Starting from the map activity; awaitStarted returns the started activity, and the !!
        // fails the test if none started.
        AnalyzeActivity.startActivity(main)
        val analyze = AppDriver.awaitStarted(AnalyzeActivity::class.java)!!
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts(analyze).contains("地类图斑") })

        // 手动绘制 then confirm, as the map does: the plot covers part of GD0001 (水田, 0101)
        AnalysisDetailsActivity.startActivity(main,
            """{"type":"Polygon","coordinates":[[[113.3046,23.0584],[113.3058,23.0584],[113.3058,23.0594],[113.3046,23.0594],[113.3046,23.0584]]]}""",
            AnalyzeType.ANALYZE_MANUAL.type)
        // The ring runs from 113.3046 to 113.3058 E and from 23.0584 to 23.0594 N, and its last
        // point repeats the first, which closes it.
        val details = AppDriver.awaitStarted(AnalysisDetailsActivity::class.java)!!
        val list = details.findViewById<RecyclerView>(R.id.rvAnalysisDetails)
        // Read through a lambda so each call sees the adapter's current records, which arrive
        // after the analysis request returns.
        val records = { (list.adapter as BaseAnalysisDetailsAdapter).data }
        assertTrue(AppDriver.waitFor(30_000) { records().isNotEmpty() })
        assertEquals(1, records().size)
        val record: Record = records()[0]
        // first throws if the record has no DLMC field, which fails the test just as a wrong value
        // would.
        assertEquals("水田", record.recordDetails.first { it.FieldName == "DLMC" }.FieldValue)
        // mj is only asserted positive, since the polygon overlaps just part of the plot.
        assertTrue(record.mj > 0)
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts(details).containsAll(listOf("地类图斑", "水田")) })

        // 清空 removes this user's history only: another user's record stays.
        val dao = GeoDaoManager.getDaoSession().analysisTableBeanDao
        // One row for the signed-in user's unique id and one for another id, identical otherwise,
        // so the cleanup can be told apart by userId alone.
        for (user in listOf(GeoArteryConfig.projectConfigInterface.uniqueUserId, "other-user"))
            dao.insert(AnalysisTableBean(null, user, "{}", "{}", "1", "图斑分析", "1", "2024-05-08 10:00:00"))
        AnalyzeActivity.startActivity(main)
        val again = AppDriver.awaitStarted(AnalyzeActivity::class.java)!!
        // Clicking is only safe once 清空 is shown, that is once the history view has been laid out.
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts(again).contains("清空") })
        again.findViewById<android.view.View>(R.id.tvAnalyzeHistoryClean).performClick()
        // 清空 asks for confirmation first; the deletion happens only after 确定.
        ScreensTestSupport.tap("确定")
        // The database itself is checked rather than the list, so the result does not depend on
        // the list refreshing.
        assertEquals(listOf("other-user"), dao.loadAll().map { it.userId })
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp") // both history rows show
    fun aLongPressDeletesTheChosenOfTwoRecordsOfOnePlot() {
        val main = session.openMap()
        val dao = GeoDaoManager.getDaoSession().analysisTableBeanDao
        val user = GeoArteryConfig.projectConfigInterface.uniqueUserId
        // Two rows for the same user that differ only in their time.
        for (time in listOf("2024-05-07 10:00:00", "2024-05-08 10:00:00"))
            dao.insert(AnalysisTableBean(null, user, "{}", "{}", "1", "图斑分析", "1", time))
        AnalyzeActivity.startActivity(main)
        val list = AppDriver.awaitStarted(AnalyzeActivity::class.java)!!.findViewById<RecyclerView>(R.id.rvAnalyzeHistory)
        // the older record, listed below the newer one
        ScreensTestSupport.waitFor("the history") { list.findViewHolderForAdapterPosition(1) }.itemView.performLongClick()
        // 删除 is offered by the menu the long press opened.
        ScreensTestSupport.tap("删除")
        assertTrue(AppDriver.waitFor { AppDriver.latestToast() == "记录删除成功~" })
        // Other users' rows are filtered out, so only this user's newer record must remain.
        assertEquals(listOf("2024-05-08 10:00:00"), dao.loadAll().filter { it.userId == user }.map { it.time })
    }
}
