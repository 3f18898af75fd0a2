/*
 * Wraps a native polygon that is reached through kernelJNI. The wrapper stores the polygon's
 * native address and passes it to a kernelJNI function for each query: rings, area, length, label
 * point, skeleton and centre line. New owned native polygons come from the public constructors,
 * which can start from nothing, a path or a polyline. The raw-pointer constructor wraps addresses
 * that other calls return. The ownership flag decides whether delete, or finalize, frees the
 * native object.
 */
package com.zalnero.kernel;

public class GsPolygon extends GsGeometryCollection {
  /**
   * Native address used for the polygon-specific calls. The superclass is given the upcast
   * address, which may differ, so this class keeps its own copy. delete resets it to 0.
   */
  private transient long swigCPtr;

  /**
   * When cMemoryOwn is true, this wrapper frees the native object on delete. When it is false, the
   * object belongs elsewhere.
   */
  public GsPolygon(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPolygon_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPolygon obj) {
    // A null wrapper maps to address 0, so callers can pass null through to the native functions.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to call repeatedly. Once swigCPtr is 0, only super.delete runs again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the native free. A later delete or finalize then
        // sees false and cannot free the same object twice.
        swigCMemOwn = false;
        kernelJNI.delete_GsPolygon(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level was already cleared, so the base class can release its own address
    // too.
    super.delete();
  }

  public GsPolygon() {
    this(kernelJNI.new_GsPolygon__SWIG_0(), true);
  }

  public GsPolygon(GsPath path, double tolerance) {
    this(kernelJNI.new_GsPolygon__SWIG_1(GsPath.getCPtr(path), tolerance), true);
  }

  public GsPolygon(GsPath path) {
    this(kernelJNI.new_GsPolygon__SWIG_2(GsPath.getCPtr(path)), true);
  }

  public GsPolygon(GsPolyline polyline, double tolerance) {
    this(kernelJNI.new_GsPolygon__SWIG_3(GsPolyline.getCPtr(polyline), tolerance), true);
  }

  public GsPolygon(GsPolyline polyline) {
    this(kernelJNI.new_GsPolygon__SWIG_4(GsPolyline.getCPtr(polyline)), true);
  }

  public boolean IsClosed() {
    return kernelJNI.GsPolygon_IsClosed(swigCPtr);
  }

  public boolean ForceClose() {
    return kernelJNI.GsPolygon_ForceClose(swigCPtr);
  }

  public GsRing FindExteriorRing(GsRing s) {
    long cPtr = kernelJNI.GsPolygon_FindExteriorRing(swigCPtr, GsRing.getCPtr(s));
    // A zero address becomes null. Any other result is wrapped as owned and freed when that
    // wrapper is deleted.
    return (cPtr == 0) ? null : new GsRing(cPtr, true);
  }

  public int InteriorRingCount(GsRing s) {
    return kernelJNI.GsPolygon_InteriorRingCount(swigCPtr, GsRing.getCPtr(s));
  }

  public GsGeometryCollection InteriorRings(GsRing s) {
    long cPtr = kernelJNI.GsPolygon_InteriorRings(swigCPtr, GsRing.getCPtr(s));
    return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
  }

  public int ExteriorRingCount() {
    return kernelJNI.GsPolygon_ExteriorRingCount(swigCPtr);
  }

  public GsGeometryCollection ExteriorRings() {
    long cPtr = kernelJNI.GsPolygon_ExteriorRings(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
  }

  public double Area() {
    return kernelJNI.GsPolygon_Area(swigCPtr);
  }

  public double GeodesicArea(GsGeodesicPolygon poly) {
    return kernelJNI.GsPolygon_GeodesicArea__SWIG_0(swigCPtr, GsGeodesicPolygon.getCPtr(poly));
  }

  public double GeodesicArea() {
    return kernelJNI.GsPolygon_GeodesicArea__SWIG_1(swigCPtr);
  }

  public double Length() {
    return kernelJNI.GsPolygon_Length(swigCPtr);
  }

  public double GeoDesicLength() {
    return kernelJNI.GsPolygon_GeoDesicLength__SWIG_0(swigCPtr);
  }

  public double GeoDesicLength(GsGeodesic poly) {
    return kernelJNI.GsPolygon_GeoDesicLength__SWIG_1(swigCPtr, GsGeodesic.getCPtr(poly));
  }

  public GsRawPoint LabelPoint() {
    // There is no zero check here. The returned address is always wrapped as a new owned point.
    return new GsRawPoint(kernelJNI.GsPolygon_LabelPoint(swigCPtr), true);
  }

  public GsRawPoint Centroid() {
    return new GsRawPoint(kernelJNI.GsPolygon_Centroid(swigCPtr), true);
  }

  public boolean IsEmpty() {
    return kernelJNI.GsPolygon_IsEmpty(swigCPtr);
  }

  public boolean IsMultiPolygon() {
    return kernelJNI.GsPolygon_IsMultiPolygon(swigCPtr);
  }

  public GsGeometryCollection ToSimplePolygon() {
    long cPtr = kernelJNI.GsPolygon_ToSimplePolygon(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
  }

  public GsGeometry SkeletonLine(double mindisBetweenTwiceSwings) {
    long cPtr = kernelJNI.GsPolygon_SkeletonLine__SWIG_0(swigCPtr, mindisBetweenTwiceSwings);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometry SkeletonLine() {
    long cPtr = kernelJNI.GsPolygon_SkeletonLine__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometry CenterLine() {
    long cPtr = kernelJNI.GsPolygon_CenterLine(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsPolygon Reverse() {
    long cPtr = kernelJNI.GsPolygon_Reverse(swigCPtr);
    // Unlike the other geometry results, this wrapper is created non-owning. Deleting it or
    // letting it be collected leaves the native polygon alone.
    return (cPtr == 0) ? null : new GsPolygon(cPtr, false);
  }

  public static boolean CanDowncast(GsGeometryCollection source) {
    return kernelJNI.GsPolygon_CanDowncast(GsGeometryCollection.getCPtr(source));
  }

  /**
   * A zero address from the native cast becomes null. CanDowncast gives the same answer as a
   * boolean without creating a wrapper.
   */
  public static GsPolygon DowncastTo(GsGeometryCollection source) {
    long cPtr = kernelJNI.GsPolygon_DowncastTo(GsGeometryCollection.getCPtr(source));
    return (cPtr == 0) ? null : new GsPolygon(cPtr, true);
  }

}
