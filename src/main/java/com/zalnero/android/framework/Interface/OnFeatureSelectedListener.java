/*
 * Callback pair reporting that a vector element on a layer was selected, or that its selection was
 * cancelled.
 */
package com.zalnero.android.framework.Interface;

import com.zalnero.android.core.layers.Layer;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * description: 要素操作监听器
 */

public interface OnFeatureSelectedListener {


    void onSelect(Layer layer, VectorElement element);

    void onSelectCancel(Layer layer, VectorElement element);
}
