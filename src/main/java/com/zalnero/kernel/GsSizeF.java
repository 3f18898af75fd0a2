/*
 * The float form of GsSize: width and height are floats, set and read through kernelJNI.
 * Constructors create owned native objects, either empty, from a GsSize, from another GsSizeF or
 * from two ints.
 */
package com.zalnero.kernel;

public class GsSizeF {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsSizeF(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSizeF obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSizeF(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(float value) {
    kernelJNI.GsSizeF_Width_set(swigCPtr, value);
  }

  public float getWidth() {
    return kernelJNI.GsSizeF_Width_get(swigCPtr);
  }

  public void setHeight(float value) {
    kernelJNI.GsSizeF_Height_set(swigCPtr, value);
  }

  public float getHeight() {
    return kernelJNI.GsSizeF_Height_get(swigCPtr);
  }

  public GsSizeF() {
    this(kernelJNI.new_GsSizeF__SWIG_0(), true);
  }

  public GsSizeF(GsSize s) {
    this(kernelJNI.new_GsSizeF__SWIG_1(GsSize.getCPtr(s)), true);
  }

  public GsSizeF(GsSizeF s) {
    this(kernelJNI.new_GsSizeF__SWIG_2(GsSizeF.getCPtr(s)), true);
  }

  /**
   * Takes ints even though the fields are floats, and each value crosses to native as an int.
   */
  public GsSizeF(int init_cx, int init_cy) {
    this(kernelJNI.new_GsSizeF__SWIG_3(init_cx, init_cy), true);
  }

}
