/*
 * Wraps a native point with int X and Y fields that are read and written through kernelJNI
 * accessors. It can be built empty, copied from another GsPT or given coordinates, and each of
 * those three constructors owns the native object it creates.
 */
package com.zalnero.kernel;

public class GsPT {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsPT(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPT obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr after the release turns later delete or finalize calls into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPT(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    kernelJNI.GsPT_X_set(swigCPtr, value);
  }

  public int getX() {
    return kernelJNI.GsPT_X_get(swigCPtr);
  }

  public void setY(int value) {
    kernelJNI.GsPT_Y_set(swigCPtr, value);
  }

  public int getY() {
    return kernelJNI.GsPT_Y_get(swigCPtr);
  }

  public GsPT() {
    this(kernelJNI.new_GsPT__SWIG_0(), true);
  }

  /**
   * Copies on the native side using the source's handle, and a null point passes 0.
   */
  public GsPT(GsPT point) {
    this(kernelJNI.new_GsPT__SWIG_1(GsPT.getCPtr(point)), true);
  }

  public GsPT(int x, int y) {
    this(kernelJNI.new_GsPT__SWIG_2(x, y), true);
  }

}
