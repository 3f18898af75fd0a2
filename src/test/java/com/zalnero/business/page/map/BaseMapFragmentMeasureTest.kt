package com.zalnero.business.page.map

import android.app.Application
import android.location.Location
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.map.MapTestSupport
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.enums.MapState
import com.zalnero.map.tool.MapTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseMapFragmentMeasureTest {

    /** The map page with its view bound, as a page subclass has it once its view is created. */
    class MapPage : BaseMapFragment<BaseMapViewModel>() {
        fun bind(mapBinding: FragmentBaseMapBinding) {
            binding = mapBinding
        }

        override fun rejectBusinessConfig(): BaseMapConfig = Proxy.newProxyInstance(
            BaseMapConfig::class.java.classLoader, arrayOf(BaseMapConfig::class.java)
        ) { _, _, _ -> null } as BaseMapConfig

        override fun dataLoad() {}

        override fun onLocationChangedListener(location: Location) {}
    }

    @Test
    fun measureDistanceStateShowsTheMeasuredLength() {
        val app = RuntimeEnvironment.getApplication()
        // Starts the map SDK and the project settings (web mercator: map units are metres).
        MapTestSupport.openMap(app, 3857)
        val themed = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val page = MapPage().apply { bind(FragmentBaseMapBinding.inflate(LayoutInflater.from(themed))) }
        val mapView = page.mapView
        MapTools.setDefaultSpatialReference(mapView, 3857, MapBounds(MapPos(-2.0E7, -2.0E7), MapPos(2.0E7, 2.0E7)))

        page.setMapOperationState(MapState.STATE_MEASURE_DIS)
        listOf(0.0 to 0.0, 300.0 to 0.0, 300.0 to 400.0).forEach { MapTestSupport.tap(mapView, it.first, it.second) }

        // The label drawn on the measured line gives the length in metres and in kilometres.
        val layer = MapTools.getLayer(mapView, "memory_draw_line") as EditableVectorLayer
        val labels = layer.vectorElementSymbolizationListener.onAddRendererElement(
            layer.dataSource, layer.selectedVectorElement, VectorElementVector()
        )
        assertEquals("700.00m\n0.70km", (labels[0] as Text).text)

        // Another operation waits until measuring is closed; closing takes the measure line off
        // the map.
        page.setMapOperationState(MapState.STATE_MEASURE_AREA)
        assertEquals(MapState.STATE_MEASURE_DIS.type, page.currentMapState.type)
        page.closeCurrentMapOperationState()
        assertTrue(page.isMapStateNone())
        assertNull(MapTools.getLayer(mapView, "memory_draw_line"))
    }
}
