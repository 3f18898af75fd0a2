/*
 * Accumulates a geodesic polygon or polyline on the native side. Points or edges are added one at
 * a time, Compute reports on what has been accumulated, and Reset starts over on the same object.
 * The polyline flag chooses the mode; the constructor without it uses the native default.
 */
package com.zalnero.kernel;

public class GsGeodesicPolygon extends GsGeodesic {
  private transient long swigCPtr;

  public GsGeodesicPolygon(long cPtr, boolean memoryOwn) {
    super(kernelJNI.GsGeodesicPolygon_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeodesicPolygon obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeodesicPolygon(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGeodesicPolygon(GsSpatialReference spatialReference, boolean polyline) {
    this(kernelJNI.new_GsGeodesicPolygon__SWIG_0(GsSpatialReference.getCPtr(spatialReference), polyline), true);
  }

  public GsGeodesicPolygon(GsSpatialReference spatialReference) {
    this(kernelJNI.new_GsGeodesicPolygon__SWIG_1(GsSpatialReference.getCPtr(spatialReference)), true);
  }

  public GsGeodesicPolygon(GsGeodesicPolygon obj) {
    this(kernelJNI.new_GsGeodesicPolygon__SWIG_2(GsGeodesicPolygon.getCPtr(obj)), true);
  }

  public void Reset() {
    kernelJNI.GsGeodesicPolygon_Reset(swigCPtr);
  }

  /**
   * Each point joins the native shape in call order; AddEdge adds an edge by azimuth and length
   * instead of a point.
   */
  public void AddPoint(double lat, double lon) {
    kernelJNI.GsGeodesicPolygon_AddPoint(swigCPtr, lat, lon);
  }

  public void AddEdge(double azi, double s) {
    kernelJNI.GsGeodesicPolygon_AddEdge(swigCPtr, azi, s);
  }

  /**
   * The long result comes from native code, and area and perimeter are written into the caller's
   * arrays. The three-argument overload leaves out the perimeter.
   */
  public long Compute(boolean reverse, boolean sign, double[] _area, double[] _perimeter) {
    return kernelJNI.GsGeodesicPolygon_Compute__SWIG_0(swigCPtr, reverse, sign, _area, _perimeter);
  }

  public long Compute(boolean reverse, boolean sign, double[] _area) {
    return kernelJNI.GsGeodesicPolygon_Compute__SWIG_1(swigCPtr, reverse, sign, _area);
  }

}
