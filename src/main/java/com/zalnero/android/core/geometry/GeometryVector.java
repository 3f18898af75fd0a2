/*
 * Wraps a native list of geometries as a native address plus an ownership flag, and passes that
 * address to the matching native entry point for each list operation. delete, called directly or
 * from finalize, frees the native list only when this wrapper owns it.
 */
package com.zalnero.android.core.geometry;

/**
 * List of geometries.
 */
public class GeometryVector {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native list. It is cleared before the free, so a repeated
   * delete cannot free it twice.
   */
  protected transient boolean swigCMemOwn;

  public GeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero address means there is nothing to free. This covers a wrapper built around 0 and any
    // delete after the first.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryVectorModuleJNI.delete_GeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeometryVector() {
    this(GeometryVectorModuleJNI.new_GeometryVector(), true);
  }

  public long size() {
    return GeometryVectorModuleJNI.GeometryVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return GeometryVectorModuleJNI.GeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    GeometryVectorModuleJNI.GeometryVector_clear(swigCPtr, this);
  }

  public void add(Geometry x) {
    GeometryVectorModuleJNI.GeometryVector_add(swigCPtr, this, Geometry.getCPtr(x), x);
  }

  public Geometry get(int i) {
    long cPtr = GeometryVectorModuleJNI.GeometryVector_get(swigCPtr, this, i);
    // A zero address yields null. Otherwise the polymorphic factory wraps the element with
    // ownership set.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }
}
