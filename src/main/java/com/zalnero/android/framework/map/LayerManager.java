/*
 * Wraps a map view's layer collection with lookups and edits keyed by name, index or layer object.
 * The view is held only through a weak reference, and every method first resolves it via
 * getMapView. Once the view has been collected, each method does nothing or returns a neutral
 * value: null, false, -1 or an empty string. Name-based methods act on the first layer whose name
 * matches, scanning from index 0, while the index-based move and swap methods reorder the same
 * collection in place.
 */
package com.zalnero.android.framework.map;

import android.util.Log;

import com.zalnero.android.core.components.Layers;
import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.layers.LayerVector;
import com.zalnero.android.map.MapView;

import java.lang.ref.WeakReference;

public class LayerManager {
    /**
     * Weak so that holding this manager does not keep the map view alive; the field is public and
     * may be replaced or nulled, which getMapView tolerates.
     */
    public WeakReference<MapView> mMapView = null;

    public LayerManager(MapView mapView) {
        mMapView = new WeakReference<>(mapView);
    }

    /**
     * Returns null both when the reference field itself is null and when the referenced view has
     * been collected.
     */
    private MapView getMapView() {
        if (mMapView == null)
            return null;

        if (mMapView.get() == null)
            return null;

        return mMapView.get();
    }


    /**
     * Relies on the collection's own name query and returns only the first hit, so with duplicate
     * names the later layers are unreachable here; null when nothing matches or the view is gone.
     */
    public Layer getLayer(String layerName) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return null;
        }
        LayerVector layers = mapView.getLayers().getLayersByName(layerName);

        if (!layers.isEmpty()) {
            return layers.get(0);
        }
        return null;
    }

    public boolean isVisibleByName(String name) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return false;
        }
        return mapView.getLayers().isVisibleByName(name);
    }

    public void setVisibleByName(String name, boolean visible) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }

        mapView.getLayers().setVisibleByName(name, visible);

    }


    /**
     * True only if a layer with exactly this name was found and the collection reported it
     * removed; the loop stops at the first match, so duplicates beyond it remain.
     */
    public boolean removeLayer(String name) {
        boolean remove = false;
        MapView mapView = getMapView();
        if (mapView == null) {
            return remove;
        }

        Layers layers = mapView.getLayers();
        for (int i = 0; i < layers.count(); ++i) {
            Layer layer = layers.get(i);
            String layername = layer.getName();
            if (layername.equals(name)) {
                Layer l = layers.get(i);
                remove = layers.remove(l);
                break;
            }
        }
        return remove;
    }

    /**
     * Linear scan giving the position of the first layer named exactly name, or -1 when none
     * matches or the view is gone.
     */
    public int getIndex(String name) {
        int index = -1;
        MapView mapView = getMapView();
        if (mapView == null) {
            return index;
        }

        Layers layers = mapView.getLayers();
        for (int i = 0; i < layers.count(); ++i) {
            Layer layer = layers.get(i);
            String layername = layer.getName();
            if (layername.equals(name)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public String getLayerName(int index) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return "";
        }
        return mapView.getLayers().get(index).getName();
    }

    public void clearLayers() {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        mapView.getLayers().clear();
    }

    public void addLayer(Layer layer) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        mapView.getLayers().add(layer);
    }

    public void addLayer(Layer layer, int index) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        mapView.getLayers().insert(index, layer);
    }

    public void removeLayer(Layer layer) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        mapView.getLayers().remove(layer);
    }

    public void removeLayer(int index) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        Layer layer = mapView.getLayers().get(index);
        mapView.getLayers().remove(layer);
    }

    public void setAllLayerVisible(boolean bVisible) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        for (int i = 0; i < mapView.getLayers().count(); ++i) {
            mapView.getLayers().get(i).setVisible(bVisible);
        }

    }


    /**
     * Compares with equals and replaces every matching position, not just the first; if oldLayer
     * is absent the collection is left unchanged.
     */
    public void replaceLayer(Layer oldLayer, Layer newLayer) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        for (int i = 0; i < mapView.getLayers().count(); ++i) {
            Layer layerOne = mapView.getLayers().get(i);
            if (layerOne.equals(oldLayer)) {
                mapView.getLayers().set(i, newLayer);
            }
        }
    }


    public void replaceLayer(Layer newlayer, int index) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }

        mapView.getLayers().set(index, newlayer);
    }


    public void adjustLayer(int fromPosition, int toPosition) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        int count = mapView.getLayers().count();
        // Positions at or past the current count are logged and ignored rather than thrown.
        if (fromPosition >= count || toPosition >= count) {
            Log.e("LayerManager", "fromPosition or toPosition IndexOutOfBounds");
            return;
        }
        Layer layer = mapView.getLayers().get(fromPosition);
        if (layer == null) {
            return;
        }
        // Removing first shifts later layers down one before the insert, so toPosition indexes the
        // shortened list: with [A, B, C], moving 0 to 2 removes A giving [B, C], then inserts at 2
        // giving [B, C, A].
        mapView.getLayers().remove(layer);
        mapView.getLayers().insert(toPosition, layer);
    }


    public void swapLayer(int pos1, int pos2) {
        MapView mapView = getMapView();
        if (mapView == null) {
            return;
        }
        // Both layers are read before either slot is written, since writing pos1 first would lose
        // the layer that must go to pos2.
        Layer fromLayer = mapView.getLayers().get(pos1);
        Layer oldLayer = mapView.getLayers().get(pos2);

        mapView.getLayers().set(pos1, oldLayer);
        mapView.getLayers().set(pos2, fromLayer);
    }

    public void swapLayer(Layer addLayer, Layer oldLayer) {
        // Positions come from the first name match for each layer, so the swap works by name, not
        // by object identity.
        int pos1 = getIndex(addLayer.getName());
        int pos2 = getIndex(oldLayer.getName());

        swapLayer(pos1, pos2);
    }
}
