/*
 * Wraps a native list of GsPattern values with add, indexed get and set, size, clear and empty.
 * Each of these forwards this wrapper's pointer to kernelJNI.
 */
package com.zalnero.kernel;

public class GsPatternVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsPatternVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPatternVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPatternVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsPatternVector() {
    this(kernelJNI.new_GsPatternVector(), true);
  }

  /**
   * A null pattern is sent as pointer 0, since getCPtr maps null to 0.
   */
  public void add(GsPattern s) {
    kernelJNI.GsPatternVector_add(swigCPtr, GsPattern.getCPtr(s));
  }

  /**
   * size returns long, while get and set take int indexes.
   */
  public long size() {
    return kernelJNI.GsPatternVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsPatternVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsPatternVector_empty(swigCPtr);
  }

  /**
   * Each call builds a new wrapper marked as owner, so its delete or finalize frees the native
   * pattern pointer it received. Repeated get calls yield distinct Java wrappers.
   */
  public GsPattern get(int i) {
    return new GsPattern(kernelJNI.GsPatternVector_get(swigCPtr, i), true);
  }

  public void set(int i, GsPattern val) {
    kernelJNI.GsPatternVector_set(swigCPtr, i, GsPattern.getCPtr(val));
  }

}
