/*
 * Java handle on a native growable list of 64-bit integers; each operation forwards to kernelJNI.
 * With no base class, it keeps its own ownership flag and pointer.
 */
package com.zalnero.kernel;

public class GsInt64Vector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsInt64Vector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsInt64Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native vector only when owned and clears the pointer; unlike subclassed wrappers
   * there is no base delete to chain to.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsInt64Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsInt64Vector() {
    this(kernelJNI.new_GsInt64Vector(), true);
  }

  public void add(long x) {
    kernelJNI.GsInt64Vector_add(swigCPtr, x);
  }

  public long size() {
    return kernelJNI.GsInt64Vector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsInt64Vector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsInt64Vector_empty(swigCPtr);
  }

  /**
   * The index is an int while size() returns a long, so a vector beyond Integer.MAX_VALUE items
   * cannot be fully indexed from Java.
   */
  public long get(int i) {
    return kernelJNI.GsInt64Vector_get(swigCPtr, i);
  }

  public void set(int i, long val) {
    kernelJNI.GsInt64Vector_set(swigCPtr, i, val);
  }

}
