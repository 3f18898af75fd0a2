/*
 * Frame drawing callbacks and a hook that may replace zoom values.
 */
package com.zalnero.android.listener;

public interface GeoMapRenderListener {

    void onBeforeDrawFrame();

    void onAfterDrawFrame();

    float onZoomChange( float oldValue, float newValue);
}
