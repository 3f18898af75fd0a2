/*
 * Wraps a native vector of unsigned 64-bit integers and passes each element as a BigInteger, since
 * values above Long.MAX_VALUE do not fit in a long. The wrapper owns the vector when it was built
 * by the no-argument constructor or handed ownership, and delete then frees it once.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsUInt64Vector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsUInt64Vector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsUInt64Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsUInt64Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsUInt64Vector() {
    this(kernelJNI.new_GsUInt64Vector(), true);
  }

  public void add(BigInteger x) {
    kernelJNI.GsUInt64Vector_add(swigCPtr, x);
  }

  public long size() {
    return kernelJNI.GsUInt64Vector_size(swigCPtr);
  }

  public void clear() {
    kernelJNI.GsUInt64Vector_clear(swigCPtr);
  }

  public boolean empty() {
    return kernelJNI.GsUInt64Vector_empty(swigCPtr);
  }

  public BigInteger get(int i) {
    // The index is an int while size returns a long, so elements past Integer.MAX_VALUE cannot be
    // addressed.
    return kernelJNI.GsUInt64Vector_get(swigCPtr, i);
  }

  public void set(int i, BigInteger val) {
    kernelJNI.GsUInt64Vector_set(swigCPtr, i, val);
  }

}
