/*
 * Checks GeometryEngine's geodesic measures in spatial reference 4490 and MathUtil's square-metre
 * to hectare conversion. The native libraries are loaded once for the class. Each distance test
 * builds its own GsSpatialReference and passes it with the positions.
 */
package com.zalnero.android.framework.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.geometry.LineGeometry;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.vectorelements.Line;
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
        // Both pairs are one degree apart along the meridian at longitude 116, one starting at the
        // equator and one at 60 degrees north.
        double atEquator = GeometryEngine.geodesicDistance(new MapPos(116, 0), new MapPos(116, 1), cgcs2000);
        double at60North = GeometryEngine.geodesicDistance(new MapPos(116, 60), new MapPos(116, 61), cgcs2000);
        // The allowed gap is relative: one part in a billion of the equatorial distance.
        assertEquals(atEquator, at60North, atEquator * 1e-9);
    }

    @Test
    public void aLineAlongThe60thParallelIsMeasuredOnTheEllipsoid() {
        GsSpatialReference cgcs2000 = new GsSpatialReference(4490);
        MapPosVector poses = new MapPosVector();
        poses.add(new MapPos(116, 60));
        poses.add(new MapPos(117, 60));
        // Here the Line is built from a LineGeometry rather than straight from the position
        // vector.
        Line line = new Line(new LineGeometry(poses), new LineStyleBuilder().buildStyle());
        // one degree of longitude at 60° north: about 55.8 km, half a degree at the equator
        assertEquals(55800, GeometryEngine.geodesicLength(line, cgcs2000), 100);
    }

    @Test
    public void tenThousandSquareMetresAreOneHectare() {
        // One hectare is 10000 square metres, so 10000.0 must come back as 1.0 within 1e-9.
        assertEquals(1.0, new MathUtil().ToHectare(10000.0), 1e-9);
    }
}
