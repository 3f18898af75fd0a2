/*
 * Wraps a native vector of layers by a long handle and keeps its own ownership flag, since it has
 * no base wrapper. size, add, get, set, clear and empty all forward the handle to kernelJNI.
 */
package com.zalnero.kernel;

public class GsLayerVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsLayerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLayerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared first and the handle is then zeroed, so repeated delete calls do
        // nothing, including the one from finalize after an explicit delete.
        swigCMemOwn = false;
        kernelJNI.delete_GsLayerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsLayerVector() {
    this(kernelJNI.new_GsLayerVector(), true);
  }

  public void add(GsLayer x) {
    kernelJNI.GsLayerVector_add(swigCPtr, GsLayer.getCPtr(x));
  }

  public long size() {
    return kernelJNI.GsLayerVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsLayerVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsLayerVector_empty(swigCPtr);
  }

  public GsLayer get(int i) {
    long cPtr = kernelJNI.GsLayerVector_get(swigCPtr, i);
    // Each element comes back as a new GsLayer wrapper created with ownership true.
    return (cPtr == 0) ? null : new GsLayer(cPtr, true);
  }

  public void set(int i, GsLayer x) {
    kernelJNI.GsLayerVector_set(swigCPtr, i, GsLayer.getCPtr(x));
  }

}
