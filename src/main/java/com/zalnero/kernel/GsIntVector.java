/*
 * Java handle on a native list of 32-bit integers, with the same add, size, clear, empty, get and
 * set forwarding and the same ownership handling as the 64-bit vector.
 */
package com.zalnero.kernel;

public class GsIntVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsIntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsIntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete, so a later finalizer call on an explicitly deleted
   * vector does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsIntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsIntVector() {
    this(kernelJNI.new_GsIntVector(), true);
  }

  public void add(int x) {
    kernelJNI.GsIntVector_add(swigCPtr, x);
  }

  public long size() {
    return kernelJNI.GsIntVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsIntVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsIntVector_empty(swigCPtr);
  }

  /**
   * i is sent to native code unchanged; no Java-side range check is made against size().
   */
  public int get(int i) {
    return kernelJNI.GsIntVector_get(swigCPtr, i);
  }

  public void set(int i, int val) {
    kernelJNI.GsIntVector_set(swigCPtr, i, val);
  }

}
