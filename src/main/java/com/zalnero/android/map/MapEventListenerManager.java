/*
 * Fans out map and touch events from one MapView to any number of registered GeoMapEventListener
 * objects. Construction makes the manager the view's map event listener and touch listener, while
 * holding the view only weakly. Map state callbacks go to each listener in order and then to the
 * base class. Raw touches become single-pointer down, move and up calls, and a short, nearly still
 * press also produces a tap. Dispatch and listener changes lock on the manager, so adding or
 * removing a listener waits for a running dispatch to finish.
 */
package com.zalnero.android.map;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zalnero.android.core.ui.MapClickInfo;
import com.zalnero.android.core.ui.MapEventListener;
import com.zalnero.android.listener.GeoMapEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MapEventListenerManager extends MapEventListener implements View.OnTouchListener {
    /**
     * Weak so the manager does not keep the view alive; getMapView returns null once the view has
     * been collected.
     */
    private WeakReference<MapView> mapView;
    /**
     * Guarded by the manager's lock in add, remove and every dispatch method.
     */
    private List<GeoMapEventListener> mapEventListeners = new ArrayList<>();
    /**
     * The click response time of the user's single-finger click corresponds to ViewConfiguration.getTapTimeout()
     */
    private int mClickTime;
    /**
     * The squared pixel distance threshold of the user's single-finger click
     */
    private int mDistPower;
    /**
     * Screen position of the last ACTION_DOWN, compared with the up position to judge whether the
     * press was a tap.
     */
    private float mDX, mDY;

    public MapEventListenerManager(MapView mapView) {
        attachMapView(mapView);

        mClickTime = ViewConfiguration.getTapTimeout();
        // 1600 is the square of 40, so a tap may drift just under 40 pixels from where the finger
        // went down.
        mDistPower = 1600;
    }

    /**
     * Can be called again to move to another view; only the latest view is referenced.
     */
    public void attachMapView(MapView mapView) {
        this.mapView = new WeakReference<>(mapView);
        mapView.setMapEventListener(this);
        mapView.setOnTouchListener(this);
    }

    /**
     * A listener already present (by equals) is not added again, so each is called once per event.
     */
    public synchronized void addListener(GeoMapEventListener geoMapEventListener) {
        if (!mapEventListeners.contains(geoMapEventListener)) {
            mapEventListeners.add(geoMapEventListener);
        }
    }

    /**
     * Removing a listener that is not registered leaves the list unchanged.
     */
    public synchronized void removeListener(GeoMapEventListener geoMapEventListener) {
        mapEventListeners.remove(geoMapEventListener);
    }

    @Override
    public synchronized void onMapMoved() {
        for (GeoMapEventListener geoMapEventListener : mapEventListeners) {
            geoMapEventListener.onMapMoved();
        }
        super.onMapMoved();
    }

    @Override
    public synchronized void onMapIdle() {
        for (GeoMapEventListener geoMapEventListener : mapEventListeners) {
            geoMapEventListener.onMapIdle();
        }
        super.onMapIdle();
    }

    @Override
    public synchronized void onMapStable() {
        for (GeoMapEventListener mapEventListener : mapEventListeners) {
            mapEventListener.onMapStable();
        }
        super.onMapStable();
    }

    @Override
    public void onMapClicked(MapClickInfo mapClickInfo) {
        synchronized (this) {
            for (GeoMapEventListener geoMapEventListener : mapEventListeners) {
                geoMapEventListener.onMapClicked(mapClickInfo);
            }
            super.onMapClicked(mapClickInfo);
        }
    }

    /**
     * Returns the same list used for dispatch, not a copy, so later additions and removals show
     * through it.
     */
    public List<GeoMapEventListener> getMapEventListeners() {
        return mapEventListeners;
    }

    public MapView getMapView() {
        return mapView.get();
    }

    /**
     * This method is used to respond to single-finger touch events on the visible map area.
     *
     * @param event Used to describe various motion events, such as finger pressing, moving, lifting, etc.
     */
    public synchronized boolean onTouch(MotionEvent event) {
        // Masking strips the pointer index bits so only the action code is switched on.
        int eventAction = event.getAction();
        int eventType = eventAction & MotionEvent.ACTION_MASK;

        // Gestures with two or more fingers are not handled here and are left unconsumed.
        if (event.getPointerCount() > 1) {
            return false;
        }
        switch (eventType) {
            case MotionEvent.ACTION_DOWN:
                boolean b = false;
                mDX = event.getX(0);
                mDY = event.getY(0);
                // The |= operator still calls every listener after one returns true; the event
                // counts as consumed if any listener claims it.
                for (int i = 0; i < mapEventListeners.size(); i++) {
                    b |= mapEventListeners.get(i).onSinglePointerDown(event);
                }
                return b;

            case MotionEvent.ACTION_MOVE:
                b = false;
                for (int i = 0; i < mapEventListeners.size(); i++) {
                    b |= mapEventListeners.get(i).onSinglePointerMove(event);
                }
                Log.i("TAG", "ACTION_MOVE: ");
                return b;

            case MotionEvent.ACTION_UP:
                b = false;
                for (int i = 0; i < mapEventListeners.size(); i++) {
                    b |= mapEventListeners.get(i).onSinglePointerUp(event);
                }
                // A short press that stays within the distance threshold counts as a tap
                if ((event.getEventTime() - event.getDownTime()) < mClickTime) {
                    // Example: down at (100,100) and up at (130,120) within the timeout gives 900
                    // + 400 = 1300, under 1600, so onSingleTap follows onSinglePointerUp.
                    float dx = event.getX(0) - mDX;
                    float dy = event.getY(0) - mDY;
                    if (dx * dx + dy * dy < mDistPower) {
                        for (int i = 0; i < mapEventListeners.size(); i++) {
                            b |= mapEventListeners.get(i).onSingleTap(event);
                        }
                    }
                }
                return b;
            // Other actions, such as cancel, reach no listener and return false.
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The event is consumed only when some listener claimed it.
        if (onTouch(event)) {
            return true;
        }
        return false;
    }


    @Override
    protected void finalize() {
        super.finalize();
        // Drops the view reference when the manager itself is finalized.
        mapView = null;
    }
}
