/*
 * Checks, under Robolectric, how polygons convert between server JSON, PolygonGeometry, Esri JSON
 * and GeoJSON. The first test turns a server Polygon string into a geometry and back into a server
 * model, checking its corners, its spatial reference and that the outer ring stays clockwise. The
 * second checks that EsriGeoJsonTools keeps a hole with its outer ring, and that converting back
 * returns the same rings.
 */
package com.zalnero.map.tool

import android.app.Application
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.map.MapTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerJsonToolsTest {

    /** Shoelace area of a ring, positive when counter-clockwise. */
    private fun signedArea(ring: List<List<Double>>) =
        ring.indices.sumOf { i ->
            val p = ring[i]
            // The modulo wraps the last point round to the first, so an open ring is closed. In a
            // ring that already repeats its first point, that extra pair is the point with itself
            // and adds 0.
            val q = ring[(i + 1) % ring.size]
            // Example: the clockwise unit square (0,0),(0,1),(1,1),(1,0) gives terms 0, -1, -1 and
            // 0, which sum to -2, so the area is -1.
            p[0] * q[1] - q[0] * p[1]
        } / 2

    @Test
    fun serverPolygonBecomesGeometryAndBack() {
        MapTestSupport.openMap(RuntimeEnvironment.getApplication(), 4490)
        // The server's Esri-style polygon: one clockwise outer ring under "coordinates".
        val serverJson = """{"coordinates":[[[114.0,30.0],[114.0,30.1],[114.1,30.1],[114.1,30.0],[114.0,30.0]]],
            |"type":"Polygon","wkid":4490}""".trimMargin()

        val geometry = ServerJsonTools.serverJsonToGeometry(serverJson) as PolygonGeometry
        // A min x of 114.0 and a max y of 30.1 show that longitude stays x and latitude stays y;
        // swapped axes would give a min x of 30.0.
        assertEquals(114.0, geometry.bounds.min.x, 1e-9)
        assertEquals(30.1, geometry.bounds.max.y, 1e-9)

        val model = ServerJsonTools.geometryToServerModel(geometry, 4490)
        assertEquals(4490, model.wkid)
        assertEquals(1, model.coordinates.size)
        val ring = model.coordinates[0]
        assertEquals(
            setOf(114.0 to 30.0, 114.0 to 30.1, 114.1 to 30.1, 114.1 to 30.0),
            ring.map { it[0] to it[1] }.toSet()
        )
        assertTrue("the outer ring goes back clockwise", signedArea(ring) < 0)
    }

    @Test
    fun esriHolesStayWithTheirOuterRing() {
        val outer = "[[0,0],[0,10],[10,10],[10,0],[0,0]]"
        val hole = "[[2,2],[4,2],[4,4],[2,4],[2,2]]"
        // Outer and second run clockwise and hole runs counter-clockwise. The expected grouping,
        // two rings and then one, puts the hole with the outer ring it lies inside.
        val second = "[[20,20],[20,30],[30,30],[30,20],[20,20]]"
        val esriRings = JsonParser.parseString("[$outer,$hole,$second]").asJsonArray

        val geo = JsonParser.parseString(
            EsriGeoJsonTools.esri2geoOnlyGeometry("""{"rings":$esriRings}""")
        ).asJsonObject
        assertEquals("MultiPolygon", geo.get("type").asString)
        val polygons = geo.getAsJsonArray("coordinates")
        assertEquals(listOf(2, 1), polygons.map { it.asJsonArray.size() })

        val back = JsonParser.parseString(EsriGeoJsonTools.geo2ersi(geo.toString(), 4326)).asJsonObject
        // Comparing the JSON exactly against the input means ring order, point order and closing
        // points must all survive both conversions.
        assertEquals(esriRings, back.getAsJsonObject("geometry").get("rings") as JsonArray)
        assertEquals(4326, back.getAsJsonObject("spatialReference").get("wkid").asInt)
    }
}
