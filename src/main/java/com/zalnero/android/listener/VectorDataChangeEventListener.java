package com.zalnero.android.listener;

import com.zalnero.android.core.datasources.components.VectorData;
import com.zalnero.android.core.renderers.components.CullState;

/**
 * Notified with the changed vector data and its cull state.
 */
public interface VectorDataChangeEventListener {
    /**
     * Called when vector data changed
     *
     * @param vectorData The vector data objects on the map
     */
    void onDataChange(VectorData vectorData, CullState cullState);
}
