/*
 * Wraps a native record of a click on a vector tile feature, reporting the click type, map
 * position, feature id and layer through VectorTileClickInfoModuleJNI. The record is freed once,
 * on delete() or finalize(), and only when it is owned.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.layers.Layer;

/**
 * Click on a feature of a vector tile.
 */
public class VectorTileClickInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorTileClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorTileClickInfoModuleJNI.delete_VectorTileClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ClickType getClickType() {
    return ClickType.swigToEnum(VectorTileClickInfoModuleJNI.VectorTileClickInfo_getClickType(swigCPtr, this));
  }

  public MapPos getClickPos() {
    return new MapPos(VectorTileClickInfoModuleJNI.VectorTileClickInfo_getClickPos(swigCPtr, this), true);
  }

  public long getFeatureId() {
    // The id comes back as a plain long, with no wrapper or ownership.
    return VectorTileClickInfoModuleJNI.VectorTileClickInfo_getFeatureId(swigCPtr, this);
  }

  public Layer getLayer() {
    long cPtr = VectorTileClickInfoModuleJNI.VectorTileClickInfo_getLayer(swigCPtr, this);
    // A zero pointer gives null; otherwise the layer wrapper owns the returned handle.
    return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }
}
