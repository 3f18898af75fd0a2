/*
 * Wraps a native two-coordinate point with getters and setters, vector operations and
 * degree/radian conversion. Operations that produce a point return a new, separately owned native
 * point, so results never alias this one.
 */
package com.zalnero.kernel;

public class GsRawPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsRawPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRawPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases native memory only when owned, and zeroes the pointer so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRawPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(double value) {
    kernelJNI.GsRawPoint_X_set(swigCPtr, value);
  }

  public double getX() {
    return kernelJNI.GsRawPoint_X_get(swigCPtr);
  }

  public void setY(double value) {
    kernelJNI.GsRawPoint_Y_set(swigCPtr, value);
  }

  public double getY() {
    return kernelJNI.GsRawPoint_Y_get(swigCPtr);
  }

  public GsRawPoint() {
    this(kernelJNI.new_GsRawPoint__SWIG_0(), true);
  }

  public GsRawPoint(double x, double y) {
    this(kernelJNI.new_GsRawPoint__SWIG_1(x, y), true);
  }

  /**
   * Makes a separately owned native copy of pt. Later changes to pt do not affect it.
   */
  public GsRawPoint(GsRawPoint pt) {
    this(kernelJNI.new_GsRawPoint__SWIG_2(GsRawPoint.getCPtr(pt)), true);
  }

  public void Set(double x, double y) {
    kernelJNI.GsRawPoint_Set(swigCPtr, x, y);
  }

  public GsRawPoint Cross(GsRawPoint other) {
    // Cross and Dot both return a point, not a scalar. The result wraps a newly owned native
    // value.
    return new GsRawPoint(kernelJNI.GsRawPoint_Cross(swigCPtr, GsRawPoint.getCPtr(other)), true);
  }

  public GsRawPoint Dot(GsRawPoint other) {
    return new GsRawPoint(kernelJNI.GsRawPoint_Dot(swigCPtr, GsRawPoint.getCPtr(other)), true);
  }

  /**
   * Returns a single double computed natively from the two points.
   */
  public double Distance2(GsRawPoint other) {
    return kernelJNI.GsRawPoint_Distance2(swigCPtr, GsRawPoint.getCPtr(other));
  }

  public GsRawPoint ToRadian() {
    // Converts to a new point and leaves this point's coordinates unchanged.
    return new GsRawPoint(kernelJNI.GsRawPoint_ToRadian(swigCPtr), true);
  }

  public GsRawPoint ToDegree() {
    return new GsRawPoint(kernelJNI.GsRawPoint_ToDegree(swigCPtr), true);
  }

  public double VectorAngle(GsRawPoint other) {
    return kernelJNI.GsRawPoint_VectorAngle(swigCPtr, GsRawPoint.getCPtr(other));
  }

  /**
   * A factory returning a fresh owned point each call, so callers may modify it without affecting
   * other empty points.
   */
  public static GsRawPoint Empty() {
    return new GsRawPoint(kernelJNI.GsRawPoint_Empty(), true);
  }

}
