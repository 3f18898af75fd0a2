package com.zalnero.map.manager

import android.app.Application
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.base.enums.GeometryType
import com.zalnero.map.MapTestSupport
import com.zalnero.map.view.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapManagersTest {

    private lateinit var mapView: MapView

    @Before
    fun setUp() {
        // Web mercator: map units are metres.
        mapView = MapTestSupport.openMap(RuntimeEnvironment.getApplication(), 3857)
    }

    private fun tapAll(vararg points: Pair<Double, Double>) =
        points.forEach { MapTestSupport.tap(mapView, it.first, it.second) }

    @Test
    fun drawnPolygonGoesToEditListener() {
        var drawn: Geometry? = null
        val drawMgr = GeometryDrawMgr(mapView, GeometryType.POLYGON)
        drawMgr.start { drawn = it }
        tapAll(0.0 to 0.0, 100.0 to 0.0, 100.0 to 100.0, 0.0 to 100.0)

        assertTrue(drawMgr.confirm())
        val poses = (drawn as PolygonGeometry).poses
        assertEquals(4L, poses.size())
        assertEquals(100.0, poses[2].x, 1e-9)
        assertEquals(100.0, poses[2].y, 1e-9)
    }

    @Test
    fun selfIntersectingPolygonIsRefused() {
        var drawn: Geometry? = null
        val drawMgr = GeometryDrawMgr(mapView, GeometryType.POLYGON)
        drawMgr.start { drawn = it }
        tapAll(0.0 to 0.0, 100.0 to 100.0, 100.0 to 0.0, 0.0 to 100.0)

        assertFalse(drawMgr.confirm())
        assertNull(drawn)
    }

    @Test
    fun trackRecordsThreeLocationsAndReportsTheLine() {
        var reported: Geometry? = null
        val trackMgr = TrackMgr(mapView)
        trackMgr.setTrackChangeListener { _, geometry, _, _, _, _, _ -> reported = geometry }
        trackMgr.addTrackOnMap(114.300, 30.500)
        trackMgr.addTrackOnMap(114.301, 30.500)
        trackMgr.addTrackOnMap(114.301, 30.501)

        val poses = (reported as LineGeometry).poses
        assertEquals(3L, poses.size())
        // The first fix starts the line.
        assertEquals(mapView.fromWgs84(MapPos(114.300, 30.500)).x, poses[0].x, 1e-6)
        assertEquals(3L, trackMgr.getLine()!!.poses.size())
    }
}
