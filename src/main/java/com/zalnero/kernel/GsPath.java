/*
 * Wraps a native path geometry made of GsSegment pieces, addressed both by point location and by
 * segment index. Paths are built through constructors or the matching Set overloads, extended with
 * Add, LineTo and ArcTo, edited by point location, and measured by Length, GeoDesicLength, Value
 * and LengthAt. Every method forwards swigCPtr and each argument's pointer to kernelJNI, so the
 * Java object holds no path state of its own. Returned points come back as new owning wrappers,
 * while Reverse hands back a wrapper that does not own its pointer.
 */
package com.zalnero.kernel;

public class GsPath extends GsGeometry {
  private transient long swigCPtr;

  /**
   * super gets the pointer converted by GsPath_SWIGUpcast for use as a GsGeometry, while swigCPtr
   * keeps the unconverted pointer for the path calls below.
   */
  public GsPath(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPath_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPath obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so two threads cannot both see a nonzero owned pointer and free the same native
   * path. After clearing its own pointer, it lets GsGeometry release the upcast one.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPath(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPath() {
    this(kernelJNI.new_GsPath__SWIG_0(), true);
  }

  /**
   * Each constructor selects a distinct native overload by argument types, so a GsRawPoint and a
   * GsRawPoint3D holding the same numbers reach different native constructors. All of them give
   * this wrapper ownership.
   */
  public GsPath(GsEnvelope environment) {
    this(kernelJNI.new_GsPath__SWIG_1(GsEnvelope.getCPtr(environment)), true);
  }

  public GsPath(GsBox box) {
    this(kernelJNI.new_GsPath__SWIG_2(GsBox.getCPtr(box)), true);
  }

  public GsPath(GsRawPoint3D begin, double radius) {
    this(kernelJNI.new_GsPath__SWIG_3(GsRawPoint3D.getCPtr(begin), radius), true);
  }

  public GsPath(GsRawPoint begin, double radius) {
    this(kernelJNI.new_GsPath__SWIG_4(GsRawPoint.getCPtr(begin), radius), true);
  }

  public GsPath(GsRawPoint3D begin, GsRawPoint3D middle, GsRawPoint3D end) {
    this(kernelJNI.new_GsPath__SWIG_5(GsRawPoint3D.getCPtr(begin), GsRawPoint3D.getCPtr(middle), GsRawPoint3D.getCPtr(end)), true);
  }

  public GsPath(GsRawPoint begin, GsRawPoint middle, GsRawPoint end) {
    this(kernelJNI.new_GsPath__SWIG_6(GsRawPoint.getCPtr(begin), GsRawPoint.getCPtr(middle), GsRawPoint.getCPtr(end)), true);
  }

  public GsPath(GsRawPoint center, double radius, double startAngle, double sweepAngle) {
    this(kernelJNI.new_GsPath__SWIG_7(GsRawPoint.getCPtr(center), radius, startAngle, sweepAngle), true);
  }

  public GsPath(GsRawPoint center, double radius, double startAngle) {
    this(kernelJNI.new_GsPath__SWIG_8(GsRawPoint.getCPtr(center), radius, startAngle), true);
  }

  public GsPath(GsRawPoint3D center, double radius, double startAngle, double sweepAngle) {
    this(kernelJNI.new_GsPath__SWIG_9(GsRawPoint3D.getCPtr(center), radius, startAngle, sweepAngle), true);
  }

  public GsPath(GsRawPoint3D center, double radius, double startAngle) {
    this(kernelJNI.new_GsPath__SWIG_10(GsRawPoint3D.getCPtr(center), radius, startAngle), true);
  }

  public GsPath(GsRawPoint3D center, double xRadius, double yRadius, double startAngle, double sweepAngle, double rotation) {
    this(kernelJNI.new_GsPath__SWIG_11(GsRawPoint3D.getCPtr(center), xRadius, yRadius, startAngle, sweepAngle, rotation), true);
  }

  public GsPath(GsRawPoint3D center, double xRadius, double yRadius, double startAngle, double sweepAngle) {
    this(kernelJNI.new_GsPath__SWIG_12(GsRawPoint3D.getCPtr(center), xRadius, yRadius, startAngle, sweepAngle), true);
  }

  /**
   * Built with ownership false, so deleting the returned wrapper leaves the native path alone; a
   * zero pointer gives null.
   */
  public GsPath Reverse() {
    long cPtr = kernelJNI.GsPath_Reverse(swigCPtr);
    return (cPtr == 0) ? null : new GsPath(cPtr, false);
  }

  /**
   * The Set overloads rebuild this existing path in place from the same kinds of input the
   * constructors accept, and return the native result as a boolean.
   */
  public boolean Set(GsEnvelope environment) {
    return kernelJNI.GsPath_Set__SWIG_0(swigCPtr, GsEnvelope.getCPtr(environment));
  }

  public boolean Set(GsBox box) {
    return kernelJNI.GsPath_Set__SWIG_1(swigCPtr, GsBox.getCPtr(box));
  }

  public boolean Set(GsRawPoint3D begin, double radius) {
    return kernelJNI.GsPath_Set__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(begin), radius);
  }

  public boolean Set(GsRawPoint begin, double radius) {
    return kernelJNI.GsPath_Set__SWIG_3(swigCPtr, GsRawPoint.getCPtr(begin), radius);
  }

  public boolean Set(GsRawPoint3D begin, GsRawPoint3D middle, GsRawPoint3D end) {
    return kernelJNI.GsPath_Set__SWIG_4(swigCPtr, GsRawPoint3D.getCPtr(begin), GsRawPoint3D.getCPtr(middle), GsRawPoint3D.getCPtr(end));
  }

  public boolean Set(GsRawPoint begin, GsRawPoint middle, GsRawPoint end) {
    return kernelJNI.GsPath_Set__SWIG_5(swigCPtr, GsRawPoint.getCPtr(begin), GsRawPoint.getCPtr(middle), GsRawPoint.getCPtr(end));
  }

  public boolean Set(GsRawPoint3D center, double xAxis, double yAxis, double startAngle, double sweepAngle) {
    return kernelJNI.GsPath_Set__SWIG_6(swigCPtr, GsRawPoint3D.getCPtr(center), xAxis, yAxis, startAngle, sweepAngle);
  }

  public boolean Set(GsRawPoint3D center, double xAxis, double yAxis, double startAngle) {
    return kernelJNI.GsPath_Set__SWIG_7(swigCPtr, GsRawPoint3D.getCPtr(center), xAxis, yAxis, startAngle);
  }

  public boolean Set(GsRawPoint center, double xAxis, double yAxis, double startAngle, double sweepAngle) {
    return kernelJNI.GsPath_Set__SWIG_8(swigCPtr, GsRawPoint.getCPtr(center), xAxis, yAxis, startAngle, sweepAngle);
  }

  public boolean Set(GsRawPoint center, double xAxis, double yAxis, double startAngle) {
    return kernelJNI.GsPath_Set__SWIG_9(swigCPtr, GsRawPoint.getCPtr(center), xAxis, yAxis, startAngle);
  }

  public boolean IsCircle() {
    return kernelJNI.GsPath_IsCircle(swigCPtr);
  }

  public boolean IsClosed() {
    return kernelJNI.GsPath_IsClosed(swigCPtr);
  }

  public boolean IsEmpty() {
    return kernelJNI.GsPath_IsEmpty(swigCPtr);
  }

  public boolean IsValid() {
    return kernelJNI.GsPath_IsValid(swigCPtr);
  }

  public boolean IsOnlyLine() {
    return kernelJNI.GsPath_IsOnlyLine(swigCPtr);
  }

  public boolean IsOnlyArc() {
    return kernelJNI.GsPath_IsOnlyArc(swigCPtr);
  }

  public boolean IsCompound() {
    return kernelJNI.GsPath_IsCompound(swigCPtr);
  }

  public double MaxParameter() {
    return kernelJNI.GsPath_MaxParameter(swigCPtr);
  }

  /**
   * Value takes a parameter and LengthAt takes a distance; each returns a new owning GsRawPoint3D
   * wrapper around the native result.
   */
  public GsRawPoint3D Value(double Parameter) {
    return new GsRawPoint3D(kernelJNI.GsPath_Value(swigCPtr, Parameter), true);
  }

  public GsRawPoint3D LengthAt(double distance) {
    return new GsRawPoint3D(kernelJNI.GsPath_LengthAt(swigCPtr, distance), true);
  }

  /**
   * The Closet overloads differ only in whether the query point is 2D or 3D; the double comes
   * straight from the native call.
   */
  public double Closet(GsRawPoint p) {
    return kernelJNI.GsPath_Closet__SWIG_0(swigCPtr, GsRawPoint.getCPtr(p));
  }

  public double Closet(GsRawPoint3D p) {
    return kernelJNI.GsPath_Closet__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(p));
  }

