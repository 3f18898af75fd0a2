package com.zalnero.android.framework.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.styles.PolygonStyleBuilder;
import com.zalnero.android.core.vectorelements.Line;
import com.zalnero.android.core.vectorelements.Polygon;
import com.zalnero.android.framework.map.control.MeasureTool;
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

    private static MapPosVector poses(double... xy) {
        MapPosVector poses = new MapPosVector();
        for (int i = 0; i < xy.length; i += 2) {
            poses.add(new MapPos(xy[i], xy[i + 1]));
        }
        return poses;
    }

    @Test
    public void aDrawnLineAndPolygonAreMeasuredAndLabelled() {
        GsSpatialReference mercator = new GsSpatialReference(3857);
        Line line = new Line(poses(0, 0, 3000, 4000, 3000, 5000), new LineStyleBuilder().buildStyle());
        double length = GeometryEngine.geodesicLength(line, mercator);
        assertEquals(6000, length, 1e-6);
        assertEquals("6.00km", MeasureTool.toString(length, MeasureTool.DistanceUnit.KILOMETER));

        Polygon polygon = new Polygon(poses(0, 0, 200, 0, 200, 100, 0, 100), new PolygonStyleBuilder().buildStyle());
        double area = GeometryEngine.geodesicArea(polygon, mercator);
        assertEquals(20000, area, 1e-6);
        assertEquals("20000.00\u33a1", MeasureTool.toString(area, MeasureTool.AreaUnit.SQUARE_METER));
    }
}
