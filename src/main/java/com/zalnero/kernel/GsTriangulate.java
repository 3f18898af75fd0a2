/*
 * Wraps a native triangle whose address sits in swigCPtr, and every method passes that address to
 * a static kernelJNI call. swigCMemOwn records whether this wrapper must free the native object.
 * delete frees it at most once and zeroes the address, and finalize calls delete when the wrapper
 * is collected. The constructors own the triangle they create, while the points from getPoint and
 * PointAt are not owned by their wrappers.
 */
package com.zalnero.kernel;

public class GsTriangulate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsTriangulate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTriangulate obj) {
    // A null wrapper maps to address 0, so native calls receive a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a later delete or finalize cannot free
        // the same memory again.
        swigCMemOwn = false;
        kernelJNI.delete_GsTriangulate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPoint(GsRawPoint value) {
    kernelJNI.GsTriangulate_Point_set(swigCPtr, GsRawPoint.getCPtr(value));
  }

  public GsRawPoint getPoint() {
    long cPtr = kernelJNI.GsTriangulate_Point_get(swigCPtr);
    // The returned wrapper does not own its point, so dropping it never frees native memory.
    return (cPtr == 0) ? null : new GsRawPoint(cPtr, false);
  }

  public GsTriangulate() {
    this(kernelJNI.new_GsTriangulate__SWIG_0(), true);
  }

  public GsTriangulate(GsRawPoint ptA, GsRawPoint ptB, GsRawPoint ptC) {
    this(kernelJNI.new_GsTriangulate__SWIG_1(GsRawPoint.getCPtr(ptA), GsRawPoint.getCPtr(ptB), GsRawPoint.getCPtr(ptC)), true);
  }

  public GsTriangulate(GsTriangulate trangle) {
    this(kernelJNI.new_GsTriangulate__SWIG_2(GsTriangulate.getCPtr(trangle)), true);
  }

  public GsRawPoint PointAt(int nId) {
    return new GsRawPoint(kernelJNI.GsTriangulate_PointAt(swigCPtr, nId), false);
  }

  public GsBox Box() {
    // Box and Centroid return owning wrappers, which free their native results when deleted.
    return new GsBox(kernelJNI.GsTriangulate_Box(swigCPtr), true);
  }

  public GsRawPoint Centroid() {
    return new GsRawPoint(kernelJNI.GsTriangulate_Centroid(swigCPtr), true);
  }

  public double Area() {
    return kernelJNI.GsTriangulate_Area(swigCPtr);
  }

}
