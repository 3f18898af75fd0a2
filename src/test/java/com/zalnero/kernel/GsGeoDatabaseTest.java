package com.zalnero.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GsGeoDatabaseTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @BeforeClass
  public static void loadKernel() {
    System.loadLibrary("gsjavaport");
    GsKernel.Initialize();
  }

  private GsFeatureClass open(String password) {
    GsConnectProperty property = new GsConnectProperty(folder.getRoot().getPath());
    if (password != null) {
      property.setPassword(password);
    }
    GsGeoDatabase db = new GsSqliteGeoDatabaseFactory().Open(property);
    return db.OpenFeatureClass("track.fcs");
  }

  private GsFeatureClass create(String password) {
    GsFieldVector vector = new GsFieldVector();
    vector.add(new GsField("USERID", GsFieldType.eStringType, 50, 0, "USERID"));
    vector.add(new GsField("STIME", GsFieldType.eInt64Type, 50, 0, "STIME"));
    GsFields fields = new GsFields();
    fields.setFields(vector);
    GsGeometryColumnInfo info = new GsGeometryColumnInfo();
    info.setGeometryType(GsGeometryType.eGeometryTypePolyline);
    GsConnectProperty property = new GsConnectProperty(folder.getRoot().getPath() + "/");
    property.setPassword(password);
    GsGeoDatabase db = new GsSqliteGeoDatabaseFactory().Open(property);
    return db.CreateFeatureClass("track.fcs", fields, info, new GsSpatialReference(4490));
  }

  private static void insert(GsFeatureClass fc, String wkt, String user, long time) {
    GsFeature feature = fc.CreateFeature();
    feature.Geometry(new GsWKTOGCReader(wkt).Read());
    feature.Value(feature.FindFieldIndex("USERID"), user);
    feature.Value(feature.FindFieldIndex("STIME"), time);
    feature.Store();
  }

  private static List<GsFeature> query(GsFeatureClass fc, String where) {
    List<GsFeature> found = new ArrayList<>();
    GsFeatureCursor cursor = fc.Search(where);
    for (GsFeature f = cursor.Next(); f != null; f = cursor.Next()) {
      found.add(f);
    }
    return found;
  }

  @Test
  public void featuresStoredInAFeatureClassAreFoundByTheirValues() {
    GsFeatureClass created = create("secret");
    insert(created, "LINESTRING (116.1 39.1, 116.2 39.2)", "u1", 1700000000000L);
    insert(created, "LINESTRING (116.3 39.3, 116.4 39.4)", "u2", 1700000900000L);

    GsFeatureClass fc = open("secret");
    assertEquals(2, fc.FeatureCount());
    List<GsFeature> second = query(fc, "\"USERID\" = 'u2' AND STIME >= '1700000500000'");
    assertEquals(1, second.size());
    GsFeature f = second.get(0);
    assertEquals("u2", f.ValueString(f.FindFieldIndex("USERID")));
    assertEquals(1700000900000L, f.ValueInt64(f.FindFieldIndex("STIME")));
    GsPath path = GsPath.DowncastTo(f.Geometry());
    assertEquals(116.3, path.Point(0).getX(), 0);
    assertEquals(39.4, path.Point(1).getY(), 0);
    assertEquals(2, query(fc, "USERID like 'u%'").size());
    assertEquals(0, query(fc, "\"USERID\" = 'nobody'").size());
  }

  @Test
  public void aPasswordProtectedClassOpensOnlyWithItsPassword() {
    create("secret");
    assertNull(open("wrong"));
    assertNull(open(null));
    assertNotNull(open("secret"));
  }
}
