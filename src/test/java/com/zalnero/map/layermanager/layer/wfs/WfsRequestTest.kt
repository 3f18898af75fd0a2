/*
 * Runs WfsRequest against a MockWebServer whose responses are queued in request order. The client
 * sends DescribeFeatureType first, takes the layer name from the returned schema, then sends
 * GetFeature for the box in GeoJSON and parses the features. When the service answers with errors,
 * the result is an empty list.
 */
package com.zalnero.map.layermanager.layer.wfs

import android.app.Application
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.map.MapTestSupport
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WfsRequestTest {

    /**
     * A new server for each test instance. It starts in setUp after the map SDK is opened in EPSG
     * 4490 and shuts down in tearDown.
     */
    private val server = MockWebServer()
    private val box by lazy { MapBounds(MapPos(110.0, 30.0), MapPos(111.0, 31.0)) }

    @Before
    fun setUp() {
        MapTestSupport.openMap(RuntimeEnvironment.getApplication(), 4490)
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun queryFeatureAsksForTheLayerInTheBoxAndParsesGeoJson() {
        // Schema response: its element name "roads" is what the GetFeature request later sends as
        // TYPENAME.
        server.enqueue(MockResponse().setBody(
            """<schema><element name="roads" type="roadsType"/>
              |<complexType><sequence><element name="name" type="string"/>
              |<element name="geometry" type="gml:LineStringPropertyType"/></sequence></complexType></schema>""".trimMargin()
        ))
        server.enqueue(MockResponse().setBody(
            """{"type":"FeatureCollection","features":[{"type":"Feature",
              |"geometry":{"type":"LineString","coordinates":[[110.2,30.2],[110.4,30.6]]},
              |"properties":{"name":"G107","Feature_OID":"7.0"}}]}""".trimMargin()
        ))

        val features = WfsRequest(server.url("/geoserver/wfs").toString()).queryFeature(box)

        assertEquals("DescribeFeatureType", server.takeRequest().requestUrl!!.queryParameter("REQUEST"))
        val getFeature = server.takeRequest().requestUrl!!
        assertEquals("/geoserver/wfs", getFeature.encodedPath)
        assertEquals("GetFeature", getFeature.queryParameter("REQUEST"))
        assertEquals("roads", getFeature.queryParameter("TYPENAME"))
        // BBOX is sent as minX,minY,maxX,maxY of box: 110,30 then 111,31.
        assertEquals("110.0,30.0,111.0,31.0", getFeature.queryParameter("BBOX"))
        assertEquals("GEOJSON", getFeature.queryParameter("OUTPUTFORMAT"))
        assertEquals(1, features.size)
        assertEquals("G107", features[0].properties["name"])
        assertEquals("LineString", features[0].geometry["type"])
    }

    @Test
    fun serviceErrorGivesNoFeatures() {
        // Two 500 responses are queued so that either request the client makes gets an error. The
        // result must be empty rather than an exception.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))

        assertTrue(WfsRequest(server.url("/wfs").toString()).queryFeature(box).isEmpty())
    }
}
