/*
 * Wraps a native vector of GsMBFeature through the raw handle in swigCPtr and forwards every call
 * to kernelJNI with that handle. swigCMemOwn decides whether delete, called directly or from
 * finalize, frees the native vector, and the no-argument constructor always sets it to true.
 */
package com.zalnero.kernel;

public class GsMBFeatureVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsMBFeatureVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsMBFeatureVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the flag before the free, then zeroing the handle, makes a second call (for example
   * finalize after an explicit delete) do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMBFeatureVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GsMBFeatureVector() {
    this(kernelJNI.new_GsMBFeatureVector(), true);
  }
  
  public void add(GsMBFeature SWIGINPUT) {
    kernelJNI.GsMBFeatureVector_add(swigCPtr, GsMBFeature.getCPtr(SWIGINPUT));
  }
  
  public long size() {
    return kernelJNI.GsMBFeatureVector_size(swigCPtr);
  }
  
  public void clear() {
    kernelJNI.GsMBFeatureVector_clear(swigCPtr);
  }
  
  public boolean empty() {
    return kernelJNI.GsMBFeatureVector_empty(swigCPtr);
  }
  
  public GsMBFeature get(int i) {
    // Each call builds a new wrapper that owns the returned handle, so deleting that GsMBFeature
    // frees it.
    return new GsMBFeature(kernelJNI.GsMBFeatureVector_get(swigCPtr, i), true);
  }
  
  public void set(int i, GsMBFeature val) {
    kernelJNI.GsMBFeatureVector_set(swigCPtr, i, GsMBFeature.getCPtr(val));
  }
  
}
