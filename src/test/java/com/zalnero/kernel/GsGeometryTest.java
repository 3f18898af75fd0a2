package com.zalnero.kernel;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GsGeometryTest {
  @BeforeClass
  public static void loadKernel() {
    System.loadLibrary("gsjavaport");
    GsKernel.Initialize();
  }

  private static GsPolygon polygon(GsGeometry geometry) {
    return GsPolygon.DowncastTo(GsGeometryCollection.DowncastTo(geometry));
  }

  @Test
  public void areaAndLengthComeFromTheCoordinates() {
    // a 30 x 20 square with a 10 x 10 hole
    GsPolygon square = polygon(new GsWKTOGCReader(
        "POLYGON ((0 0, 30 0, 30 20, 0 20, 0 0), (5 5, 15 5, 15 15, 5 15, 5 5))").Read());
    assertEquals(500, square.Area(), 1e-9);
    // 0.001 by 0.001 degrees at 39 degrees north: 86.63 m by 111.02 m on the ellipsoid
    GsPolygon parcel = polygon(new GsWKTOGCReader(
        "POLYGON ((116 39, 116.001 39, 116.001 39.001, 116 39.001, 116 39))").Read());
    assertEquals(9617, parcel.GeodesicArea(), 2);

    GsPath line = GsPath.DowncastTo(new GsWKTOGCReader("LINESTRING (0 0, 3 4, 3 10)").Read());
    assertEquals(11, line.Length(), 1e-9);
  }

  @Test
  public void parcelsMergeCutAndTakeIslands() {
    GsGeometry left = new GsWKTOGCReader("POLYGON ((0 0, 10 0, 10 10, 0 10, 0 0))").Read();
    GsGeometry right = new GsWKTOGCReader("POLYGON ((10 0, 20 0, 20 10, 10 10, 10 0))").Read();
    GsPolygon merged = polygon(left.Union(right));
    assertEquals(1, merged.Count());
    assertEquals(200, merged.Area(), 1e-9);

    GsGeometryCollection leftPart = new GsGeometryCollection();
    GsGeometryCollection rightPart = new GsGeometryCollection();
    merged.Cut(new GsWKTOGCReader("LINESTRING (5 -1, 5 11)").Read(), leftPart, rightPart);
    assertEquals(1, leftPart.Count());
    assertEquals(1, rightPart.Count());
    assertEquals(50, polygon(leftPart.Geometry(0)).Area(), 1e-9);
    assertEquals(150, polygon(rightPart.Geometry(0)).Area(), 1e-9);

    GsGeometry island = new GsWKTOGCReader("POLYGON ((2 2, 4 2, 4 4, 2 4, 2 2))").Read();
    GsPolygon rest = polygon(left.Difference(island));
    assertEquals(2, rest.Count());
    assertEquals(96, rest.Area(), 1e-9);
    assertEquals(4, polygon(left.Intersection(island)).Area(), 1e-9);
  }

  @Test
  public void wktAndGeoJsonRoundTrip() {
    String wkt = "MULTIPOLYGON (((0 0,10 0,10 10,0 10,0 0),(2 2,4 2,4 4,2 4,2 2)),((20 20,30 20,30 30,20 20)))";
    GsWKTOGCWriter wktWriter = new GsWKTOGCWriter();
    wktWriter.Write(new GsWKTOGCReader(wkt).Read());
    assertEquals(wkt, wktWriter.WKT());

    String json = "{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[[116.5,39.25],[117,40]]},"
        + "\"properties\":{\"NAME\":\"road\",\"LANES\":4}}";
    GsGeoJSONOGCReader reader = new GsGeoJSONOGCReader(json);
    GsGeometry line = reader.Read();
    assertEquals(GsGeometryType.eGeometryTypePath, line.GeometryType());
    assertEquals("LANES", reader.AttributeName(1));
    assertEquals(4, reader.Attribute(1).AsInt());
    GsGeoJSONOGCWriter writer = new GsGeoJSONOGCWriter();
    writer.BeginFeature();
    writer.Write(line);
    writer.BeginAttribute();
    writer.Attribute("NAME", reader.Attribute(0).AsString());
    writer.Attribute("LANES", reader.Attribute(1).AsInt());
    writer.EndAttribute();
    writer.EndFeature();
    assertEquals(json, writer.GeoJSON());
  }
}
