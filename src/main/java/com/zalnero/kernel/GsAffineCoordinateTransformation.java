/*
 * Wraps an affine coordinate transformation reached through kernelJNI, beneath
 * GsCoordinateTransformation. It can be built from destination and source point arrays with a
 * coordinate count, or from an elements array. Parameter passes point arrays, Elements passes an
 * element array, and SourcePoint and TargetPoint pass a point array to kernelJNI with the stored
 * handle. CanDowncast and DowncastTo work on a base transformation through its handle.
 */
package com.zalnero.kernel;

public class GsAffineCoordinateTransformation extends GsCoordinateTransformation {
  private transient long swigCPtr;

  public GsAffineCoordinateTransformation(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast handle, while this class keeps the unconverted one for its own
    // kernelJNI calls.
    super(kernelJNI.GsAffineCoordinateTransformation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsAffineCoordinateTransformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is shared with the base and cleared first, so super.delete() runs with
   * ownership already gone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsAffineCoordinateTransformation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsAffineCoordinateTransformation(double[] dstPt, double[] srcPt, int nCoordCount) {
    this(kernelJNI.new_GsAffineCoordinateTransformation__SWIG_0(dstPt, srcPt, nCoordCount), true);
  }

  public GsAffineCoordinateTransformation(double[] elements) {
    this(kernelJNI.new_GsAffineCoordinateTransformation__SWIG_1(elements), true);
  }

  public boolean Parameter(double[] dstPt, double[] srcPt, int nCoordCount) {
    return kernelJNI.GsAffineCoordinateTransformation_Parameter__SWIG_0(swigCPtr, dstPt, srcPt, nCoordCount);
  }

  public boolean Parameter(double[] dstPt, double[] srcPt) {
    return kernelJNI.GsAffineCoordinateTransformation_Parameter__SWIG_1(swigCPtr, dstPt, srcPt);
  }

  public boolean Elements(double[] elements) {
    return kernelJNI.GsAffineCoordinateTransformation_Elements(swigCPtr, elements);
  }

  public int IdenticalPointCount() {
    return kernelJNI.GsAffineCoordinateTransformation_IdenticalPointCount(swigCPtr);
  }

  public void SourcePoint(double[] pt) {
    kernelJNI.GsAffineCoordinateTransformation_SourcePoint(swigCPtr, pt);
  }

  public void TargetPoint(double[] pt) {
    kernelJNI.GsAffineCoordinateTransformation_TargetPoint(swigCPtr, pt);
  }

  public static boolean CanDowncast(GsCoordinateTransformation pBase) {
    // A null pBase is passed as handle 0 by getCPtr.
    return kernelJNI.GsAffineCoordinateTransformation_CanDowncast(GsCoordinateTransformation.getCPtr(pBase));
  }

  public static GsAffineCoordinateTransformation DowncastTo(GsCoordinateTransformation pBase) {
    // A zero handle yields null. Any other handle gets a new wrapper created as owner, so its
    // delete() or finalization releases that object independently of pBase.
    long cPtr = kernelJNI.GsAffineCoordinateTransformation_DowncastTo(GsCoordinateTransformation.getCPtr(pBase));
    return (cPtr == 0) ? null : new GsAffineCoordinateTransformation(cPtr, true);
  }

}