  /**
   * A null segment or point is sent as pointer 0, because getCPtr maps null to 0.
   */
  public void Add(GsSegment segment) {
    kernelJNI.GsPath_Add__SWIG_0(swigCPtr, GsSegment.getCPtr(segment));
  }

  public void Add(GsRawPoint p) {
    kernelJNI.GsPath_Add__SWIG_1(swigCPtr, GsRawPoint.getCPtr(p));
  }

  public void Add(GsRawPoint3D p) {
    kernelJNI.GsPath_Add__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(p));
  }

  /**
   * Counts come back as long while the index arguments of Segment and RemoveSegment are int, so an
   * index beyond Integer.MAX_VALUE cannot be passed.
   */
  public long SegmentCount() {
    return kernelJNI.GsPath_SegmentCount(swigCPtr);
  }

  /**
   * Both segment accessors return an owning wrapper, so the caller's delete or finalize frees the
   * returned native segment. A 0 from the native side yields null.
   */
  public GsSegment RemoveSegment(int index) {
    long cPtr = kernelJNI.GsPath_RemoveSegment(swigCPtr, index);
    return (cPtr == 0) ? null : new GsSegment(cPtr, true);
  }

  public GsSegment Segment(int index) {
    long cPtr = kernelJNI.GsPath_Segment(swigCPtr, index);
    return (cPtr == 0) ? null : new GsSegment(cPtr, true);
  }

  public void LineTo(GsRawPoint p) {
    kernelJNI.GsPath_LineTo__SWIG_0(swigCPtr, GsRawPoint.getCPtr(p));
  }

  public void LineTo(GsRawPoint3D p) {
    kernelJNI.GsPath_LineTo__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(p));
  }

  public void ArcTo(GsRawPoint middle, GsRawPoint end) {
    kernelJNI.GsPath_ArcTo__SWIG_0(swigCPtr, GsRawPoint.getCPtr(middle), GsRawPoint.getCPtr(end));
  }

  public void ArcTo(GsRawPoint3D middle, GsRawPoint3D end) {
    kernelJNI.GsPath_ArcTo__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(middle), GsRawPoint3D.getCPtr(end));
  }

  public long PointCount() {
    return kernelJNI.GsPath_PointCount(swigCPtr);
  }

  public GsRawPoint3D Point(int iLocation) {
    return new GsRawPoint3D(kernelJNI.GsPath_Point(swigCPtr, iLocation), true);
  }

  /**
   * The native role code is converted through GsPathPointRole.swigToEnum, so an unknown code
   * throws IllegalArgumentException rather than returning a default.
   */
  public GsPathPointRole PointRole(int iLocation) {
    return GsPathPointRole.swigToEnum(kernelJNI.GsPath_PointRole(swigCPtr, iLocation));
  }

  /**
   * StartPoint and EndPoint are overloaded: as getters they return a new owning 3D point, and as
   * setters they take a 2D or 3D point.
   */
  public GsRawPoint3D StartPoint() {
    return new GsRawPoint3D(kernelJNI.GsPath_StartPoint__SWIG_0(swigCPtr), true);
  }

  public void StartPoint(GsRawPoint first) {
    kernelJNI.GsPath_StartPoint__SWIG_1(swigCPtr, GsRawPoint.getCPtr(first));
  }

  public void StartPoint(GsRawPoint3D first) {
    kernelJNI.GsPath_StartPoint__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(first));
  }

  public GsRawPoint3D EndPoint() {
    return new GsRawPoint3D(kernelJNI.GsPath_EndPoint__SWIG_0(swigCPtr), true);
  }

  public void EndPoint(GsRawPoint last) {
    kernelJNI.GsPath_EndPoint__SWIG_1(swigCPtr, GsRawPoint.getCPtr(last));
  }

  public void EndPoint(GsRawPoint3D last) {
    kernelJNI.GsPath_EndPoint__SWIG_2(swigCPtr, GsRawPoint3D.getCPtr(last));
  }

  /**
   * Insert and Remove report the native outcome as a boolean, while Replace returns nothing to the
   * caller.
   */
  public boolean Insert(int iLocation, GsRawPoint p) {
    return kernelJNI.GsPath_Insert__SWIG_0(swigCPtr, iLocation, GsRawPoint.getCPtr(p));
  }

  public boolean Insert(int iLocation, GsRawPoint3D p) {
    return kernelJNI.GsPath_Insert__SWIG_1(swigCPtr, iLocation, GsRawPoint3D.getCPtr(p));
  }

  public void Clear() {
    kernelJNI.GsPath_Clear(swigCPtr);
  }

  public boolean Remove(int iLocation) {
    return kernelJNI.GsPath_Remove(swigCPtr, iLocation);
  }

  public void Replace(int iLocation, GsRawPoint p) {
    kernelJNI.GsPath_Replace__SWIG_0(swigCPtr, iLocation, GsRawPoint.getCPtr(p));
  }

  public void Replace(int iLocation, GsRawPoint3D p) {
    kernelJNI.GsPath_Replace__SWIG_1(swigCPtr, iLocation, GsRawPoint3D.getCPtr(p));
  }

  /**
   * Overload resolution follows the argument type: Interpolate(8) calls the int segment-count
   * version, while Interpolate(8.0) or any double variable calls the longlat version.
   */
  public boolean Interpolate(int segmentCount) {
    return kernelJNI.GsPath_Interpolate__SWIG_0(swigCPtr, segmentCount);
  }

  public boolean Interpolate(double longlat) {
    return kernelJNI.GsPath_Interpolate__SWIG_1(swigCPtr, longlat);
  }

  /**
   * The result is typed as GsGeometry and owned by the caller. GsPath.DowncastTo narrows it and
   * returns null when the native cast gives 0.
   */
  public GsGeometry GeodesicInterpolate(double dSegLengthDegree) {
    long cPtr = kernelJNI.GsPath_GeodesicInterpolate(swigCPtr, dSegLengthDegree);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public double Length() {
    return kernelJNI.GsPath_Length(swigCPtr);
  }

  /**
   * The no-argument overload and the one taking a GsGeodesic call separate native functions; a
   * null geodesic is passed as pointer 0.
   */
  public double GeoDesicLength() {
    return kernelJNI.GsPath_GeoDesicLength__SWIG_0(swigCPtr);
  }

  public double GeoDesicLength(GsGeodesic geodesic) {
    return kernelJNI.GsPath_GeoDesicLength__SWIG_1(swigCPtr, GsGeodesic.getCPtr(geodesic));
  }

  /**
   * Returns a 2D GsRawPoint, unlike the 3D points returned by Value and LengthAt.
   */
  public GsRawPoint TangAt(double location) {
    return new GsRawPoint(kernelJNI.GsPath_TangAt(swigCPtr, location), true);
  }

  public static boolean CanDowncast(GsGeometry Geo) {
    return kernelJNI.GsPath_CanDowncast(GsGeometry.getCPtr(Geo));
  }

  /**
   * Check CanDowncast first, or test this result for null; a non-null result owns its pointer.
   */
  public static GsPath DowncastTo(GsGeometry Geo) {
    long cPtr = kernelJNI.GsPath_DowncastTo(GsGeometry.getCPtr(Geo));
    return (cPtr == 0) ? null : new GsPath(cPtr, true);
  }

  /**
   * Role codes for path points, taking 0 to 3 in declaration order because each constant uses the
   * no-argument constructor.
   */
  public enum GsPathPointRole {
    eErrorPointRole,
    eLinePointRole,
    eArcPointRole,
    eCtrlPointRole;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path indexes by code when the slot matches. For example, code 2 returns
     * eArcPointRole directly, while code 4 falls through the scan and throws.
     */
    public static GsPathPointRole swigToEnum(int swigValue) {
      GsPathPointRole[] swigValues = GsPathPointRole.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GsPathPointRole swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GsPathPointRole.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsPathPointRole() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GsPathPointRole(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GsPathPointRole(GsPathPointRole swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Held in a nested class because the enum's own constructors may not touch its non-constant
     * static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
