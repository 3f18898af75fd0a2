/*
 * Uses the same ownership scheme as the 2D triangle wrapper, here for a triangle with GsRawPoint3D
 * corners. swigCPtr holds the native address, swigCMemOwn decides whether delete frees it, and
 * finalize calls delete. The three constructors create objects this wrapper owns, while PointAt
 * returns a point wrapper that does not own its point.
 */
package com.zalnero.kernel;

public class GsTriangulate3D {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsTriangulate3D(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTriangulate3D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A wrapper that does not own its object skips the native free but still zeroes its address
      // below.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTriangulate3D(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsTriangulate3D() {
    this(kernelJNI.new_GsTriangulate3D__SWIG_0(), true);
  }

  public GsTriangulate3D(GsRawPoint3D ptA, GsRawPoint3D ptB, GsRawPoint3D ptC) {
    this(kernelJNI.new_GsTriangulate3D__SWIG_1(GsRawPoint3D.getCPtr(ptA), GsRawPoint3D.getCPtr(ptB), GsRawPoint3D.getCPtr(ptC)), true);
  }

  public GsTriangulate3D(GsTriangulate3D trangle) {
    this(kernelJNI.new_GsTriangulate3D__SWIG_2(GsTriangulate3D.getCPtr(trangle)), true);
  }

  public GsRawPoint3D PointAt(int nId) {
    return new GsRawPoint3D(kernelJNI.GsTriangulate3D_PointAt(swigCPtr, nId), false);
  }

  public GsBox3D Box() {
    // Box and Centroid return owning wrappers, so each result is freed by the caller's wrapper.
    return new GsBox3D(kernelJNI.GsTriangulate3D_Box(swigCPtr), true);
  }

  public GsRawPoint3D Centroid() {
    return new GsRawPoint3D(kernelJNI.GsTriangulate3D_Centroid(swigCPtr), true);
  }

  public double Area() {
    return kernelJNI.GsTriangulate3D_Area(swigCPtr);
  }

}
