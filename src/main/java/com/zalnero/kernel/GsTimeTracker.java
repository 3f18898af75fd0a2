/*
 * Wraps a native timer made with a timeout in milliseconds or with no argument, and IsExpire asks
 * kernelJNI whether it has run out.
 */
package com.zalnero.kernel;

public class GsTimeTracker {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsTimeTracker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTimeTracker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTimeTracker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Here the int is the timeout, while the two-argument constructor instead adopts an existing
   * native handle.
   */
  public GsTimeTracker(int timeoutMillis) {
    this(kernelJNI.new_GsTimeTracker__SWIG_0(timeoutMillis), true);
  }

  public GsTimeTracker() {
    this(kernelJNI.new_GsTimeTracker__SWIG_1(), true);
  }

  public boolean IsExpire() {
    return kernelJNI.GsTimeTracker_IsExpire(swigCPtr);
  }

}
