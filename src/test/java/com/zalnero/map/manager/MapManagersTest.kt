/*
 * Exercises the map's draw, track, measure, cut and selection managers on a MapView opened through
 * MapTestSupport. Input is simulated by dispatching single clicks at map positions, and results
 * are read from each manager's listener or getter. The polygon cases use a 100-unit square so
 * expected vertices, angles and cut bounds are round numbers.
 */
package com.zalnero.map.manager

import android.app.Application
import android.graphics.Color
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.framework.map.control.MeasureTool
import com.zalnero.base.enums.GeometryType
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.bean.CutGeometryModel
import com.zalnero.map.MapTestSupport
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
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

    /**
     * Recreated before each test in EPSG 3857, so tap coordinates are projected metres.
     */
    private lateinit var mapView: MapView

    @Before
    fun setUp() {
        // Web mercator: map units are metres.
        mapView = MapTestSupport.openMap(RuntimeEnvironment.getApplication(), 3857)
    }

    /**
     * Each pair is dispatched in order as one single map click, which the managers take as the
     * next vertex.
     */
    private fun tapAll(vararg points: Pair<Double, Double>) =
        points.forEach { MapTestSupport.tap(mapView, it.first, it.second) }

    @Test
    fun drawnPolygonGoesToEditListener() {
        var drawn: Geometry? = null
        val drawMgr = GeometryDrawMgr(mapView, GeometryType.POLYGON)
        drawMgr.start { drawn = it }
        // Four taps trace a square. confirm returns true and the listener receives a 4-vertex
        // polygon whose third vertex is (100,100).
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
        // In this order, (0,0)-(100,100) and (100,0)-(0,100) cross, forming a bowtie. confirm
        // returns false and the listener is never called.
        tapAll(0.0 to 0.0, 100.0 to 100.0, 100.0 to 0.0, 0.0 to 100.0)

        assertFalse(drawMgr.confirm())
        assertNull(drawn)
    }

    @Test
    fun trackRecordsThreeLocationsAndReportsTheLine() {
        var reported: Geometry? = null
        val trackMgr = TrackMgr(mapView)
        trackMgr.setTrackChangeListener { _, geometry, _, _, _, _, _ -> reported = geometry }
        // Positions are WGS84 longitude/latitude. The first vertex is compared with
        // mapView.fromWgs84, so the line holds projected coordinates.
        trackMgr.addTrackOnMap(114.300, 30.500)
        trackMgr.addTrackOnMap(114.301, 30.500)
        trackMgr.addTrackOnMap(114.301, 30.501)

        val poses = (reported as LineGeometry).poses
        assertEquals(3L, poses.size())
        // The first fix starts the line.
        assertEquals(mapView.fromWgs84(MapPos(114.300, 30.500)).x, poses[0].x, 1e-6)
        assertEquals(3L, trackMgr.getLine()!!.poses.size())
    }

    @Test
    fun angleMeasuredWithNoUnitsIsLabelledInDegrees() {
        MeasureMgr(mapView).setMeasureType(MeasureTool.MeasureType.ANGLE_MEASURE)
        tapAll(0.0 to 0.0, 100.0 to 0.0, 100.0 to 100.0)

        // The measure draws into the "memory_draw_line" layer. Its symbolization listener is
        // called directly to obtain the labels, since nothing is rendered here.
        val layer = MapTools.getLayer(mapView, "memory_draw_line") as EditableVectorLayer
        val labels = layer.vectorElementSymbolizationListener.onAddRendererElement(
            layer.dataSource, layer.selectedVectorElement, VectorElementVector()
        )
        // the right angle at the middle vertex
        assertEquals("90.00°", (labels[0] as Text).text)
    }

    @Test
    fun aLineAcrossATaskPolygonCutsItInTwoAtTheLine() {
        // The source and the layer are both named 任务, and selectCutPolygon is given that name
        // along with the polygon.
        val style = StyleTools.getPolygonStyle(0x55FF0000, Color.RED, 4f)
        val source = MapTools.createMemoryDataSource(3857, GsGeometryType.eGeometryTypePolygon, style, "任务")
        mapView.layers.add(VectorLayer(source).apply { name = "任务" })
        val square = MapPosVector().apply { listOf(0.0 to 0.0, 100.0 to 0.0, 100.0 to 100.0, 0.0 to 100.0).forEach { add(MapPos(it.first, it.second)) } }
        val task = Polygon(PolygonGeometry(square), style)
        source.add(task)

        var pieces: ArrayList<CutGeometryModel>? = null
        val cutMgr = GeometryCutMgr(mapView, null)
        cutMgr.setGeometryCutListener { _, cut, _ -> pieces = cut }
        cutMgr.selectCutPolygon(task, "任务")
        assertTrue(cutMgr.drawLine())
        // A vertical line at x = 25, from y = -10 to 110, crosses the square's full height of 0 to
        // 100, so the cut yields two pieces.
        tapAll(25.0 to -10.0, 25.0 to 110.0)
        cutMgr.preview()
        cutMgr.confirm()

        // The pieces west and east of the line x = 25.
        val spans = pieces!!.map { it.geometry.bounds }.sortedBy { it.min.x }
        // After sorting by min x, the west piece spans 0 to 25 and the east piece spans 25 to 100.
        assertEquals(2, spans.size)
        assertEquals(0.0, spans[0].min.x, 1e-6)
        assertEquals(25.0, spans[0].max.x, 1e-6)
        assertEquals(25.0, spans[1].min.x, 1e-6)
        assertEquals(100.0, spans[1].max.x, 1e-6)
    }

    @Test
    fun clearingTheSelectionLeavesNothingSelected() {
        val square = MapPosVector().apply { listOf(0.0 to 0.0, 100.0 to 0.0, 100.0 to 100.0, 0.0 to 100.0).forEach { add(MapPos(it.first, it.second)) } }
        val selectedMgr = GeometrySelectedMgr(mapView)
        selectedMgr.setSelectedGeometry(PolygonGeometry(square))
        // Passing null after a geometry must clear the selection.
        selectedMgr.setSelectedGeometry(null)

        assertNull(selectedMgr.getSelectedGeometry())
    }
}
