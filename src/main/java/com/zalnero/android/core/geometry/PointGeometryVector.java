/*
 * Wraps a native list of point geometries as an address plus an ownership flag. Each list
 * operation passes the address to the matching native entry point, and delete, called directly or
 * from finalize, frees the list once and only when this wrapper owns it.
 */
package com.zalnero.android.core.geometry;

/**
 * List of point geometries.
 */
public class PointGeometryVector {
  private transient long swigCPtr;
  /**
   * Cleared before the native free, so repeated delete calls cannot release the list twice.
   */
  protected transient boolean swigCMemOwn;

  public PointGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointGeometryVector obj) {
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
        PointGeometryVectorModuleJNI.delete_PointGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PointGeometryVector() {
    this(PointGeometryVectorModuleJNI.new_PointGeometryVector(), true);
  }

  public long size() {
    return PointGeometryVectorModuleJNI.PointGeometryVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return PointGeometryVectorModuleJNI.PointGeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PointGeometryVectorModuleJNI.PointGeometryVector_clear(swigCPtr, this);
  }

  public void add(PointGeometry x) {
    // A null point is passed as address 0, because PointGeometry.getCPtr returns 0 for null.
    PointGeometryVectorModuleJNI.PointGeometryVector_add(swigCPtr, this, PointGeometry.getCPtr(x), x);
  }

  public PointGeometry get(int i) {
    long cPtr = PointGeometryVectorModuleJNI.PointGeometryVector_get(swigCPtr, this, i);
    // A zero address yields null. Otherwise PointGeometry's factory wraps the element with
    // ownership set.
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }
}
