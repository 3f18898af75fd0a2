/*
 * Wraps a native string vector held through an opaque handle and forwards each add, size, clear,
 * empty, get and set call to kernelJNI with that handle. The wrapper frees the native vector only
 * when it owns it, either on an explicit delete or on finalization.
 */
package com.zalnero.kernel;

public class GsStringVector {
  /**
   * When true, delete frees the native vector; the no-argument constructor sets it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsStringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before the native delete and the handle is zeroed after it, so a later
    // finalize or a second delete does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsStringVector() {
    this(kernelJNI.new_GsStringVector(), true);
  }

  public void add(String x) {
    kernelJNI.GsStringVector_add(swigCPtr, x);
  }

  public long size() {
    return kernelJNI.GsStringVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsStringVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsStringVector_empty(swigCPtr);
  }

  public String get(int i) {
    return kernelJNI.GsStringVector_get(swigCPtr, i);
  }

  public void set(int i, String val) {
    kernelJNI.GsStringVector_set(swigCPtr, i, val);
  }

}
