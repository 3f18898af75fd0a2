/*
 * Wraps a native vector of unsigned integers and passes elements as a Java long, so values above
 * Integer.MAX_VALUE can be carried. delete frees the vector only when this wrapper owns it and
 * always zeroes swigCPtr, so the later finalize call does nothing.
 */
package com.zalnero.kernel;

public class GsUnsignedIntVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsUnsignedIntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsUnsignedIntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsUnsignedIntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsUnsignedIntVector() {
    this(kernelJNI.new_GsUnsignedIntVector(), true);
  }

  public void add(long x) {
    kernelJNI.GsUnsignedIntVector_add(swigCPtr, x);
  }

  public long size() {
    return kernelJNI.GsUnsignedIntVector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsUnsignedIntVector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsUnsignedIntVector_empty(swigCPtr);
  }

  public long get(int i) {
    // The int index limits access to the first Integer.MAX_VALUE elements, even though size
    // reports a long.
    return kernelJNI.GsUnsignedIntVector_get(swigCPtr, i);
  }

  public void set(int i, long val) {
    kernelJNI.GsUnsignedIntVector_set(swigCPtr, i, val);
  }

}
