/*
 * Wraps a native list of line geometries as an address plus an ownership flag. Each operation
 * passes that address to the matching native entry point, and delete, called directly or from
 * finalize, frees the list only when this wrapper owns it.
 */
package com.zalnero.android.core.geometry;

/**
 * List of line geometries.
 */
public class LineGeometryVector {
  private transient long swigCPtr;
  /**
   * Cleared before the native free, so the list is released at most once by this wrapper.
   */
  protected transient boolean swigCMemOwn;

  public LineGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineGeometryVector obj) {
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
        LineGeometryVectorModuleJNI.delete_LineGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LineGeometryVector() {
    this(LineGeometryVectorModuleJNI.new_LineGeometryVector(), true);
  }

  public long size() {
    return LineGeometryVectorModuleJNI.LineGeometryVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return LineGeometryVectorModuleJNI.LineGeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    LineGeometryVectorModuleJNI.LineGeometryVector_clear(swigCPtr, this);
  }

  public void add(LineGeometry x) {
    // A null line is passed as address 0, since LineGeometry.getCPtr returns 0 for null.
    LineGeometryVectorModuleJNI.LineGeometryVector_add(swigCPtr, this, LineGeometry.getCPtr(x), x);
  }

  public LineGeometry get(int i) {
    long cPtr = LineGeometryVectorModuleJNI.LineGeometryVector_get(swigCPtr, this, i);
    // A zero address yields null. Otherwise LineGeometry's factory picks the proxy class and marks
    // it as owning.
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }
}
