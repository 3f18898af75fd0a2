package com.zalnero.geoartery.page.ycx

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.tzz.YcxTaskBean
import com.zalnero.geoartery.data.model.YcxState
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.geoartery.page.map.MainMapFragment
import com.zalnero.geoartery.page.personal.PersonalCenterActivity
import com.zalnero.map.MapManager
import com.zalnero.map.tool.GeometryTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Cloud query (云查询, enabled by the server's ENABLE_YCX): a polygon drawn on the map is submitted,
 * the query is listed among the user's records, and its detail shows the land classes it covers and
 * their picture.
 */
@RunWith(RobolectricTestRunner::class)
class YcxActivityTest {

    @get:Rule
    val session = ScreensTestSupport.Session()

    @Test
    fun aDrawnQueryIsListedWithTheLandClassesItCovers() {
        val main = session.openMap()
        assertTrue(PermissionManager.isEnableYcx())
        assertTrue(AppDriver.waitFor { MapManager.mapView != null })
        val map = main.supportFragmentManager.fragments.first { it is MainMapFragment } as MainMapFragment

        // 云查询 from the map menu, then 绘制: the drawn polygon (over part of plot GD0001, 水田) is submitted
        map.openYcx()
        assertTrue(AppDriver.waitFor { map.childFragmentManager.findFragmentByTag("ycx")?.view != null })
        map.childFragmentManager.findFragmentByTag("ycx")!!.requireView().findViewById<View>(R.id.btn_draw).performClick()
        map.onYcxDrawFinish(GeometryTools.jsonToGeometry(
            """{"type":"Polygon","coordinates":[[[113.3046,23.0584],[113.3058,23.0584],[113.3058,23.0594],[113.3046,23.0594],[113.3046,23.0584]]]}"""
        )!!)
        assertTrue(AppDriver.waitFor(30_000) { AppDriver.viewWithText("请求已提交，分析需一段时间，请到个人中心的云查询记录查询结果。") != null })

        // 个人中心 → 云查询记录, as the alert directs: the 全部 page lists the new query
        AppDriver.viewWithText("确定")?.performClick()
        AppRouter.routeToUserCenter(main)
        AppDriver.awaitStarted(PersonalCenterActivity::class.java)!!
        (AppDriver.viewWithText("云查询记录")!!.parent as View).performClick()
        val records = AppDriver.awaitStarted(YcxActivity::class.java)!!
        val page = records.supportFragmentManager.fragments.first {
            it is YcxActivity.YcxListFragment && it.arguments?.getSerializable("state") == YcxState.All
        }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppDriver.waitFor { (list.adapter as GeoItemAdapter<*>).dataCount == 1 })
        val task = (list.adapter as GeoItemAdapter<*>).data[0] as YcxTaskBean
        assertTrue(task.name.startsWith("云查询"))
        assertEquals(YcxState.Finish.state, task.state)

        // Its result: 地类分析 with the class the polygon covers
        assertTrue(AppDriver.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppDriver.awaitStarted(YcxDetailActivity::class.java)!!
        assertTrue(AppDriver.waitFor { AppDriver.visibleTexts(detail).contains("水田") })
        assertNotNull(AppDriver.viewWithText("地类分析"))
        // ...and shows the picture the server made of the query
        assertTrue(AppDriver.waitFor { detail.findViewById<ImageView>(R.id.img_photo).drawable != null })
    }
}
