/*
 * Wraps a native record of one map click and reads its type, position and clicked vector element.
 * It owns its native object only when built with cMemoryOwn true. delete frees the object once and
 * zeroes the pointer.
 */
package com.zalnero.android.core.ui;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.vectorelements.VectorElement;

/**
 * Click on the map: its type, map position and the element clicked, if any.
 */
public class MapClickInfo {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object.
   */
  protected transient boolean swigCMemOwn;

  public MapClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapClickInfo obj) {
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
        MapClickInfoModuleJNI.delete_MapClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ClickType getClickType() {
    // The native int is mapped by ClickType.swigToEnum, which throws for a value it does not know.
    return ClickType.swigToEnum(MapClickInfoModuleJNI.MapClickInfo_getClickType(swigCPtr, this));
  }

  public MapPos getClickPos() {
    // Each call returns a new owning MapPos wrapper.
    return new MapPos(MapClickInfoModuleJNI.MapClickInfo_getClickPos(swigCPtr, this), true);
  }

  public VectorElement getClickVectorElement() {
    long cPtr = MapClickInfoModuleJNI.MapClickInfo_getClickVectorElement(swigCPtr, this);
    // A zero pointer gives null. Otherwise the result is the most specific element wrapper
    // swigCreatePolymorphicInstance finds, with ownership.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }
}
