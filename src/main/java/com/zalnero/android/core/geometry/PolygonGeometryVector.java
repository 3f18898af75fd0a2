/*
 * Wraps a native list of polygon geometries as a handle plus an ownership flag. The no-argument
 * constructor allocates a native list that this wrapper owns. Each list operation forwards the
 * handle and this wrapper to PolygonGeometryVectorModuleJNI. delete, called directly or from
 * finalize, frees the list only while owned and then zeroes the handle, so later calls to it do
 * nothing.
 */
package com.zalnero.android.core.geometry;

/**
 * List of polygon geometries.
 */
public class PolygonGeometryVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PolygonGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonGeometryVector obj) {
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
        PolygonGeometryVectorModuleJNI.delete_PolygonGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PolygonGeometryVector() {
    this(PolygonGeometryVectorModuleJNI.new_PolygonGeometryVector(), true);
  }

  public long size() {
    return PolygonGeometryVectorModuleJNI.PolygonGeometryVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return PolygonGeometryVectorModuleJNI.PolygonGeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PolygonGeometryVectorModuleJNI.PolygonGeometryVector_clear(swigCPtr, this);
  }

  public void add(PolygonGeometry x) {
    PolygonGeometryVectorModuleJNI.PolygonGeometryVector_add(swigCPtr, this, PolygonGeometry.getCPtr(x), x);
  }

  public PolygonGeometry get(int i) {
    long cPtr = PolygonGeometryVectorModuleJNI.PolygonGeometryVector_get(swigCPtr, this, i);
    // A zero handle maps to null. Any other handle goes to
    // PolygonGeometry.swigCreatePolymorphicInstance, which picks the concrete proxy and marks it
    // as owning the handle.
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }
}
