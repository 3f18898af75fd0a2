package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.layers.Layer;

/**
 * Native entry points for VectorTileClickInfo.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class VectorTileClickInfoModuleJNI {
  public final static native void delete_VectorTileClickInfo(long jarg1);
  public final static native int VectorTileClickInfo_getClickType(long jarg1, VectorTileClickInfo jarg1_);
  public final static native long VectorTileClickInfo_getClickPos(long jarg1, VectorTileClickInfo jarg1_);
  public final static native long VectorTileClickInfo_getFeatureId(long jarg1, VectorTileClickInfo jarg1_);
  public final static native long VectorTileClickInfo_getLayer(long jarg1, VectorTileClickInfo jarg1_);
}
