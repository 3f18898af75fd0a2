/*
 * Float counterpart of GsPT: a native point with float X and Y, reached through kernelJNI getters
 * and setters. Five constructors create and own a native object: default, from a GsPT, from
 * another GsPTF, or from int or float coordinates.
 */
package com.zalnero.kernel;

public class GsPTF {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsPTF(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPTF obj) {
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
        kernelJNI.delete_GsPTF(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(float value) {
    kernelJNI.GsPTF_X_set(swigCPtr, value);
  }

  public float getX() {
    return kernelJNI.GsPTF_X_get(swigCPtr);
  }

  public void setY(float value) {
    kernelJNI.GsPTF_Y_set(swigCPtr, value);
  }

  public float getY() {
    return kernelJNI.GsPTF_Y_get(swigCPtr);
  }

  public GsPTF() {
    this(kernelJNI.new_GsPTF__SWIG_0(), true);
  }

  /**
   * Converts from the int point through its handle, and a null point passes 0.
   */
  public GsPTF(GsPT point) {
    this(kernelJNI.new_GsPTF__SWIG_1(GsPT.getCPtr(point)), true);
  }

  public GsPTF(GsPTF point) {
    this(kernelJNI.new_GsPTF__SWIG_2(GsPTF.getCPtr(point)), true);
  }

  /**
   * Java picks this overload for int arguments such as GsPTF(3, 4) and the float one for GsPTF(3f,
   * 4f). Each reaches a different native entry point.
   */
  public GsPTF(int x, int y) {
    this(kernelJNI.new_GsPTF__SWIG_3(x, y), true);
  }

  public GsPTF(float x, float y) {
    this(kernelJNI.new_GsPTF__SWIG_4(x, y), true);
  }

}
