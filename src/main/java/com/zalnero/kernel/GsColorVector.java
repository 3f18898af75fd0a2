/*
 * Holds a native list of colors behind a long handle, with add, size, clear, empty, get and set
 * each forwarded to kernelJNI. delete frees the native list only when this wrapper owns it, then
 * zeroes the handle.
 */
package com.zalnero.kernel;

public class GsColorVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsColorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsColorVector obj) {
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
        kernelJNI.delete_GsColorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsColorVector() {
    this(kernelJNI.new_GsColorVector(), true);
  }

  public void add(GsColor stop) {
    kernelJNI.GsColorVector_add(swigCPtr, GsColor.getCPtr(stop));
  }

  /**
   * Size comes back as a long, but get and set take an int index, so positions past
   * Integer.MAX_VALUE cannot be reached.
   */
  public long size() {
    return kernelJNI.GsColorVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsColorVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsColorVector_empty(swigCPtr);
  }

  public GsColor get(int i) {
    // Each call wraps the returned handle in a new GsColor marked as owning, so that wrapper's
    // delete or finalize releases the handle.
    return new GsColor(kernelJNI.GsColorVector_get(swigCPtr, i), true);
  }

  public void set(int i, GsColor stop) {
    // A null color is passed as handle 0.
    kernelJNI.GsColorVector_set(swigCPtr, i, GsColor.getCPtr(stop));
  }

}
