/*
 * Wraps a native list of position lists in the same pointer-and-ownership pattern as MapPosVector,
 * with MapPosVector as its element type.
 */
package com.zalnero.android.core.core;

/**
 * List of position lists, such as the rings of a polygon.
 */
public class MapPosVectorVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapPosVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPosVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Only an owned list is freed, and the pointer is zeroed either way, so a second delete or
    // finalize does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosVectorVectorModuleJNI.delete_MapPosVectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPosVectorVector() {
    this(MapPosVectorVectorModuleJNI.new_MapPosVectorVector(), true);
  }

  public long size() {
    return MapPosVectorVectorModuleJNI.MapPosVectorVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return MapPosVectorVectorModuleJNI.MapPosVectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MapPosVectorVectorModuleJNI.MapPosVectorVector_clear(swigCPtr, this);
  }

  public void add(MapPosVector x) {
    // The element's pointer is passed, or 0 for null.
    MapPosVectorVectorModuleJNI.MapPosVectorVector_add(swigCPtr, this, MapPosVector.getCPtr(x), x);
  }

  public MapPosVector get(int i) {
    // Every get wraps the returned pointer in a new MapPosVector marked as owner, so that
    // wrapper's delete or finalize frees the pointer.
    return new MapPosVector(MapPosVectorVectorModuleJNI.MapPosVectorVector_get(swigCPtr, this, i), true);
  }

  public void set(int i, MapPosVector val) {
    MapPosVectorVectorModuleJNI.MapPosVectorVector_set(swigCPtr, this, i, MapPosVector.getCPtr(val), val);
  }
}
