package com.zalnero.android.framework.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.kernel.GsKernel;
import com.zalnero.kernel.GsSpatialReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeometryEngineTest {
    @BeforeClass
    public static void loadLibraries() {
        System.loadLibrary("gsjavaport");
        GsKernel.Initialize();
        System.loadLibrary("core");
    }

    @Test
    public void aDegreeOfLatitudeIsAsLongInTheNorthAsAtTheEquator() {
        GsSpatialReference cgcs2000 = new GsSpatialReference(4490);
        double atEquator = GeometryEngine.geodesicDistance(new MapPos(116, 0), new MapPos(116, 1), cgcs2000);
        double at60North = GeometryEngine.geodesicDistance(new MapPos(116, 60), new MapPos(116, 61), cgcs2000);
        assertEquals(atEquator, at60North, atEquator * 1e-9);
    }
}
