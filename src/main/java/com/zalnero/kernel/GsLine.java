/*
 * Wraps a native line, a GsSegment subtype, through a long handle; it can be built from two 2D or
 * 3D points, from raw coordinates, or from another line. Endpoints are written with Set and read
 * back with Get, which fills point objects the caller supplies instead of returning new ones.
 * Angle, Length, Nearest, Distance2, Value, LeftRight, IsPoint and HangingFeet pass the handle,
 * plus any point or number, to kernelJNI and return what it gives back.
 */
package com.zalnero.kernel;

public class GsLine extends GsSegment {
  private transient long swigCPtr;

  public GsLine(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLine_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLine(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsLine() {
    this(kernelJNI.new_GsLine__SWIG_0(), true);
  }

  public GsLine(GsRawPoint fp, GsRawPoint ep) {
    this(kernelJNI.new_GsLine__SWIG_1(GsRawPoint.getCPtr(fp), GsRawPoint.getCPtr(ep)), true);
  }

  public GsLine(GsRawPoint3D fp, GsRawPoint3D ep) {
    this(kernelJNI.new_GsLine__SWIG_2(GsRawPoint3D.getCPtr(fp), GsRawPoint3D.getCPtr(ep)), true);
  }

  public GsLine(double x_fp, double y_fp, double x_ep, double y_ep) {
    this(kernelJNI.new_GsLine__SWIG_3(x_fp, y_fp, x_ep, y_ep), true);
  }

  public GsLine(double x_fp, double y_fp, double z_fp, double x_ep, double y_ep, double z_ep) {
    this(kernelJNI.new_GsLine__SWIG_4(x_fp, y_fp, z_fp, x_ep, y_ep, z_ep), true);
  }

  public GsLine(GsLine line) {
    this(kernelJNI.new_GsLine__SWIG_5(GsLine.getCPtr(line)), true);
  }

  public GsLine Set(GsRawPoint fp, GsRawPoint ep) {
    long cPtr = kernelJNI.GsLine_Set__SWIG_0(swigCPtr, GsRawPoint.getCPtr(fp), GsRawPoint.getCPtr(ep));
    // Set wraps the handle the native call returns with ownership false, so GsLine.delete on that
    // result skips delete_GsLine. A 0 handle yields null.
    return (cPtr == 0) ? null : new GsLine(cPtr, false);
  }

  public GsLine Set(GsRawPoint3D fp, GsRawPoint3D ep) {
    long cPtr = kernelJNI.GsLine_Set__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(fp), GsRawPoint3D.getCPtr(ep));
    return (cPtr == 0) ? null : new GsLine(cPtr, false);
  }

  public void Get(GsRawPoint OutFp, GsRawPoint OutEp) {
    // Nothing is returned here, so any result reaches the caller only through the two point
    // objects whose handles are passed. A null argument is passed as handle 0.
    kernelJNI.GsLine_Get__SWIG_0(swigCPtr, GsRawPoint.getCPtr(OutFp), GsRawPoint.getCPtr(OutEp));
  }

  public void Get(GsRawPoint3D OutFp, GsRawPoint3D OutEp) {
    kernelJNI.GsLine_Get__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(OutFp), GsRawPoint3D.getCPtr(OutEp));
  }

  public double Angle() {
    return kernelJNI.GsLine_Angle(swigCPtr);
  }

  public double Length() {
    return kernelJNI.GsLine_Length(swigCPtr);
  }

  public double Nearest(GsRawPoint3D point) {
    return kernelJNI.GsLine_Nearest(swigCPtr, GsRawPoint3D.getCPtr(point));
  }

  public double Distance2(GsRawPoint3D point) {
    return kernelJNI.GsLine_Distance2(swigCPtr, GsRawPoint3D.getCPtr(point));
  }

  public GsRawPoint3D Value(double rate) {
    // The returned point is wrapped with ownership true and without a zero check. HangingFeet does
    // the same for its GsRawPoint.
    return new GsRawPoint3D(kernelJNI.GsLine_Value(swigCPtr, rate), true);
  }

  public int LeftRight(GsRawPoint3D point, double tolerance) {
    return kernelJNI.GsLine_LeftRight(swigCPtr, GsRawPoint3D.getCPtr(point), tolerance);
  }

  public boolean IsPoint() {
    return kernelJNI.GsLine_IsPoint(swigCPtr);
  }

  public GsRawPoint HangingFeet(GsRawPoint point) {
    return new GsRawPoint(kernelJNI.GsLine_HangingFeet(swigCPtr, GsRawPoint.getCPtr(point)), true);
  }

  public static boolean CanDowncast(GsSegment segment) {
    return kernelJNI.GsLine_CanDowncast(GsSegment.getCPtr(segment));
  }

  public static GsLine DowncastTo(GsSegment segment) {
    long cPtr = kernelJNI.GsLine_DowncastTo(GsSegment.getCPtr(segment));
    // A 0 handle from the native call gives null. Otherwise the new GsLine is created with
    // ownership true.
    return (cPtr == 0) ? null : new GsLine(cPtr, true);
  }

}
