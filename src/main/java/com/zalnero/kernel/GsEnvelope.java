/*
 * Wraps a native envelope, a GsGeometry subtype with min and max bounds on x, y and z, and
 * forwards its accessors to kernelJNI with its handle. GsBox, GsRawPoint3D and GsGeometry results
 * come back as new wrappers that own and free what they hold. Union, Intersect, Offset and Set
 * instead return GsEnvelope wrappers that do not own their handle, or null when kernelJNI returns
 * 0. Point arguments accept GsRawPoint or GsRawPoint3D, and box arguments accept a GsBox or
 * another GsEnvelope.
 */
package com.zalnero.kernel;

public class GsEnvelope extends GsGeometry {
  private transient long swigCPtr;

  public GsEnvelope(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsEnvelope_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsEnvelope obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the free so that a second call frees nothing. The handle
   * is then zeroed, and the base class releases its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsEnvelope(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsEnvelope() {
    this(kernelJNI.new_GsEnvelope__SWIG_0(), true);
  }

  /**
   * Corners come as xMin, yMin, xMax, yMax, whereas the six-argument form groups by axis as xMin,
   * xMax, yMin, yMax, zMin, zMax. For example, (0, 1, 10, 20) here means x 0..10 and y 1..20, but
   * the same leading numbers in the axis-grouped form would mean x 0..1.
   */
  public GsEnvelope(double xMin, double yMin, double xMax, double yMax) {
    this(kernelJNI.new_GsEnvelope__SWIG_1(xMin, yMin, xMax, yMax), true);
  }

  /**
   * Uses the axis-grouped order, unlike the four-argument constructor.
   */
  public GsEnvelope(double xMin, double xMax, double yMin, double yMax, double zMin, double zMax) {
    this(kernelJNI.new_GsEnvelope__SWIG_2(xMin, xMax, yMin, yMax, zMin, zMax), true);
  }

  /**
   * A null src is sent as handle 0 rather than rejected in Java.
   */
  public GsEnvelope(GsBox src) {
    this(kernelJNI.new_GsEnvelope__SWIG_3(GsBox.getCPtr(src)), true);
  }

  public GsBox Box() {
    return new GsBox(kernelJNI.GsEnvelope_Box(swigCPtr), true);
  }

  /**
   * Overloaded on GsBox and GsEnvelope; as with IsDisjoin, a null argument is sent as handle 0.
   */
  public boolean IsIntersects(GsBox right) {
    return kernelJNI.GsEnvelope_IsIntersects__SWIG_0(swigCPtr, GsBox.getCPtr(right));
  }

  public boolean IsIntersects(GsEnvelope envl) {
    return kernelJNI.GsEnvelope_IsIntersects__SWIG_1(swigCPtr, GsEnvelope.getCPtr(envl));
  }

  public boolean IsDisjoin(GsBox right) {
    return kernelJNI.GsEnvelope_IsDisjoin__SWIG_0(swigCPtr, GsBox.getCPtr(right));
  }

  public boolean IsDisjoin(GsEnvelope envl) {
    return kernelJNI.GsEnvelope_IsDisjoin__SWIG_1(swigCPtr, GsEnvelope.getCPtr(envl));
  }

  /**
   * The result is wrapped with ownership false, so deleting that wrapper never frees the native
   * object. Null comes back when kernelJNI returns 0. Intersect, Offset and Set follow the same
   * rule.
   */
  public GsEnvelope Union(GsBox right) {
    long cPtr = kernelJNI.GsEnvelope_Union__SWIG_0(swigCPtr, GsBox.getCPtr(right));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Union(GsEnvelope envl) {
    long cPtr = kernelJNI.GsEnvelope_Union__SWIG_1(swigCPtr, GsEnvelope.getCPtr(envl));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Intersect(GsBox right) {
    long cPtr = kernelJNI.GsEnvelope_Intersect__SWIG_0(swigCPtr, GsBox.getCPtr(right));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Intersect(GsEnvelope envl) {
    long cPtr = kernelJNI.GsEnvelope_Intersect__SWIG_1(swigCPtr, GsEnvelope.getCPtr(envl));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public boolean IsValid() {
    return kernelJNI.GsEnvelope_IsValid(swigCPtr);
  }

  public double Width() {
    return kernelJNI.GsEnvelope_Width(swigCPtr);
  }

  public double Height() {
    return kernelJNI.GsEnvelope_Height(swigCPtr);
  }

  public double Depth() {
    return kernelJNI.GsEnvelope_Depth(swigCPtr);
  }

  /**
   * The result is always a GsRawPoint3D that its wrapper owns, whichever constructor built the
   * envelope.
   */
  public GsRawPoint3D Center() {
    return new GsRawPoint3D(kernelJNI.GsEnvelope_Center(swigCPtr), true);
  }

  /**
   * The GsRawPoint overload and the two-double overload give x and y offsets only; the other two
   * overloads also carry z.
   */
  public GsEnvelope Offset(GsRawPoint pt) {
    long cPtr = kernelJNI.GsEnvelope_Offset__SWIG_0(swigCPtr, GsRawPoint.getCPtr(pt));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Offset(GsRawPoint3D pt) {
    long cPtr = kernelJNI.GsEnvelope_Offset__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(pt));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Offset(double offsetx, double offsety) {
    long cPtr = kernelJNI.GsEnvelope_Offset__SWIG_2(swigCPtr, offsetx, offsety);
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Offset(double offsetx, double offsety, double offsetz) {
    long cPtr = kernelJNI.GsEnvelope_Offset__SWIG_3(swigCPtr, offsetx, offsety, offsetz);
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  /**
   * Uses the same corner order as the four-argument constructor, while the six-argument Set uses
   * the axis-grouped order.
   */
  public GsEnvelope Set(double xMin, double yMin, double xMax, double yMax) {
    long cPtr = kernelJNI.GsEnvelope_Set__SWIG_0(swigCPtr, xMin, yMin, xMax, yMax);
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Set(double xMin, double xMax, double yMin, double yMax, double zMin, double zMax) {
    long cPtr = kernelJNI.GsEnvelope_Set__SWIG_1(swigCPtr, xMin, xMax, yMin, yMax, zMin, zMax);
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Set(GsRawPoint3D pMin, GsRawPoint3D pMax) {
    long cPtr = kernelJNI.GsEnvelope_Set__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(pMin), GsRawPoint3D.getCPtr(pMax));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsEnvelope Set(GsRawPoint pMin, GsRawPoint pMax) {
    long cPtr = kernelJNI.GsEnvelope_Set__SWIG_3(swigCPtr, GsRawPoint.getCPtr(pMin), GsRawPoint.getCPtr(pMax));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  public GsBox Get() {
    return new GsBox(kernelJNI.GsEnvelope_Get__SWIG_0(swigCPtr), true);
  }

  /**
   * value is an array so kernelJNI can write through it; index is passed on without any check in
   * Java.
   */
  public void Get(double[] value, int index) {
    kernelJNI.GsEnvelope_Get__SWIG_1(swigCPtr, value, index);
  }

  /**
   * Unlike Get(), this returns nothing; the two points are passed by handle, and a null one is
   * sent as 0.
   */
  public void Get(GsRawPoint pMin, GsRawPoint pMax) {
    kernelJNI.GsEnvelope_Get__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pMin), GsRawPoint.getCPtr(pMax));
  }

  public void Get(GsRawPoint3D pMin, GsRawPoint3D pMax) {
    kernelJNI.GsEnvelope_Get__SWIG_3(swigCPtr, GsRawPoint3D.getCPtr(pMin), GsRawPoint3D.getCPtr(pMax));
  }

  public GsEnvelope Set(GsBox src) {
    long cPtr = kernelJNI.GsEnvelope_Set__SWIG_4(swigCPtr, GsBox.getCPtr(src));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, false);
  }

  /**
   * Each bound from XMin to ZMax has a no-argument getter and a one-argument setter of the same
   * name.
   */
  public double XMin() {
    return kernelJNI.GsEnvelope_XMin__SWIG_0(swigCPtr);
  }

  public void XMin(double value) {
    kernelJNI.GsEnvelope_XMin__SWIG_1(swigCPtr, value);
  }

  public double XMax() {
    return kernelJNI.GsEnvelope_XMax__SWIG_0(swigCPtr);
  }

  public void XMax(double value) {
    kernelJNI.GsEnvelope_XMax__SWIG_1(swigCPtr, value);
  }

  public double YMin() {
    return kernelJNI.GsEnvelope_YMin__SWIG_0(swigCPtr);
  }

  public void YMin(double value) {
    kernelJNI.GsEnvelope_YMin__SWIG_1(swigCPtr, value);
  }

  public double YMax() {
    return kernelJNI.GsEnvelope_YMax__SWIG_0(swigCPtr);
  }

  public void YMax(double value) {
    kernelJNI.GsEnvelope_YMax__SWIG_1(swigCPtr, value);
  }

  public double ZMin() {
    return kernelJNI.GsEnvelope_ZMin__SWIG_0(swigCPtr);
  }

  public void ZMin(double value) {
    kernelJNI.GsEnvelope_ZMin__SWIG_1(swigCPtr, value);
  }

  public double ZMax() {
    return kernelJNI.GsEnvelope_ZMax__SWIG_0(swigCPtr);
  }

  public void ZMax(double value) {
    kernelJNI.GsEnvelope_ZMax__SWIG_1(swigCPtr, value);
  }

  /**
   * Max and Min read back as new owned GsRawPoint3D wrappers, while their setter overloads take
   * either a 2D or a 3D point.
   */
  public GsRawPoint3D Max() {
    return new GsRawPoint3D(kernelJNI.GsEnvelope_Max__SWIG_0(swigCPtr), true);
  }

  public void Max(GsRawPoint value) {
    kernelJNI.GsEnvelope_Max__SWIG_1(swigCPtr, GsRawPoint.getCPtr(value));
  }

  public void Max(GsRawPoint3D value) {
    kernelJNI.GsEnvelope_Max__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(value));
  }

  public GsRawPoint3D Min() {
    return new GsRawPoint3D(kernelJNI.GsEnvelope_Min__SWIG_0(swigCPtr), true);
  }

  public void Min(GsRawPoint value) {
    kernelJNI.GsEnvelope_Min__SWIG_1(swigCPtr, GsRawPoint.getCPtr(value));
  }

  public void Min(GsRawPoint3D value) {
    kernelJNI.GsEnvelope_Min__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(value));
  }

  /**
   * Returns null when kernelJNI yields 0. Otherwise the GsGeometry wrapper owns the result, unlike
   * the envelope-returning methods.
   */
  public GsGeometry GeodesicInterpolate(double interval) {
    long cPtr = kernelJNI.GsEnvelope_GeodesicInterpolate(swigCPtr, interval);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  /**
   * A null src is checked as handle 0.
   */
  public static boolean CanDowncast(GsGeometry src) {
    return kernelJNI.GsEnvelope_CanDowncast(GsGeometry.getCPtr(src));
  }

  /**
   * Returns null on a 0 handle; a non-null result is marked as owned by its new wrapper.
   */
  public static GsEnvelope DowncastTo(GsGeometry src) {
    long cPtr = kernelJNI.GsEnvelope_DowncastTo(GsGeometry.getCPtr(src));
    return (cPtr == 0) ? null : new GsEnvelope(cPtr, true);
  }

}
