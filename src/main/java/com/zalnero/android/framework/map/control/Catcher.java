/*
 * Provides vertex snapping on a map: vertices of the elements in chosen vector layers are cached,
 * and a screen position is tested against them for one within a pixel radius. When catching is
 * enabled, data-change events from those layers' GeoVectorDataSource sources trigger loadNodes,
 * which flattens points, lines, polygons and multi-geometries into mCatchPoints; loads run on one
 * background thread and an older load gives up when a newer one is waiting. hitCatcher either
 * returns the match directly or, in asynchronous mode, runs hit on a thread pool and reports
 * through the listener, where a newer touch cancels older searches. Snapped positions can be drawn
 * as markers in a private editable layer added to the map on construction; close detaches it all.
 */
package com.zalnero.android.framework.map.control;

import android.util.Log;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.core.MapPosVectorVector;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.datasources.LocalVectorDataSource;
import com.zalnero.android.core.datasources.VectorDataSource;
import com.zalnero.android.core.datasources.components.VectorData;
import com.zalnero.android.core.geometry.MultiGeometry;
import com.zalnero.android.core.geometry.MultiLineGeometry;
import com.zalnero.android.core.geometry.MultiPointGeometry;
import com.zalnero.android.core.geometry.MultiPolygonGeometry;
import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.layers.EditableVectorLayer;
import com.zalnero.android.core.layers.VectorLayer;
import com.zalnero.android.core.renderers.components.CullState;
import com.zalnero.android.core.styles.PointStyle;
import com.zalnero.android.core.styles.PointStyleBuilder;
import com.zalnero.android.core.ui.MapView;
import com.zalnero.android.core.utils.BitmapUtils;
import com.zalnero.android.core.vectorelements.GeometryCollection;
import com.zalnero.android.core.vectorelements.Line;
import com.zalnero.android.core.vectorelements.Point;
import com.zalnero.android.core.vectorelements.Polygon;
import com.zalnero.android.core.vectorelements.Polygon3D;
import com.zalnero.android.core.vectorelements.VectorElement;
import com.zalnero.android.core.vectorelements.VectorElementVector;
import com.zalnero.android.datasource.GeoVectorDataSource;
import com.zalnero.android.framework.Interface.CatcherListener;
import com.zalnero.android.listener.VectorDataChangeEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Catcher implements VectorDataChangeEventListener {
    /**
     * Sentinel meaning no asynchronous hit has been requested; hit compares it by reference, so
     * only this instance counts as unset.
     */
    private final static ScreenPos INVALID_SCREENPOS = new ScreenPos(Float.MAX_VALUE, Float.MAX_VALUE);
    private WeakReference<MapView> mapView;
    protected EditableVectorLayer graphicsLayer;
    private List<MapPos> mCatchPoints = new ArrayList<MapPos>();
    private List<VectorLayer> mCatchLayers;
    private LocalVectorDataSource localVectorDataSource;
    /**
     * Number of data-change loads queued or running, changed only under the Catcher monitor;
     * loadNodes reads it to abandon a stale load.
     */
    private volatile int nLoadingCount = 0;
    private PointStyleBuilder pointStyleBuilder;
    private PointStyle pointStyle;
    private float mPointsSize = 30;

    /**
     * Squared snap radius in screen pixels, so distances are compared without a square root: the
     * default 30 gives 900.
     */
    private double mPowerDis = mPointsSize * mPointsSize;

    private boolean asynLoad = true;

    public boolean isAsynLoad() {
        return asynLoad;
    }

    public void setAsynLoad(boolean asynLoad) {
        this.asynLoad = asynLoad;
    }

    private CatcherListener listener = null;


    public void setListener(CatcherListener listener) {
        this.listener = listener;
    }

    public CatcherListener getListener() {
        return listener;
    }

    /**
     * Projects both positions with the current view, so the answer changes with zoom. For example,
     * points 20 px apart in x and 25 in y give 400 + 625 = 1025, which is not below 900, so the
     * result is false.
     */
    public boolean isCatch(MapPos pos1, MapPos pos2) {
        ScreenPos screenPos1 = mapView.get().mapToScreen(pos1);
        ScreenPos screenPos2 = mapView.get().mapToScreen(pos2);

        double dx = screenPos1.getX() - screenPos2.getX();
        double dy = screenPos1.getY() - screenPos2.getY();
        double ds = dx * dx + dy * dy;
        return mPowerDis > ds;
    }

    public float getPointsSize() {
        return mPointsSize;
    }


    /**
     * dpCoef is fixed at 1.0, so the radius equals pointsSize; 40 gives a squared threshold of
     * 1600.
     */
    public void setPointsSize(float pointsSize) {
        mPointsSize = pointsSize;
        double dpCoef = 1.0;
        double d = pointsSize * dpCoef;
        Log.e("TAG", "Catcher  dpCoef " + dpCoef + " distance " + d);
        this.mPowerDis = d * d;
    }

    /**
     * Detaches from the old layers' sources before swapping the list, so none keeps calling back
     * for a layer no longer caught; the marker layer is shown only when the new list is non-empty
     * and is never hidden here.
     */
    public void setLayers(List<VectorLayer> layers) {
        unregisterEnvetListener(this);
        mCatchLayers = layers;
        registerEnvetListener(this);

        if (null != mCatchLayers && mCatchLayers.size() > 0) {
            graphicsLayer.setVisible(true);
        }
    }


    /**
     * Builds the marker style once and adds the marker layer to the map at once, so each Catcher
     * adds one layer, which close removes.
     */
    public Catcher(MapView mapview) {
        mapView = new WeakReference<MapView>(mapview);
        localVectorDataSource = new LocalVectorDataSource(mapview.getOptions().getBaseProjection());
        graphicsLayer = new EditableVectorLayer(localVectorDataSource);
        mapView.get().getLayers().add(graphicsLayer);

        pointStyleBuilder = new PointStyleBuilder();
        pointStyleBuilder.setBitmap(BitmapUtils.loadBitmapFromAssets("NodeSnap.png"));
        pointStyleBuilder.setSize(16.0f);
        pointStyleBuilder.setColor(new Color(0xffffff00));

        pointStyle = pointStyleBuilder.buildStyle();
        service = Executors.newCachedThreadPool();
    }

    /**
     * Ignored unless catching is switched on. The counter is raised before the load is queued and
     * lowered in finally, so a failing load still leaves it balanced and later loads are not
     * cancelled for good. In synchronous mode the load runs on the calling thread.
     */
    @Override
    public void onDataChange(final VectorData vectorData, CullState state) {
        if (!isCatcher()) {
            return;
        }

        com.zalnero.android.core.utils.Log.error("VectorDataChangeEventListener.onDataChange");
        synchronized (this) {
            nLoadingCount++;
        }

        if (asynLoad) {
            // The single-thread executor runs loads in arrival order, so the last queued load is
            // the one that completes.
            loadService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadNodes(vectorData);
                    } finally {
                        synchronized (Catcher.this) {
                            nLoadingCount--;
                        }
                    }
                }
            });
        } else {
            loadNodes(vectorData);
            synchronized (this) {
                nLoadingCount--;
            }
        }
    }

    public List<VectorLayer> getCatchLayers() {
        return mCatchLayers;
    }

    public void clearRenderPoint() {
        synchronized (localVectorDataSource) {
            if (localVectorDataSource != null) {
                localVectorDataSource.clear();
            }
        }
    }


    /**
     * Adds a marker at mapPos in the snap style; markers accumulate until clearRenderPoint or
     * clear.
     */
    public void setRenderPoint(MapPos mapPos) {
        synchronized (localVectorDataSource) {

            if (localVectorDataSource != null) {
                localVectorDataSource.add(new Point(mapPos, pointStyle));
            }
        }
    }


    public void setCatcherLayerVisible(boolean visible) {
        graphicsLayer.setVisible(visible);
    }

    /**
     * Empties both the cached vertices and the drawn markers, each under the lock their readers
     * use.
     */
    public void clear() {
        synchronized (mCatchPoints) {
            mCatchPoints.clear();
        }
        synchronized (localVectorDataSource) {
            localVectorDataSource.clear();
        }
    }

    private boolean bCatcher = false;

    public boolean isCatcher() {
        return bCatcher;
    }

    public void setCatcher(boolean b) {
        bCatcher = b;
    }

    /**
     * Only layers backed by GeoVectorDataSource raise change events here; other sources and null
     * entries are skipped, so their vertices never load.
     */
    protected void registerEnvetListener(Catcher listener) {
        if (mCatchLayers != null) {
            for (VectorLayer item : mCatchLayers) {
                if (null == item) continue;

                VectorDataSource datasource = item.getDataSource();
                if (datasource instanceof GeoVectorDataSource) {
                    ((GeoVectorDataSource) datasource).registerDataChangeCListener(listener);
                }
            }
        }
    }

    protected void unregisterEnvetListener(Catcher listener) {
        if (mCatchLayers != null) {
            for (VectorLayer item : mCatchLayers) {
                if (null == item) continue;
                VectorDataSource datasource = item.getDataSource();
                if (datasource instanceof GeoVectorDataSource) {
                    ((GeoVectorDataSource) datasource).unregisterDataChangeCListener(listener);
                }
            }
        }
    }

    /**
     * Replaces the whole cache with the vertices of this batch, holding the cache lock throughout
     * so hit never sees a half-built list.
     */
    public void loadNodes(VectorData data) {
        if (null == data) {
            return;
        }

        synchronized (mCatchPoints) {
            mCatchPoints.clear();

            VectorElementVector elements = data.getElements();
            long n = elements.size();
            for (int i = 0; i < n; i++) {
                // A count above one means another change is queued behind this load, so the
                // partial result is cleared and the queued load rebuilds it. E.g. two events raise
                // the count to 2, the running load quits, its finally drops the count to 1, and
                // the next load runs to the end.
                if (nLoadingCount > 1) {
                    com.zalnero.android.core.utils.Log.info("Catcher loadNodes cancel");
                    mCatchPoints.clear();
                    return;
                }

                VectorElement ve = elements.get(i);

                MapPos pos = null;
                MapPosVector posv = null;
                MapPosVectorVector posvv = null;

                if (ve instanceof Line) {
                    Line ie = (Line) (ve);
                    pos = null;
                    posv = ie.getPoses();
                    posvv = null;
                } else if (ve instanceof Polygon) {
                    Polygon ie = (Polygon) (ve);
                    pos = null;
                    posv = ie.getPoses();
                    posvv = null;
                } else if (ve instanceof Polygon3D) {
                    Polygon3D ie = (Polygon3D) (ve);
                    pos = null;
                    posv = ie.getPoses();
                    posvv = null;
                } else if (ve instanceof Point) {
                    Point ie = (Point) (ve);
                    pos = ie.getPos();
                    posv = null;
                    posvv = null;
                } else if (ve instanceof GeometryCollection) {
                    // Multi-lines and multi-polygons give one vertex list per part, gathered in
                    // posvv; multi-points give one position per part, so they go into the flat
                    // posv instead.
                    GeometryCollection ie = (GeometryCollection) (ve);
                    MultiGeometry multiGeometry = ie.getGeometry();
                    int count = multiGeometry.getGeometryCount();

                    if (multiGeometry instanceof MultiLineGeometry) {
                        MultiLineGeometry geometryVector = (MultiLineGeometry) (multiGeometry);

                        posvv = new MapPosVectorVector();
                        for (int j = 0; j < count; ++j) {
                            posvv.add(geometryVector.getGeometry(j).getPoses());
                        }
                    } else if (multiGeometry instanceof MultiPolygonGeometry) {
                        MultiPolygonGeometry geometryVector = (MultiPolygonGeometry) (multiGeometry);

                        posvv = new MapPosVectorVector();
                        for (int j = 0; j < count; ++j) {
                            posvv.add(geometryVector.getGeometry(j).getPoses());
                        }
                    } else if (multiGeometry instanceof MultiPointGeometry) {
                        MultiPointGeometry geometryVector = (MultiPointGeometry) (multiGeometry);

                        posv = new MapPosVector();
                        for (int j = 0; j < count; ++j) {
                            posv.add(geometryVector.getGeometry(j).getPos());
                        }
                    }
                }
                // Any other element kind is skipped.
                if (pos == null && posv == null && posvv == null) {
                    continue;
                }

                // Each branch above sets at most one of pos, posv and posvv, and the all-null case
                // was skipped, so each element's vertices are added once, in stored order.
                if (pos != null) {
                    mCatchPoints.add(pos);
                } else if (posv != null) {
                    int nCount = (int) posv.size();
                    for (int j = 0; j < nCount; ++j) {
                        MapPos pos1 = posv.get(j);
                        mCatchPoints.add(pos1);
                    }
                } else if (posvv != null) {
                    int nCount = (int) posvv.size();

                    for (int k = 0; k < nCount; ++k) {
                        MapPosVector posv1 = posvv.get(k);
                        if (null == posv1) continue;

                        int nCount1 = (int) (posv1.size());
                        for (int j = 0; j < nCount1; ++j) {
                            MapPos pos1 = posv1.get(j);
                            mCatchPoints.add(pos1);
                        }
                    }
                }
            }

            com.zalnero.android.core.utils.Log.info("Catcher mCatchPoints.size() " + mCatchPoints.size());

        }
    }

    private ExecutorService service;

    private final ExecutorService loadService = Executors.newSingleThreadExecutor();

    /**
     * Guards current, which the calling thread writes and hit tasks read.
     */
    private final Object currentLock = new Object();

    private ScreenPos current = INVALID_SCREENPOS;

    /**
     * Returns the first cached vertex, in load order, within the snap radius of srcPoint, not the
     * nearest one. In synchronous mode it also clears old markers and draws the vertex it finds.
     */
    private MapPos hit(ScreenPos srcPoint) {
        if (!asynLoad) {
            synchronized (localVectorDataSource) {
                localVectorDataSource.clear();
            }
        }

        synchronized (mCatchPoints) {
            if (null == mapView) return null;

            for (int i = 0; i < mCatchPoints.size(); ++i) {
                synchronized (currentLock) {
                    // current holds the newest touch; if it lies beyond the snap radius from the
                    // point this task was started for, the task is stale and returns null rather
                    // than a match for an outdated position.
                    if (asynLoad && current != INVALID_SCREENPOS) {
                        double xx = srcPoint.getX() - current.getX();
                        double yy = srcPoint.getY() - current.getY();
                        if (mPowerDis < xx * xx + yy * yy)  //止损位
                            return null;
                    }
                }
                MapPos p = mCatchPoints.get(i);
                ScreenPos posTemp = mapView.get().mapToScreen(p);

                double x = srcPoint.getX() - posTemp.getX();
                double y = srcPoint.getY() - posTemp.getY();

                // A vertex projecting exactly onto the touch point is skipped, so an exact hit is
                // never returned.
                if (x == 0 && y == 0) continue;

                if (mPowerDis > x * x + y * y) {
                    if (!asynLoad) {
                        synchronized (localVectorDataSource) {
                            localVectorDataSource.add(new Point(p, pointStyle));
                        }
                        Log.e("TAG", "after Catcher  hitCatcher" + p.toString());
                    }
                    return p;
                }
            }
            return null;
        }
    }


    /**
     * In asynchronous mode this always returns null and the result, possibly null, arrives later
     * through listener.onCatcher on a pool thread; otherwise the hit is returned directly.
     */
    public MapPos hitCatcher(final ScreenPos srcPoint) {

        MapPos ret = null;
        if (asynLoad) {
            synchronized (currentLock) {
                current = srcPoint;
            }

            service.execute(new Runnable() {
                @Override
                public void run() {
                    ScreenPos point = srcPoint;
                    MapPos m = hit(point);
                    if (listener != null) {
                        listener.onCatcher(point, m);
                    }
                }
            });
        } else {
            ret = hit(srcPoint);
        }

        return ret;
    }

    /**
     * Stops listening and shuts down both executors, then hides the marker layer and removes it if
     * the view still exists; tasks already queued may still run after shutdown.
     */
    public void close() {
        unregisterEnvetListener(this);
        service.shutdown();
        loadService.shutdown();

        if (graphicsLayer != null) {
            graphicsLayer.setVisible(false);
        }
        if (mapView != null && graphicsLayer != null) {
            MapView view = mapView.get();
            if (view != null) {
                view.getLayers().remove(graphicsLayer);
            }
        }
    }
}
