/*
 * Wraps a native sequence of doubles with size, capacity, reservation, append and indexed access.
 * Each of these is forwarded to DoubleVectorModuleJNI with this wrapper's pointer, and owning
 * instances free the native vector on delete or at finalization.
 */
package com.zalnero.android.core.core;

public class DoubleVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A borrowed pointer is not freed. In either case the pointer is reset to 0, so repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DoubleVectorModuleJNI.delete_DoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DoubleVector() {
    this(DoubleVectorModuleJNI.new_DoubleVector__SWIG_0(), true);
  }

  /**
   * Takes a long count, while get and set index with int, so positions past Integer.MAX_VALUE
   * can't be reached through them.
   */
  public DoubleVector(long size) {
    this(DoubleVectorModuleJNI.new_DoubleVector__SWIG_1(size), true);
  }

  public long size() {
    return DoubleVectorModuleJNI.DoubleVector_size(swigCPtr, this);
  }

  public long capacity() {
    return DoubleVectorModuleJNI.DoubleVector_capacity(swigCPtr, this);
  }

  /**
   * n is forwarded unchanged as a long, and size and capacity also come back as long.
   */
  public void reserve(long n) {
    DoubleVectorModuleJNI.DoubleVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return DoubleVectorModuleJNI.DoubleVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    DoubleVectorModuleJNI.DoubleVector_clear(swigCPtr, this);
  }

  public void add(double x) {
    DoubleVectorModuleJNI.DoubleVector_add(swigCPtr, this, x);
  }

  public double get(int i) {
    return DoubleVectorModuleJNI.DoubleVector_get(swigCPtr, this, i);
  }

  public void set(int i, double val) {
    DoubleVectorModuleJNI.DoubleVector_set(swigCPtr, this, i, val);
  }

  public long swigGetRawPtr() {
    return DoubleVectorModuleJNI.DoubleVector_swigGetRawPtr(swigCPtr, this);
  }

}
