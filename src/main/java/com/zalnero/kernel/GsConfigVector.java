/*
 * Holds a native list of configuration nodes behind a long handle; every member forwards to
 * kernelJNI, and delete frees the list only when this wrapper owns it.
 */
package com.zalnero.kernel;

public class GsConfigVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsConfigVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsConfigVector obj) {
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
        kernelJNI.delete_GsConfigVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsConfigVector() {
    this(kernelJNI.new_GsConfigVector(), true);
  }

  public void add(GsConfig stop) {
    kernelJNI.GsConfigVector_add(swigCPtr, GsConfig.getCPtr(stop));
  }

  public long size() {
    // Size is a long, while get and set take an int index, so positions past Integer.MAX_VALUE are
    // out of reach.
    return kernelJNI.GsConfigVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsConfigVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsConfigVector_empty(swigCPtr);
  }

  public GsConfig get(int i) {
    // Wraps the element handle in a new owning GsConfig, so each call yields a separate wrapper
    // whose delete or finalize releases that handle.
    return new GsConfig(kernelJNI.GsConfigVector_get(swigCPtr, i), true);
  }

  public void set(int i, GsConfig stop) {
    // A null node is passed as handle 0.
    kernelJNI.GsConfigVector_set(swigCPtr, i, GsConfig.getCPtr(stop));
  }

}
