/*
 * A Java handle for a native integer width and height pair, read and written one field at a time
 * through kernelJNI. It can be built empty, from another GsSize, from a GsPT or from two ints.
 * Each of these constructors makes a new native object that this wrapper owns and frees.
 */
package com.zalnero.kernel;

public class GsSize {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native pair only if owned. Zeroing the address afterward makes repeated calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(int value) {
    kernelJNI.GsSize_Width_set(swigCPtr, value);
  }

  public int getWidth() {
    return kernelJNI.GsSize_Width_get(swigCPtr);
  }

  public void setHeight(int value) {
    kernelJNI.GsSize_Height_set(swigCPtr, value);
  }

  public int getHeight() {
    return kernelJNI.GsSize_Height_get(swigCPtr);
  }

  public GsSize() {
    this(kernelJNI.new_GsSize__SWIG_0(), true);
  }

  public GsSize(GsSize s) {
    this(kernelJNI.new_GsSize__SWIG_1(GsSize.getCPtr(s)), true);
  }

  public GsSize(GsPT pt) {
    this(kernelJNI.new_GsSize__SWIG_2(GsPT.getCPtr(pt)), true);
  }

  public GsSize(int init_cx, int init_cy) {
    this(kernelJNI.new_GsSize__SWIG_3(init_cx, init_cy), true);
  }

}
