/*
 * Wraps a native point geometry: construction from coordinates or raw points, getters and setters
 * for X, Y and Z, distance queries and downcasting from a generic geometry. Each method forwards
 * swigCPtr to kernelJNI; results that are native points are wrapped either as owning copies or as
 * non-owning views.
 */
package com.zalnero.kernel;

public class GsPoint extends GsGeometry {
  private transient long swigCPtr;

  public GsPoint(long cPtr, boolean cMemoryOwn) {
    // The base geometry gets the upcast pointer while swigCPtr keeps the point pointer used by the
    // calls below.
    super(kernelJNI.GsPoint_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native point only when this wrapper owns it, clears the pointer so a second call
   * does nothing, then lets the base class release its own state.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPoint() {
    this(kernelJNI.new_GsPoint__SWIG_0(), true);
  }

  public GsPoint(double x, double y) {
    this(kernelJNI.new_GsPoint__SWIG_1(x, y), true);
  }

  public GsPoint(GsRawPoint p) {
    this(kernelJNI.new_GsPoint__SWIG_2(GsRawPoint.getCPtr(p)), true);
  }

  public GsPoint(GsRawPoint3D p) {
    this(kernelJNI.new_GsPoint__SWIG_3(GsRawPoint3D.getCPtr(p)), true);
  }

  public GsPoint(double x, double y, double z) {
    this(kernelJNI.new_GsPoint__SWIG_4(x, y, z), true);
  }

  public GsPoint Set(double x, double y) {
    // The returned wrapper does not own its native object, so deleting it never frees the point; a
    // 0 result yields null.
    long cPtr = kernelJNI.GsPoint_Set__SWIG_0(swigCPtr, x, y);
    return (cPtr == 0) ? null : new GsPoint(cPtr, false);
  }

  public GsPoint Set(double x, double y, double z) {
    long cPtr = kernelJNI.GsPoint_Set__SWIG_1(swigCPtr, x, y, z);
    return (cPtr == 0) ? null : new GsPoint(cPtr, false);
  }

  public GsRawPoint3D Get() {
    // Returns an owning wrapper, so the native value it holds is freed when that wrapper is
    // deleted or finalized.
    return new GsRawPoint3D(kernelJNI.GsPoint_Get__SWIG_0(swigCPtr), true);
  }

  /**
   * Fills the caller's array through JNI; the array must be large enough for what the native side
   * writes, and z is passed through unchanged.
   */
  public void Get(double[] values, int z) {
    kernelJNI.GsPoint_Get__SWIG_1(swigCPtr, values, z);
  }

  public double Distance2(GsPoint other) {
    // A null argument is sent as pointer 0.
    return kernelJNI.GsPoint_Distance2__SWIG_0(swigCPtr, GsPoint.getCPtr(other));
  }

  public double Distance2(GsRawPoint other) {
    return kernelJNI.GsPoint_Distance2__SWIG_1(swigCPtr, GsRawPoint.getCPtr(other));
  }

  public double Distance(GsPoint other) {
    return kernelJNI.GsPoint_Distance__SWIG_0(swigCPtr, GsPoint.getCPtr(other));
  }

  public double Distance(GsRawPoint other) {
    return kernelJNI.GsPoint_Distance__SWIG_1(swigCPtr, GsRawPoint.getCPtr(other));
  }

  public double Abs(GsPoint other) {
    return kernelJNI.GsPoint_Abs__SWIG_0(swigCPtr, GsPoint.getCPtr(other));
  }

  public double Abs(GsRawPoint other) {
    return kernelJNI.GsPoint_Abs__SWIG_1(swigCPtr, GsRawPoint.getCPtr(other));
  }

  public void Stand(double s) {
    kernelJNI.GsPoint_Stand(swigCPtr, s);
  }

  public GsPoint Mul(GsRawPoint p) {
    // Like Set, yields a non-owning wrapper, or null when the native result is 0.
    long cPtr = kernelJNI.GsPoint_Mul__SWIG_0(swigCPtr, GsRawPoint.getCPtr(p));
    return (cPtr == 0) ? null : new GsPoint(cPtr, false);
  }

  public GsPoint Mul(GsPoint p) {
    long cPtr = kernelJNI.GsPoint_Mul__SWIG_1(swigCPtr, GsPoint.getCPtr(p));
    return (cPtr == 0) ? null : new GsPoint(cPtr, false);
  }

  public double X() {
    return kernelJNI.GsPoint_X__SWIG_0(swigCPtr);
  }

  public void X(double value) {
    kernelJNI.GsPoint_X__SWIG_1(swigCPtr, value);
  }

  public double Y() {
    return kernelJNI.GsPoint_Y__SWIG_0(swigCPtr);
  }

  public void Y(double value) {
    kernelJNI.GsPoint_Y__SWIG_1(swigCPtr, value);
  }

  public double Z() {
    return kernelJNI.GsPoint_Z__SWIG_0(swigCPtr);
  }

  public void Z(double value) {
    kernelJNI.GsPoint_Z__SWIG_1(swigCPtr, value);
  }

  /**
   * A null geometry is tested as pointer 0.
   */
  public static boolean CanDowncast(GsGeometry geom) {
    return kernelJNI.GsPoint_CanDowncast(GsGeometry.getCPtr(geom));
  }

  public static GsPoint DowncastTo(GsGeometry geom) {
    long cPtr = kernelJNI.GsPoint_DowncastTo(GsGeometry.getCPtr(geom));
    // Unlike Set and Mul, this wrapper is created as owning, so deleting it frees the native
    // object it points to.
    return (cPtr == 0) ? null : new GsPoint(cPtr, true);
  }

}
