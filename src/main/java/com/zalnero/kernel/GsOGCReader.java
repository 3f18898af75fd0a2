/*
 * Holds a native reader handle and exposes reading one geometry and getting or setting inverted
 * axis order. It frees the native object only when swigCMemOwn is set, and delete releases it at
 * most once.
 */
package com.zalnero.kernel;

public class GsOGCReader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsOGCReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsOGCReader obj) {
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
        kernelJNI.delete_GsOGCReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when the native call yields a zero handle. Otherwise the new GsGeometry is marked
   * as owning its native object, so its own delete frees it.
   */
  public GsGeometry Read() {
    long cPtr = kernelJNI.GsOGCReader_Read(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public boolean InvertedAxisOrder() {
    return kernelJNI.GsOGCReader_InvertedAxisOrder__SWIG_0(swigCPtr);
  }

  /**
   * Overloads the getter above by arity, and both forward to separate kernelJNI entry points.
   */
  public void InvertedAxisOrder(boolean invert) {
    kernelJNI.GsOGCReader_InvertedAxisOrder__SWIG_1(swigCPtr, invert);
  }

}
