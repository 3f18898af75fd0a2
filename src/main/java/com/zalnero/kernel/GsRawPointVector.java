/*
 * Wraps a native list of two-dimensional GsRawPoint values and passes each operation straight to
 * kernelJNI along with the list handle. A wrapper built with cMemoryOwn false never frees the
 * list. An owning one frees it once, in delete() or finalization.
 */
package com.zalnero.kernel;

public class GsRawPointVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsRawPointVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRawPointVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRawPointVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsRawPointVector() {
    this(kernelJNI.new_GsRawPointVector(), true);
  }

  public void add(GsRawPoint x) {
    kernelJNI.GsRawPointVector_add(swigCPtr, GsRawPoint.getCPtr(x));
  }

  /**
   * The size comes back as a long, but get and set take an int index, so positions above
   * Integer.MAX_VALUE cannot be reached through this class.
   */
  public long size() {
    return kernelJNI.GsRawPointVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsRawPointVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsRawPointVector_empty(swigCPtr);
  }

  public GsRawPoint get(int i) {
    // The returned point is a separate owning wrapper, so deleting it does not touch this list's
    // handle.
    return new GsRawPoint(kernelJNI.GsRawPointVector_get(swigCPtr, i), true);
  }

  public void set(int i, GsRawPoint val) {
    kernelJNI.GsRawPointVector_set(swigCPtr, i, GsRawPoint.getCPtr(val));
  }

}
