/*
 * Wraps a native polyline through kernelJNI. It exposes start and end points, plain and geodesic
 * length, reversal, a closest-value query, point lookup by value or length, and sub-curve
 * extraction. Each call passes the stored native address to a kernelJNI function. Points are set
 * in 2D or 3D through overloads but are always read back as 3D points.
 */
package com.zalnero.kernel;

public class GsPolyline extends GsGeometryCollection {
  /**
   * Address used for polyline-specific calls. It is kept apart from the upcast address the
   * superclass holds.
   */
  private transient long swigCPtr;

  public GsPolyline(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPolyline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPolyline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent release. The native polyline is freed only if owned, and the ownership flag is
   * cleared first so a later finalize cannot free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPolyline(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPolyline() {
    this(kernelJNI.new_GsPolyline(), true);
  }

  public void StartPoint(GsRawPoint point) {
    kernelJNI.GsPolyline_StartPoint__SWIG_0(swigCPtr, GsRawPoint.getCPtr(point));
  }

  public void StartPoint(GsRawPoint3D point) {
    kernelJNI.GsPolyline_StartPoint__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(point));
  }

  /**
   * The getter returns a new owned 3D point even though the setters also accept 2D points.
   */
  public GsRawPoint3D StartPoint() {
    return new GsRawPoint3D(kernelJNI.GsPolyline_StartPoint__SWIG_2(swigCPtr), true);
  }

  public void EndPoint(GsRawPoint point) {
    kernelJNI.GsPolyline_EndPoint__SWIG_0(swigCPtr, GsRawPoint.getCPtr(point));
  }

  public void EndPoint(GsRawPoint3D point) {
    kernelJNI.GsPolyline_EndPoint__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(point));
  }

  public GsRawPoint3D EndPoint() {
    return new GsRawPoint3D(kernelJNI.GsPolyline_EndPoint__SWIG_2(swigCPtr), true);
  }

  public double Length() {
    return kernelJNI.GsPolyline_Length(swigCPtr);
  }

  public double GeoDesicLength() {
    return kernelJNI.GsPolyline_GeoDesicLength__SWIG_0(swigCPtr);
  }

  public double GeoDesicLength(GsGeodesic poly) {
    return kernelJNI.GsPolyline_GeoDesicLength__SWIG_1(swigCPtr, GsGeodesic.getCPtr(poly));
  }

  public GsPolyline Reverse() {
    long cPtr = kernelJNI.GsPolyline_Reverse(swigCPtr);
    // Wrapped non-owning, unlike SubCurve. Deleting the returned wrapper does not free the native
    // object.
    return (cPtr == 0) ? null : new GsPolyline(cPtr, false);
  }

  /**
   * Returns a double computed natively for the given point. The 3D overload below sends the same
   * query for a 3D point.
   */
  public double Closet(GsRawPoint point) {
    return kernelJNI.GsPolyline_Closet__SWIG_0(swigCPtr, GsRawPoint.getCPtr(point));
  }

  public double Closet(GsRawPoint3D point) {
    return kernelJNI.GsPolyline_Closet__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(point));
  }

  public GsRawPoint3D Value(double dValue) {
    return new GsRawPoint3D(kernelJNI.GsPolyline_Value(swigCPtr, dValue), true);
  }

  public GsPolyline SubCurve(double dStart, double dEnd) {
    long cPtr = kernelJNI.GsPolyline_SubCurve(swigCPtr, dStart, dEnd);
    // The two doubles are passed through unchanged. A zero address becomes null, and any other
    // result is owned by the new wrapper.
    return (cPtr == 0) ? null : new GsPolyline(cPtr, true);
  }

  public boolean IsEmpty() {
    return kernelJNI.GsPolyline_IsEmpty(swigCPtr);
  }

  public GsRawPoint3D LengthAt(double dLength) {
    // There is no null check. The returned address is always wrapped as an owned 3D point.
    return new GsRawPoint3D(kernelJNI.GsPolyline_LengthAt(swigCPtr, dLength), true);
  }

  public static boolean CanDowncast(GsGeometryCollection source) {
    return kernelJNI.GsPolyline_CanDowncast(GsGeometryCollection.getCPtr(source));
  }

  public static GsPolyline DowncastTo(GsGeometryCollection source) {
    long cPtr = kernelJNI.GsPolyline_DowncastTo(GsGeometryCollection.getCPtr(source));
    return (cPtr == 0) ? null : new GsPolyline(cPtr, true);
  }

}
