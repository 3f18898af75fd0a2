/*
 * Extends the box wrapper with a z range and keeps two handles. Its own handle sits in a private
 * swigCPtr, and an upcast handle from kernelJNI.GsBox3D_SWIGUpcast goes to GsBox. Inherited 2D
 * methods therefore run on the upcast handle, and the 3D methods here run on the derived one.
 * Overloads that take GsBox3D or GsRawPoint3D sit beside the inherited GsBox ones, and the static
 * type of the argument picks which one runs.
 */
package com.zalnero.kernel;

public class GsBox3D extends GsBox {
  /**
   * Shadows the private field of the same name in GsBox. getCPtr here returns this derived handle,
   * while GsBox.getCPtr on the same object returns the upcast one.
   */
  private transient long swigCPtr;

  public GsBox3D(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsBox3D_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsBox3D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases through delete_GsBox3D first and clears the shared ownership flag. The following
   * super.delete then only zeroes the upcast handle and does not free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsBox3D(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setZMin(double value) {
    kernelJNI.GsBox3D_ZMin_set(swigCPtr, value);
  }

  public double getZMin() {
    return kernelJNI.GsBox3D_ZMin_get(swigCPtr);
  }

  public void setZMax(double value) {
    kernelJNI.GsBox3D_ZMax_set(swigCPtr, value);
  }

  public double getZMax() {
    return kernelJNI.GsBox3D_ZMax_get(swigCPtr);
  }

  public GsBox3D() {
    this(kernelJNI.new_GsBox3D__SWIG_0(), true);
  }

  public GsBox3D(GsRawPoint pt1, GsRawPoint pt2) {
    this(kernelJNI.new_GsBox3D__SWIG_1(GsRawPoint.getCPtr(pt1), GsRawPoint.getCPtr(pt2)), true);
  }

  public GsBox3D(GsRawPoint3D pt1, GsRawPoint3D pt2) {
    this(kernelJNI.new_GsBox3D__SWIG_2(GsRawPoint3D.getCPtr(pt1), GsRawPoint3D.getCPtr(pt2)), true);
  }

  public GsBox3D(double xMin, double yMin, double zMin, double xMax, double yMax, double zMax) {
    this(kernelJNI.new_GsBox3D__SWIG_3(xMin, yMin, zMin, xMax, yMax, zMax), true);
  }

  public GsBox3D(GsBox3D other) {
    this(kernelJNI.new_GsBox3D__SWIG_4(getCPtr(other)), true);
  }

  public GsBox3D(GsBox other) {
    // Qualified as GsBox.getCPtr so that the upcast handle of a box typed as GsBox is the one
    // passed.
    this(kernelJNI.new_GsBox3D__SWIG_5(GsBox.getCPtr(other)), true);
  }

  public double Depth() {
    return kernelJNI.GsBox3D_Depth(swigCPtr);
  }

  public GsRawPoint3D Center3D() {
    return new GsRawPoint3D(kernelJNI.GsBox3D_Center3D(swigCPtr), true);
  }

  public GsBox3D Union(GsBox3D other) {
    // As in GsBox, Union and Intersect return borrowed wrappers with the ownership flag set to
    // false, so deleting them frees nothing.
    return new GsBox3D(kernelJNI.GsBox3D_Union__SWIG_0(swigCPtr, getCPtr(other)), false);
  }

  public GsBox3D Union(GsRawPoint3D pt) {
    return new GsBox3D(kernelJNI.GsBox3D_Union__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(pt)), false);
  }

  public GsBox3D Intersect(GsBox3D other) {
    return new GsBox3D(kernelJNI.GsBox3D_Intersect(swigCPtr, getCPtr(other)), false);
  }

  public boolean IsIntersects(GsBox3D other) {
    return kernelJNI.GsBox3D_IsIntersects(swigCPtr, getCPtr(other));
  }

  public boolean IsDisjoin(GsBox3D box) {
    return kernelJNI.GsBox3D_IsDisjoin__SWIG_0(swigCPtr, getCPtr(box));
  }

  public boolean IsDisjoin(double wx, double wy, double wz) {
    return kernelJNI.GsBox3D_IsDisjoin__SWIG_1(swigCPtr, wx, wy, wz);
  }

  public boolean IsDisjoin(GsRawPoint3D point) {
    return kernelJNI.GsBox3D_IsDisjoin__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(point));
  }

  public boolean IsContain(GsBox3D box) {
    return kernelJNI.GsBox3D_IsContain__SWIG_0(swigCPtr, getCPtr(box));
  }

  public boolean IsContain(double wx, double wy, double wz) {
    return kernelJNI.GsBox3D_IsContain__SWIG_1(swigCPtr, wx, wy, wz);
  }

  public boolean IsContain(GsRawPoint3D point) {
    return kernelJNI.GsBox3D_IsContain__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(point));
  }

  public double SurfaceArea() {
    return kernelJNI.GsBox3D_SurfaceArea(swigCPtr);
  }

  public boolean IsEqual(GsBox3D other) {
    return kernelJNI.GsBox3D_IsEqual(swigCPtr, getCPtr(other));
  }

}
