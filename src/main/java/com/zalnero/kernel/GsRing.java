/*
 * Wraps a ring handle derived from GsPath. Its many constructors each send their arguments to a
 * separate numbered kernelJNI factory and own the result. Instance methods forward the derived
 * handle for area, orientation, points, interpolation and cover tests. SkeletonLine and DowncastTo
 * return null when kernelJNI yields 0, and CanDowncast lets callers test a GsPath before
 * converting it.
 */
package com.zalnero.kernel;

public class GsRing extends GsPath {
  private transient long swigCPtr;

  public GsRing(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRing_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRing(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Every constructor passes true for ownership, so the handle it creates goes to delete_GsRing on
   * delete or finalize.
   */
  public GsRing() {
    this(kernelJNI.new_GsRing__SWIG_0(), true);
  }

  public GsRing(GsEnvelope envelope) {
    this(kernelJNI.new_GsRing__SWIG_1(GsEnvelope.getCPtr(envelope)), true);
  }

  public GsRing(GsBox box) {
    this(kernelJNI.new_GsRing__SWIG_2(GsBox.getCPtr(box)), true);
  }

  /**
   * A GsRawPoint3D argument reaches factory 3 and a GsRawPoint argument reaches factory 4; Java
   * picks the overload from the argument's static type.
   */
  public GsRing(GsRawPoint3D center, double radius) {
    this(kernelJNI.new_GsRing__SWIG_3(GsRawPoint3D.getCPtr(center), radius), true);
  }

  public GsRing(GsRawPoint center, double radius) {
    this(kernelJNI.new_GsRing__SWIG_4(GsRawPoint.getCPtr(center), radius), true);
  }

  public GsRing(GsRawPoint3D p1, GsRawPoint3D p2, GsRawPoint3D p3) {
    this(kernelJNI.new_GsRing__SWIG_5(GsRawPoint3D.getCPtr(p1), GsRawPoint3D.getCPtr(p2), GsRawPoint3D.getCPtr(p3)), true);
  }

  public GsRing(GsRawPoint p1, GsRawPoint p2, GsRawPoint p3) {
    this(kernelJNI.new_GsRing__SWIG_6(GsRawPoint.getCPtr(p1), GsRawPoint.getCPtr(p2), GsRawPoint.getCPtr(p3)), true);
  }

  /**
   * Dropping trailing values selects a shorter overload that calls a different factory; no
   * defaults are filled in on the Java side.
   */
  public GsRing(GsRawPoint center, double len, double wid, double len_angle, double len_offset) {
    this(kernelJNI.new_GsRing__SWIG_7(GsRawPoint.getCPtr(center), len, wid, len_angle, len_offset), true);
  }

  public GsRing(GsRawPoint p1, double len, double wid, double len_angle) {
    this(kernelJNI.new_GsRing__SWIG_8(GsRawPoint.getCPtr(p1), len, wid, len_angle), true);
  }

  public GsRing(GsRawPoint p1, double len, double wid) {
    this(kernelJNI.new_GsRing__SWIG_9(GsRawPoint.getCPtr(p1), len, wid), true);
  }

  public GsRing(GsRawPoint3D center, double len, double wid, double len_angle, double len_offset) {
    this(kernelJNI.new_GsRing__SWIG_10(GsRawPoint3D.getCPtr(center), len, wid, len_angle, len_offset), true);
  }

  public GsRing(GsRawPoint3D p1, double len, double wid, double len_angle) {
    this(kernelJNI.new_GsRing__SWIG_11(GsRawPoint3D.getCPtr(p1), len, wid, len_angle), true);
  }

  public GsRing(GsRawPoint3D p1, double len, double wid) {
    this(kernelJNI.new_GsRing__SWIG_12(GsRawPoint3D.getCPtr(p1), len, wid), true);
  }

  /**
   * Here left, top and right are doubles while bottom is a point object; Set below offers the same
   * two forms on an existing ring.
   */
  public GsRing(double left, double top, double right, GsRawPoint bottom) {
    this(kernelJNI.new_GsRing__SWIG_13(left, top, right, GsRawPoint.getCPtr(bottom)), true);
  }

  public GsRing(double left, double top, double right, GsRawPoint3D bottom) {
    this(kernelJNI.new_GsRing__SWIG_14(left, top, right, GsRawPoint3D.getCPtr(bottom)), true);
  }

  public void Set(double left, double top, double right, GsRawPoint bottom) {
    kernelJNI.GsRing_Set__SWIG_0(swigCPtr, left, top, right, GsRawPoint.getCPtr(bottom));
  }

  public void Set(double left, double top, double right, GsRawPoint3D bottom) {
    kernelJNI.GsRing_Set__SWIG_1(swigCPtr, left, top, right, GsRawPoint3D.getCPtr(bottom));
  }

  public boolean ForceClose() {
    return kernelJNI.GsRing_ForceClose(swigCPtr);
  }

  public double Area() {
    return kernelJNI.GsRing_Area(swigCPtr);
  }

  /**
   * Passing a GsGeodesicPolygon, even null (sent as 0), selects the first entry point, while the
   * no-argument call selects the second.
   */
  public double GeodesicArea(GsGeodesicPolygon poly) {
    return kernelJNI.GsRing_GeodesicArea__SWIG_0(swigCPtr, GsGeodesicPolygon.getCPtr(poly));
  }

  public double GeodesicArea() {
    return kernelJNI.GsRing_GeodesicArea__SWIG_1(swigCPtr);
  }

  public boolean IsCounterClockwise() {
    return kernelJNI.GsRing_IsCounterClockwise(swigCPtr);
  }

  public GsRawPoint LabelPoint() {
    return new GsRawPoint(kernelJNI.GsRing_LabelPoint(swigCPtr), true);
  }

  public GsRawPoint Centroid() {
    return new GsRawPoint(kernelJNI.GsRing_Centroid(swigCPtr), true);
  }

  public boolean IsExterior() {
    return kernelJNI.GsRing_IsExterior(swigCPtr);
  }

  public void Interpolate(double dInterval, GsRawPoint3DVector ptArray) {
    kernelJNI.GsRing_Interpolate__SWIG_0(swigCPtr, dInterval, GsRawPoint3DVector.getCPtr(ptArray));
  }

  /**
   * Overload choice follows the argument type: Interpolate(5) calls the int form and returns a
   * boolean, Interpolate(5.0) calls the double form, and Interpolate(5.0, pts) passes pts by
   * handle and returns nothing.
   */
  public boolean Interpolate(int nDim) {
    return kernelJNI.GsRing_Interpolate__SWIG_1(swigCPtr, nDim);
  }

  public boolean Interpolate(double dInterval) {
    return kernelJNI.GsRing_Interpolate__SWIG_2(swigCPtr, dInterval);
  }

  /**
   * Uses GsRing.getCPtr, so cover must be a GsRing, and null becomes handle 0.
   */
  public boolean IsCover(GsRing cover) {
    return kernelJNI.GsRing_IsCover(swigCPtr, getCPtr(cover));
  }

  /**
   * A 0 handle from kernelJNI is mapped to null, so callers must check the result before use.
   */
  public GsGeometry SkeletonLine(double offset) {
    long cPtr = kernelJNI.GsRing_SkeletonLine__SWIG_0(swigCPtr, offset);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometry SkeletonLine() {
    long cPtr = kernelJNI.GsRing_SkeletonLine__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  /**
   * Takes any GsPath by its upcast handle. Call this before DowncastTo, which returns null when
   * kernelJNI gives 0 and otherwise a new owning GsRing.
   */
  public static boolean CanDowncast(GsPath path) {
    return kernelJNI.GsRing_CanDowncast(GsPath.getCPtr(path));
  }

  public static GsRing DowncastTo(GsPath path) {
    long cPtr = kernelJNI.GsRing_DowncastTo(GsPath.getCPtr(path));
    return (cPtr == 0) ? null : new GsRing(cPtr, true);
  }

}
