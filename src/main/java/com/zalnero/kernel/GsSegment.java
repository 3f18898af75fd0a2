/*
 * Wraps a segment geometry object reached through a pointer value and forwards each query and each
 * endpoint change to a static kernelJNI call that receives swigCPtr. The constructor passes an
 * upcast pointer to GsGeometry and keeps its own, so both levels point at the same object. Points
 * and segments that come back are wrapped either as owned, which their own delete releases, or as
 * borrowed. Once delete has run, swigCPtr is 0 and any later call passes 0.
 */
package com.zalnero.kernel;

public class GsSegment extends GsGeometry {
  /**
   * Pointer for this level, set to 0 by delete; transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;

  public GsSegment(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSegment_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSegment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the object only when this wrapper owns it, and clears swigCMemOwn first so a second
   * call releases nothing. The pointer is zeroed either way before the parent handles its own
   * level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSegment(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double Length() {
    return kernelJNI.GsSegment_Length(swigCPtr);
  }

  public double GeoDesicLength() {
    return kernelJNI.GsSegment_GeoDesicLength__SWIG_0(swigCPtr);
  }

  public double GeoDesicLength(GsGeodesic pGeodesic) {
    return kernelJNI.GsSegment_GeoDesicLength__SWIG_1(swigCPtr,
        GsGeodesic.getCPtr(pGeodesic));
  }

  public double Nearest(GsRawPoint3D Point) {
    return kernelJNI.GsSegment_Nearest__SWIG_0(swigCPtr,
        GsRawPoint3D.getCPtr(Point));
  }

  public double Nearest(GsRawPoint Point) {
    return kernelJNI.GsSegment_Nearest__SWIG_1(swigCPtr,
        GsRawPoint.getCPtr(Point));
  }

  public double Distance2(GsRawPoint3D Point) {
    return kernelJNI.GsSegment_Distance2__SWIG_0(swigCPtr,
        GsRawPoint3D.getCPtr(Point));
  }

  public double Distance2(GsRawPoint Point) {
    return kernelJNI.GsSegment_Distance2__SWIG_1(swigCPtr,
        GsRawPoint.getCPtr(Point));
  }

  /**
   * The returned point wrapper is marked as owner, so its own delete releases the point.
   */
  public GsRawPoint3D Value(double Parameter) {
    return new GsRawPoint3D(kernelJNI.GsSegment_Value(swigCPtr, Parameter),
        true);
  }

  public int LeftRight(GsRawPoint3D Point, double Parameter) {
    return kernelJNI.GsSegment_LeftRight__SWIG_0(swigCPtr,
        GsRawPoint3D.getCPtr(Point), Parameter);
  }

  public int LeftRight(GsRawPoint Point, double Parameter) {
    return kernelJNI.GsSegment_LeftRight__SWIG_1(swigCPtr,
        GsRawPoint.getCPtr(Point), Parameter);
  }

  public boolean IsPoint() {
    return kernelJNI.GsSegment_IsPoint(swigCPtr);
  }

  public double MaxParameter() {
    return kernelJNI.GsSegment_MaxParameter(swigCPtr);
  }

  public GsSegment Reverse() {
    long cPtr = kernelJNI.GsSegment_Reverse(swigCPtr);
    // Wrapped with ownership false, so this wrapper's delete releases nothing, unlike the points
    // from Value, FromPoint and ToPoint, which are wrapped as owned.
    return (cPtr == 0) ? null : new GsSegment(cPtr, false);
  }

  public GsRawPoint3D FromPoint() {
    return new GsRawPoint3D(kernelJNI.GsSegment_FromPoint__SWIG_0(swigCPtr),
        true);
  }

  public GsRawPoint3D ToPoint() {
    return new GsRawPoint3D(kernelJNI.GsSegment_ToPoint__SWIG_0(swigCPtr),
        true);
  }

  public void FromPoint(GsRawPoint newValue) {
    kernelJNI.GsSegment_FromPoint__SWIG_1(swigCPtr,
        GsRawPoint.getCPtr(newValue));
  }

  public void FromPoint(GsRawPoint3D newValue) {
    kernelJNI.GsSegment_FromPoint__SWIG_2(swigCPtr,
        GsRawPoint3D.getCPtr(newValue));
  }

  public void ToPoint(GsRawPoint newValue) {
    kernelJNI.GsSegment_ToPoint__SWIG_1(swigCPtr, GsRawPoint.getCPtr(newValue));
  }

  public void ToPoint(GsRawPoint3D newValue) {
    kernelJNI.GsSegment_ToPoint__SWIG_2(swigCPtr,
        GsRawPoint3D.getCPtr(newValue));
  }

  public static boolean CanDowncast(GsGeometry pObj) {
    return kernelJNI.GsSegment_CanDowncast(GsGeometry.getCPtr(pObj));
  }

  public static GsSegment DowncastTo(GsGeometry pObj) {
    long cPtr = kernelJNI.GsSegment_DowncastTo(GsGeometry.getCPtr(pObj));
    // A 0 result gives null; otherwise the new wrapper owns the pointer, separately from whatever
    // owns pObj.
    return (cPtr == 0) ? null : new GsSegment(cPtr, true);
  }

}
