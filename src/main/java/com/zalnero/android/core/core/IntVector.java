/*
 * Wraps a native list of ints in the same way as DoubleVector. Sizing, reservation, append, clear
 * and indexed get and set all forward to IntVectorModuleJNI using this wrapper's pointer.
 */
package com.zalnero.android.core.core;

public class IntVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * Passing true for cMemoryOwn makes this wrapper responsible for freeing cPtr; false leaves that
   * to whoever created the pointer.
   */
  public IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so callers can pass an absent vector as a null pointer.
   */
  public static long getCPtr(IntVector obj) {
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
        IntVectorModuleJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntVector() {
    this(IntVectorModuleJNI.new_IntVector__SWIG_0(), true);
  }

  public IntVector(long size) {
    this(IntVectorModuleJNI.new_IntVector__SWIG_1(size), true);
  }

  public long size() {
    return IntVectorModuleJNI.IntVector_size(swigCPtr, this);
  }

  public long capacity() {
    return IntVectorModuleJNI.IntVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    IntVectorModuleJNI.IntVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return IntVectorModuleJNI.IntVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    IntVectorModuleJNI.IntVector_clear(swigCPtr, this);
  }

  public void add(int x) {
    IntVectorModuleJNI.IntVector_add(swigCPtr, this, x);
  }

  /**
   * There is no Java-side bounds check; the int index goes straight to native code.
   */
  public int get(int i) {
    return IntVectorModuleJNI.IntVector_get(swigCPtr, this, i);
  }

  public void set(int i, int val) {
    IntVectorModuleJNI.IntVector_set(swigCPtr, this, i, val);
  }

  public long swigGetRawPtr() {
    return IntVectorModuleJNI.IntVector_swigGetRawPtr(swigCPtr, this);
  }

}
