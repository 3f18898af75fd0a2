/*
 * Wraps a native min/max pair behind a handle: the constructors ask the native side to build the
 * value and keep the returned pointer, the getters, equality check, hash and text form are
 * answered natively from that pointer, and delete or finalization releases it once.
 */
package com.zalnero.android.core.core;

/**
 * Closed range of numbers, such as a zoom or tilt range.
 */
public class MapRange {
  private transient long swigCPtr;
  /**
   * When false, delete only forgets the pointer and leaves the native value to whoever owns it.
   */
  protected transient boolean swigCMemOwn;

  public MapRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapRange obj) {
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
        MapRangeModuleJNI.delete_MapRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Equality is decided natively; a non-MapRange argument, including null, gives false without any
   * native call.
   */
  public boolean equals(Object obj) {
    if (obj instanceof MapRange) {
      return MapRangeModuleJNI.MapRange_equalsInternal(swigCPtr, this, MapRange.getCPtr((MapRange) obj), (MapRange) obj);
    }
    return false;
  }

  public int hashCode() {
    return MapRangeModuleJNI.MapRange_hashCodeInternal(swigCPtr, this);
  }

  public MapRange() {
    this(MapRangeModuleJNI.new_MapRange__SWIG_0(), true);
  }

  public MapRange(float min, float max) {
    this(MapRangeModuleJNI.new_MapRange__SWIG_1(min, max), true);
  }

  public float getMin() {
    return MapRangeModuleJNI.MapRange_getMin(swigCPtr, this);
  }

  public float getMax() {
    return MapRangeModuleJNI.MapRange_getMax(swigCPtr, this);
  }

  public String toString() {
    return MapRangeModuleJNI.MapRange_toString(swigCPtr, this);
  }
}
