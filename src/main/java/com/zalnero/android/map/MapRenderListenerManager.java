/*
 * Relays renderer frame and zoom callbacks to registered GeoMapRenderListener objects.
 * Construction sets this manager as the view renderer's listener. Frame callbacks reach each
 * listener and then the base class, while a zoom change lets listeners replace the new zoom value.
 */
package com.zalnero.android.map;

import com.zalnero.android.core.renderers.MapRendererListener;
import com.zalnero.android.listener.GeoMapRenderListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class MapRenderListenerManager extends MapRendererListener {
    /**
     * Copy-on-write, so each loop walks a snapshot, and listeners added or removed during a frame
     * callback do not disturb it.
     */
    private CopyOnWriteArrayList<GeoMapRenderListener> mapRenderListeners = new CopyOnWriteArrayList<>();

    public MapRenderListenerManager(MapView mapView) {
        attachMapView(mapView);
    }

    private void attachMapView(MapView mapView) {
        mapView.getMapRenderer().setMapRendererListener(this);
    }

    /**
     * Duplicates (by equals) are ignored, so each listener runs once per callback.
     */
    public void addListener(GeoMapRenderListener geoMapRenderListener) {
        if (!mapRenderListeners.contains(geoMapRenderListener)) {
            mapRenderListeners.add(geoMapRenderListener);
        }
    }

    public void removeListener(GeoMapRenderListener geoMapRenderListener) {
        if (mapRenderListeners.contains(geoMapRenderListener)) {
            mapRenderListeners.remove(geoMapRenderListener);
        }
    }

    @Override
    public void onBeforeDrawFrame() {
        for (GeoMapRenderListener geoMapRenderListener : mapRenderListeners) {
            geoMapRenderListener.onBeforeDrawFrame();
        }
        super.onBeforeDrawFrame();
    }

    @Override
    public void onAfterDrawFrame() {
        for (GeoMapRenderListener geoMapRenderListener : mapRenderListeners) {
            geoMapRenderListener.onAfterDrawFrame();
        }
        super.onAfterDrawFrame();
    }

    @Override
    public float onZoomChange(float oldValue, float newValue) {
        // With no listeners, or none that change it, newValue is returned. Example: old 3, new 5;
        // the first listener returns 5 and the second 4, so 4 is returned and later listeners are
        // not asked.
        float limitZoom = newValue;
        for (GeoMapRenderListener geoMapRenderListener : mapRenderListeners) {
            limitZoom = geoMapRenderListener.onZoomChange(oldValue, newValue);
            // The first listener that changes the zoom value decides the result
            if (newValue != limitZoom) {
                break;
            }
        }
        return limitZoom;
    }
}
