package com.zalnero.android.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;


import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.datasources.LocalVectorDataSource;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.geometry.LineGeometry;
import com.zalnero.android.core.layers.EditableVectorLayer;
import com.zalnero.android.core.layers.VectorEditEventListener;
import com.zalnero.android.core.layers.VectorElementDragResult;
import com.zalnero.android.core.layers.VectorLayer;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.styles.PointStyleBuilder;
import com.zalnero.android.core.styles.PolygonStyleBuilder;
import com.zalnero.android.core.ui.ClickType;
import com.zalnero.android.core.ui.MapClickInfo;
import com.zalnero.android.core.ui.VectorElementDragInfo;
import com.zalnero.android.core.ui.VectorElementDragMode;
import com.zalnero.android.core.vectorelements.Line;
import com.zalnero.android.core.vectorelements.Point;
import com.zalnero.android.core.vectorelements.Polygon;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.android.listener.GeoMapEventListener;
import com.zalnero.kernel.GsKernel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapViewTest {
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
    public void aLocalSourceInAVectorLayerHoldsTheElementsAddedAndRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        MapView mapView = new MapView(app);
        LocalVectorDataSource source = new LocalVectorDataSource(mapView.getOptions().getBaseProjection());
        mapView.getLayers().add(new VectorLayer(source));
        Point point = new Point(new MapPos(10, 20), new PointStyleBuilder().buildStyle());
        Line line = new Line(poses(0, 0, 100, 0, 100, 50), new LineStyleBuilder().buildStyle());
        Polygon polygon = new Polygon(poses(0, 0, 10, 0, 10, 10, 0, 10), new PolygonStyleBuilder().buildStyle());
        source.add(point);
        source.add(line);
        source.add(polygon);

        VectorLayer layer = (VectorLayer) mapView.getLayers().get(0);
        LocalVectorDataSource held = (LocalVectorDataSource) layer.getDataSource();
        VectorElementVector all = held.getAll();
        assertEquals(3, all.size());
        assertEquals(new MapPos(10, 20), ((Point) all.get(0)).getPos());
        assertEquals(new MapPos(100, 50), ((Line) all.get(1)).getPoses().get(2));
        assertEquals(4, ((Polygon) all.get(2)).getPoses().size());
        assertEquals(new MapPos(5, 5), all.get(2).getBounds().getCenter());

        assertTrue(held.remove(line));
        assertFalse(held.remove(line));
        all = held.getAll();
        assertEquals(2, all.size());
        assertEquals(point, all.get(0));
        assertEquals(polygon, all.get(1));
    }

    @Test
    public void aTapOnTheMapReachesARegisteredListenerAtTheMapPositionTapped() {
        Application app = RuntimeEnvironment.getApplication();
        MapView mapView = new MapView(app);
        mapView.onSurfaceChanged(null, 800, 600);
        mapView.setCenter(new MapPos(1000, 2000), false);
        mapView.setLevel(10);
        List<MapClickInfo> clicks = new ArrayList<>();
        mapView.getMapEventListenerManager().addListener(new ClickRecorder(clicks));

        long down = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 600, 300, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 600, 300, 0));

        assertEquals(1, clicks.size());
        MapClickInfo click = clicks.get(0);
        assertEquals(ClickType.CLICK_TYPE_SINGLE, click.getClickType());
        MapPos expected = mapView.screenToMap(new ScreenPos(600, 300));
        assertEquals(expected.getX(), click.getClickPos().getX(), 1e-6);
        assertEquals(2000, click.getClickPos().getY(), 1e-6);
        assertTrue(click.getClickPos().getX() > 1000);
        assertNull(click.getClickVectorElement());
    }

    @Test
    public void draggingAVertexOfTheSelectedLineModifiesItThroughTheEditListener() {
        Application app = RuntimeEnvironment.getApplication();
        MapView mapView = new MapView(app);
        mapView.onSurfaceChanged(null, 800, 600);
        mapView.setLevel(10);
        LocalVectorDataSource source = new LocalVectorDataSource(mapView.getOptions().getBaseProjection());
        EditableVectorLayer layer = new EditableVectorLayer(source);
        mapView.getLayers().add(layer);
        MapPos start = mapView.screenToMap(new ScreenPos(400, 300));
        MapPos end = mapView.screenToMap(new ScreenPos(500, 300));
        Line line = new Line(poses(start.getX(), start.getY(), end.getX(), end.getY()), new LineStyleBuilder().buildStyle());
        source.add(line);
        layer.setSelectedVectorElement(line);
        List<VectorElementDragMode> modes = new ArrayList<>();
        layer.setVectorEditEventListener(new VectorEditEventListener() {
            @Override
            public VectorElementDragResult onDragStart(VectorElementDragInfo dragInfo) {
                modes.add(dragInfo.getDragMode());
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY;
            }

            @Override
            public VectorElementDragResult onDragMove(VectorElementDragInfo dragInfo) {
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY;
            }

            @Override
            public VectorElementDragResult onDragEnd(VectorElementDragInfo dragInfo) {
                return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY;
            }

            @Override
            public void onElementModify(VectorElement element, Geometry geometry) {
                ((Line) element).setGeometry((LineGeometry) geometry);
            }
        });

        long down = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 300, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, 500, 350, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 500, 400, 0));

        assertEquals(1, modes.size());
        assertEquals(VectorElementDragMode.VECTOR_ELEMENT_DRAG_MODE_VERTEX, modes.get(0));
        MapPos moved = mapView.screenToMap(new ScreenPos(500, 400));
        assertEquals(moved, line.getPoses().get(1));
        assertEquals(start, line.getPoses().get(0));
        assertEquals(start, mapView.screenToMap(new ScreenPos(400, 300)));
    }

    private static class ClickRecorder implements GeoMapEventListener {
        private final List<MapClickInfo> clicks;

        ClickRecorder(List<MapClickInfo> clicks) {
            this.clicks = clicks;
        }

        @Override
        public boolean onSinglePointerDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSinglePointerMove(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSinglePointerUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTap(MotionEvent e) {
            return false;
        }

        @Override
        public void onMapClicked(MapClickInfo mapClickInfo) {
            clicks.add(mapClickInfo);
        }

        @Override
        public void onMapMoved() {
        }

        @Override
        public void onMapIdle() {
        }

        @Override
        public void onMapStable() {
        }
    }
}
