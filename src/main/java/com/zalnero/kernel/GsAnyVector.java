/*
 * Wraps a sequence of GsAny values reached through kernelJNI. add, size, clear, empty, get and set
 * are forwarded with the stored handle, and the sequence is owned when built with the no-argument
 * constructor.
 */
package com.zalnero.kernel;

public class GsAnyVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsAnyVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsAnyVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsAnyVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsAnyVector() {
    this(kernelJNI.new_GsAnyVector(), true);
  }

  public void add(GsAny value) {
    kernelJNI.GsAnyVector_add(swigCPtr, GsAny.getCPtr(value));
  }

  /**
   * The size comes back as a long, while get and set take int indexes.
   */
  public long size() {
    return kernelJNI.GsAnyVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsAnyVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsAnyVector_empty(swigCPtr);
  }

  public GsAny get(int i) {
    // Each call builds a new wrapper that owns the returned handle, so each returned GsAny's
    // delete() or finalization passes that handle to delete_GsAny.
    return new GsAny(kernelJNI.GsAnyVector_get(swigCPtr, i), true);
  }

  public void set(int i, GsAny value) {
    kernelJNI.GsAnyVector_set(swigCPtr, i, GsAny.getCPtr(value));
  }

}
