package com.zalnero.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GsProjectCoordinateTransformationTest {
  @BeforeClass
  public static void loadKernel() {
    System.loadLibrary("gsjavaport");
    GsKernel.Initialize();
  }

  @Test
  public void aKnownPointGoesToWebMercatorAndBack() {
    GsProjectCoordinateTransformation t = new GsProjectCoordinateTransformation(
        new GsSpatialReference(4490), new GsSpatialReference(3857));
    double[] xy = {116.391, 39.907};
    assertTrue(t.Transformation(xy, 1, 2));
    assertEquals(12956586.853, xy[0], 1e-3);
    assertEquals(4852436.962, xy[1], 1e-3);

    t.Source(new GsSpatialReference(3857));
    t.Target(new GsSpatialReference(4326));
    assertTrue(t.Transformation(xy, 1, 2));
    assertEquals(116.391, xy[0], 1e-9);
    assertEquals(39.907, xy[1], 1e-9);
  }

  @Test
  public void anUnknownReferenceIsRefused() {
    GsSpatialReference unknown = new GsSpatialReference(2000);
    assertFalse(unknown.IsGeographic() || unknown.IsProjected());
    double[] xy = {1, 2};
    assertFalse(new GsProjectCoordinateTransformation(new GsSpatialReference(4326), unknown).Transformation(xy, 1, 2));
    assertEquals(1, xy[0], 0);
  }
}
