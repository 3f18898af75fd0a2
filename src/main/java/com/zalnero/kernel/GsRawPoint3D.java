/*
 * Wraps a native three-coordinate point, held by the handle swigCPtr, that extends GsRawPoint with
 * a Z value and 3D operations. Every method forwards the handle and its arguments to kernelJNI. A
 * constructor either adopts a handle it is given or asks kernelJNI for a new one, which it then
 * owns. The base class gets the handle converted by GsRawPoint3D_SWIGUpcast and shares the
 * ownership flag, so delete() releases this class's handle before letting the base clear its own.
 */
package com.zalnero.kernel;

public class GsRawPoint3D extends GsRawPoint {
  /**
   * Raw native address of the 3D point, passed as the first argument of every forwarded call and
   * set to 0 once deleted.
   */
  private transient long swigCPtr;

  public GsRawPoint3D(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRawPoint3D_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRawPoint3D obj) {
    // A null wrapper maps to handle 0, so the constructors that take another point send 0 to
    // kernelJNI when given null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The ownership flag is the inherited one and is cleared before the native delete. A repeat
    // call, or the base delete that runs next, then finds it false and does not free the object a
    // second time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRawPoint3D(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setZ(double value) {
    kernelJNI.GsRawPoint3D_Z_set(swigCPtr, value);
  }

  public double getZ() {
    return kernelJNI.GsRawPoint3D_Z_get(swigCPtr);
  }

  public GsRawPoint3D() {
    this(kernelJNI.new_GsRawPoint3D__SWIG_0(), true);
  }

  public GsRawPoint3D(double xx, double yy, double zz) {
    this(kernelJNI.new_GsRawPoint3D__SWIG_1(xx, yy, zz), true);
  }

  public GsRawPoint3D(double xx, double yy) {
    this(kernelJNI.new_GsRawPoint3D__SWIG_2(xx, yy), true);
  }

  public GsRawPoint3D(GsRawPoint3D p) {
    this(kernelJNI.new_GsRawPoint3D__SWIG_3(GsRawPoint3D.getCPtr(p)), true);
  }

  public GsRawPoint3D(GsRawPoint p) {
    this(kernelJNI.new_GsRawPoint3D__SWIG_4(GsRawPoint.getCPtr(p)), true);
  }

  public GsRawPoint3D(GsPT p2d) {
    this(kernelJNI.new_GsRawPoint3D__SWIG_5(GsPT.getCPtr(p2d)), true);
  }

  public GsRawPoint3D(GsPTF p2s) {
    this(kernelJNI.new_GsRawPoint3D__SWIG_6(GsPTF.getCPtr(p2s)), true);
  }

  public GsRawPoint3D Middle(GsRawPoint3D other) {
    // The result arrives as a fresh handle, so the wrapper is marked as owning and frees it on
    // delete(). Cross, Dot and both unit conversions work the same way.
    return new GsRawPoint3D(kernelJNI.GsRawPoint3D_Middle(swigCPtr, GsRawPoint3D.getCPtr(other)), true);
  }

  public void Set3D(double xx, double yy, double zz) {
    kernelJNI.GsRawPoint3D_Set3D(swigCPtr, xx, yy, zz);
  }

  public GsRawPoint3D Cross(GsRawPoint3D other) {
    return new GsRawPoint3D(kernelJNI.GsRawPoint3D_Cross(swigCPtr, GsRawPoint3D.getCPtr(other)), true);
  }

  public GsRawPoint3D Dot(GsRawPoint3D v1) {
    return new GsRawPoint3D(kernelJNI.GsRawPoint3D_Dot(swigCPtr, GsRawPoint3D.getCPtr(v1)), true);
  }

  public double SteroDistance2(GsRawPoint3D P2P3D) {
    return kernelJNI.GsRawPoint3D_SteroDistance2(swigCPtr, GsRawPoint3D.getCPtr(P2P3D));
  }

  public GsRawPoint3D ToRadian3D() {
    return new GsRawPoint3D(kernelJNI.GsRawPoint3D_ToRadian3D(swigCPtr), true);
  }

  public GsRawPoint3D ToDegree3D() {
    return new GsRawPoint3D(kernelJNI.GsRawPoint3D_ToDegree3D(swigCPtr), true);
  }

  public static GsRawPoint3D Empty() {
    return new GsRawPoint3D(kernelJNI.GsRawPoint3D_Empty(), true);
  }

}
