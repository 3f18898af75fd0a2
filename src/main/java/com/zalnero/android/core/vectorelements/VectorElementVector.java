/*
 * Wraps a native list of vector elements. The no-argument constructor creates and owns a new
 * native list, and each read or write goes through VectorElementVectorModuleJNI with the list
 * handle and the proxy.
 */
package com.zalnero.android.core.vectorelements;

/**
 * List of vector elements.
 */
public class VectorElementVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorElementVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementVector obj) {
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
        VectorElementVectorModuleJNI.delete_VectorElementVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorElementVector() {
    this(VectorElementVectorModuleJNI.new_VectorElementVector(), true);
  }

  /**
   * Returns the count as a long, while get and set take an int index.
   */
  public long size() {
    return VectorElementVectorModuleJNI.VectorElementVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return VectorElementVectorModuleJNI.VectorElementVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    VectorElementVectorModuleJNI.VectorElementVector_clear(swigCPtr, this);
  }

  public void add(VectorElement x) {
    // Passes the element's handle together with the element itself; a null element is sent as
    // handle 0.
    VectorElementVectorModuleJNI.VectorElementVector_add(swigCPtr, this, VectorElement.getCPtr(x), x);
  }

  public VectorElement get(int i) {
    long cPtr = VectorElementVectorModuleJNI.VectorElementVector_get(swigCPtr, this, i);
    // Each call builds a fresh proxy through VectorElement's factory, and that proxy owns the
    // returned handle. Reading the same slot twice therefore gives two distinct Java objects,
    // which VectorElement's equals compares by raw pointer.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int i, VectorElement val) {
    VectorElementVectorModuleJNI.VectorElementVector_set(swigCPtr, this, i, VectorElement.getCPtr(val), val);
  }
}
