/*
 * Runs geodesic calculations on an ellipsoid taken either from a spatial reference or from the a
 * and f values; the native object this class points to does all the work. The Inverse, Direct and
 * Interpolation overloads differ only in which result arrays they pass. The double[] arguments go
 * straight to native code, which can place results in them. Unlike the other wrappers, this class
 * has no Java superclass and holds its own ownership flag.
 */
package com.zalnero.kernel;

public class GsGeodesic {
  private transient long swigCPtr;
  /**
   * Protected so that the subclasses GsGeodesicLine and GsGeodesicPolygon clear this same flag in
   * their delete methods.
   */
  protected transient boolean swigCMemOwn;

  public GsGeodesic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeodesic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the native object. Zeroing swigCPtr makes any later call,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeodesic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsGeodesic(GsSpatialReference spatialReference) {
    this(kernelJNI.new_GsGeodesic__SWIG_0(GsSpatialReference.getCPtr(spatialReference)), true);
  }

  public GsGeodesic(double a, double f) {
    this(kernelJNI.new_GsGeodesic__SWIG_1(a, f), true);
  }

  /**
   * Builds a new native object from obj's pointer, and the new wrapper owns it.
   */
  public GsGeodesic(GsGeodesic obj) {
    this(kernelJNI.new_GsGeodesic__SWIG_2(GsGeodesic.getCPtr(obj)), true);
  }

  /**
   * The overloads without s12 or azi1 call separate native entries, so callers pass only the
   * arrays they need.
   */
  public double Inverse(double lat1, double lon1, double lat2, double lon2, double[] s12, double[] azi1) {
    return kernelJNI.GsGeodesic_Inverse__SWIG_0(swigCPtr, lat1, lon1, lat2, lon2, s12, azi1);
  }

  public double Inverse(double lat1, double lon1, double lat2, double lon2, double[] s12) {
    return kernelJNI.GsGeodesic_Inverse__SWIG_1(swigCPtr, lat1, lon1, lat2, lon2, s12);
  }

  public double Inverse(double lat1, double lon1, double lat2, double lon2) {
    return kernelJNI.GsGeodesic_Inverse__SWIG_2(swigCPtr, lat1, lon1, lat2, lon2);
  }

  /**
   * pt_num and stride tell native code how the points are laid out in geodetic_pts; the Java side
   * does not check them against the array's length.
   */
  public double ComputeGeodesic(double[] geodetic_pts, int pt_num, int stride) {
    return kernelJNI.GsGeodesic_ComputeGeodesic(swigCPtr, geodetic_pts, pt_num, stride);
  }

  public void Direct(double lat1, double lon1, double azi1, double s12, double[] lat2, double[] lon2, double[] azi2) {
    kernelJNI.GsGeodesic_Direct__SWIG_0(swigCPtr, lat1, lon1, azi1, s12, lat2, lon2, azi2);
  }

  public void Direct(double lat1, double lon1, double azi1, double s12, double[] lat2, double[] lon2) {
    kernelJNI.GsGeodesic_Direct__SWIG_1(swigCPtr, lat1, lon1, azi1, s12, lat2, lon2);
  }

  public void Interpolation(double lat1, double lon1, double azi1, double s12, double s1i, double[] lat, double[] lon, double[] azi) {
    kernelJNI.GsGeodesic_Interpolation__SWIG_0(swigCPtr, lat1, lon1, azi1, s12, s1i, lat, lon, azi);
  }

  public void Interpolation(double lat1, double lon1, double azi1, double s12, double s1i, double[] lat, double[] lon) {
    kernelJNI.GsGeodesic_Interpolation__SWIG_1(swigCPtr, lat1, lon1, azi1, s12, s1i, lat, lon);
  }

}
