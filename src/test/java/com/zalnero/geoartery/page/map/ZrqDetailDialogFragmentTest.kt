package com.zalnero.geoartery.page.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.geoartery.AppDriver
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.ZrqTableAdapterItem
import com.zalnero.geoartery.dialog.GddkDialogFragment
import com.zalnero.geoartery.dialog.JkmAdapter
import com.zalnero.geoartery.dialog.MainMapMenuFragment
import com.zalnero.geoartery.dialog.ZrqDetailDialogFragment
import com.zalnero.geoartery.page.ScreensTestSupport
import com.zalnero.map.MapManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A village chief's map loads the village's plots with their health codes and its responsibility
 * zones; the layer menu's 耕地健康码 counts the plots by code and 责任区 lists the village's and its
 * grids' chiefs; the 责任区 layer turned off and on again centres the map on the zones.
 */
@RunWith(RobolectricTestRunner::class)
class ZrqDetailDialogFragmentTest {

    @get:Rule
    val session = ScreensTestSupport.Session("cunji01", "Cj@123456")

    @Test
    fun healthCodesCountTheVillagesPlotsAndTheZoneListsItsChiefs() {
        val main = session.openMap()
        ScreensTestSupport.tap("取消") // the map's location prompt
        val map = ScreensTestSupport.waitFor("the village selected") {
            main.supportFragmentManager.fragments.filterIsInstance<MainMapFragment>().firstOrNull()
                ?.takeIf { MapManager.mapView != null && it.selectXzqCode.isNotEmpty() }
        }
        AppDriver.waitFor(2_000) { false }

        // 耕地健康码: the plots the map loaded, counted by code (东村 has one each of 黄, 蓝 and 绿).
        ScreensTestSupport.mapMenu(map, R.id.tv_jkm)
        val gddk = ScreensTestSupport.waitFor("the health-code sheet") {
            map.childFragmentManager.fragments.filterIsInstance<GddkDialogFragment>().firstOrNull { it.view != null }
        }
        val codes = gddk.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val counts = ScreensTestSupport.waitFor("the counts") {
            (codes.adapter as JkmAdapter).data.takeIf { it.size == 4 }?.associate { it.desc to it.count }
        }
        assertEquals(mapOf("红码" to 0, "黄码" to 1, "蓝码" to 1, "绿码" to 1), counts)

        // Back to the map; the 责任区 layer switched off and on again centres the map on the village's zones.
        main.findViewById<View>(R.id.ivMapStateBack).performClick()
        ScreensTestSupport.mapMenu(map, R.id.img_layer_zrq)
        val menu = map.childFragmentManager.fragments.filterIsInstance<MainMapMenuFragment>().first { it.view != null }
        menu.requireView().findViewById<View>(R.id.img_layer_zrq).performClick()
        menu.dismiss()
        val focus = MapManager.mapView!!.let { it.toWgs84(it.focusPos) }
        assertEquals(113.325, focus.x, 1e-4)
        assertEquals(23.1, focus.y, 1e-4)

        // Then 责任区: the village zone's chief, and the chiefs of its grids.
        ScreensTestSupport.mapMenu(map, R.id.tv_zrq)
        val zrq = ScreensTestSupport.waitFor("the zone sheet") {
            main.supportFragmentManager.fragments.filterIsInstance<ZrqDetailDialogFragment>().firstOrNull { it.view != null }
        }
        val binding = zrq.binding
        ScreensTestSupport.waitFor("the zone's chiefs") { binding.stTable.tableData }
        assertEquals("东村责任区", binding.tvZhen.text.toString())
        @Suppress("UNCHECKED_CAST")
        fun rows(data: List<Any>) = (data as List<ZrqTableAdapterItem>).map { "${it.zrqmc}/${it.userName}/${it.mobile}" }
        assertEquals(listOf("东村责任区/李村田/13800000002"), rows(binding.stTable.tableData.t))
        assertEquals(listOf("东村一网格/王网格/13800000003"), rows(binding.stTableWg.tableData.t))
    }
}
