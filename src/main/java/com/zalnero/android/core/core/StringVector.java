/*
 * Wraps a native list of strings; elements cross the boundary as Java String values rather than as
 * pointer wrappers, so add, get and set need no element handles.
 */
package com.zalnero.android.core.core;

/**
 * List of strings.
 */
public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native list once when owned; afterwards the pointer is 0, and every later native
   * call receives that 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StringVectorModuleJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVector() {
    this(StringVectorModuleJNI.new_StringVector(), true);
  }

  public long size() {
    return StringVectorModuleJNI.StringVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return StringVectorModuleJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    StringVectorModuleJNI.StringVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    StringVectorModuleJNI.StringVector_add(swigCPtr, this, x);
  }

  /**
   * No bounds check is made here; the index goes straight to the native call.
   */
  public String get(int i) {
    return StringVectorModuleJNI.StringVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    StringVectorModuleJNI.StringVector_set(swigCPtr, this, i, val);
  }
}
