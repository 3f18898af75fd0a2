/*
 * Wraps a native list of positions; add and set pass the position's pointer, and get wraps the
 * returned pointer in a new MapPos.
 */
package com.zalnero.android.core.core;

/**
 * List of map positions.
 */
public class MapPosVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapPosVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPosVector obj) {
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
        MapPosVectorModuleJNI.delete_MapPosVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPosVector() {
    this(MapPosVectorModuleJNI.new_MapPosVector(), true);
  }

  /**
   * The size comes back as a long, while get and set take an int index.
   */
  public long size() {
    return MapPosVectorModuleJNI.MapPosVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return MapPosVectorModuleJNI.MapPosVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MapPosVectorModuleJNI.MapPosVector_clear(swigCPtr, this);
  }

  public void add(MapPos x) {
    // A null position is passed as pointer 0.
    MapPosVectorModuleJNI.MapPosVector_add(swigCPtr, this, MapPos.getCPtr(x), x);
  }

  public MapPos get(int i) {
    // Each call makes a new MapPos wrapper that owns the returned pointer, so two gets of one
    // index give two separate objects.
    return new MapPos(MapPosVectorModuleJNI.MapPosVector_get(swigCPtr, this, i), true);
  }

  public void set(int i, MapPos val) {
    MapPosVectorModuleJNI.MapPosVector_set(swigCPtr, this, i, MapPos.getCPtr(val), val);
  }
}
