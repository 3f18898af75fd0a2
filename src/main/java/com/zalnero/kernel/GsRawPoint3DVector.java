/*
 * Wraps a native list of GsRawPoint3D values behind the handle swigCPtr and forwards add, size,
 * clear, empty, get and set to kernelJNI with that handle. delete() frees the list only when
 * swigCMemOwn is set, then zeroes the handle so repeat calls do nothing.
 */
package com.zalnero.kernel;

public class GsRawPoint3DVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsRawPoint3DVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRawPoint3DVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRawPoint3DVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsRawPoint3DVector() {
    this(kernelJNI.new_GsRawPoint3DVector(), true);
  }

  public void add(GsRawPoint3D x) {
    kernelJNI.GsRawPoint3DVector_add(swigCPtr, GsRawPoint3D.getCPtr(x));
  }

  public long size() {
    return kernelJNI.GsRawPoint3DVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsRawPoint3DVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsRawPoint3DVector_empty(swigCPtr);
  }

  public GsRawPoint3D get(int i) {
    // Each call builds a new owning wrapper around the handle kernelJNI returns for index i. The
    // Java side does not check the index against size().
    return new GsRawPoint3D(kernelJNI.GsRawPoint3DVector_get(swigCPtr, i), true);
  }

  public void set(int i, GsRawPoint3D val) {
    // A null val is sent as handle 0.
    kernelJNI.GsRawPoint3DVector_set(swigCPtr, i, GsRawPoint3D.getCPtr(val));
  }

}
