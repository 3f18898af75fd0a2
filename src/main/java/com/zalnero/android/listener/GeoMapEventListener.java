package com.zalnero.android.listener;

import android.view.MotionEvent;

import com.zalnero.android.core.ui.MapClickInfo;

/**
 * Callbacks dispatched by MapEventListenerManager. The touch methods only see single-pointer
 * events. Their results are OR-ed together, so a true from any listener consumes the touch.
 */
public interface GeoMapEventListener {
    /**
     * A single-finger downward press event occurs on the view.
     *
     * @param e Motion event.
     * @return If not, return false; else return true.
     */
    boolean onSinglePointerDown(MotionEvent e);

    /**
     * A single-finger moving event occurs on the view.
     *
     * @param e Motion event.
     * @return If not, return false; else return true.
     */
    boolean onSinglePointerMove(MotionEvent e);

    /**
     * A single-finger lift event occurs on the view.
     *
     * @param e Motion event.
     * @return If not, return false; else return true.
     */
    boolean onSinglePointerUp(MotionEvent e);

    /**
     * A touch (single finger click) event occurs on the view.
     *
     * @param e Motion event.
     * @return If not, return false; else return true.
     */
    boolean onSingleTap(MotionEvent e);


    /**
     * Runs before the manager's own base click handling.
     */
    void onMapClicked(MapClickInfo mapClickInfo);

    /**
     * Map continuous rendering callback
     */
    void onMapMoved();

    /**
     * Map single frame rendering callback
     */
    void onMapIdle();

    /**
     * Restore to normal state after the map zoom level has stopped changing
     */
    void onMapStable();
}
