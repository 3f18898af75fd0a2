/*
 * Callback pair for a layer's vector element: one fires on each geometry change, the other when
 * drawing finishes.
 */
package com.zalnero.android.framework.Interface;

import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.vectorelements.VectorElement;

public interface OnGeometryUpdatedListener {
    void onGeometryUpdate(Layer layer, VectorElement element);
    void onGeometryDrawEnd(Layer layer, VectorElement element);
}
