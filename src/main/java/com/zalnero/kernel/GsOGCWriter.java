/*
 * Wraps a native writer handle whose settings are read and set through paired overloads before
 * geometries are passed to Write. Those settings are the circular interpolation style and
 * parameter, axis inversion and the simple flag. Reset is also forwarded. The static
 * OGCGeometryType turns a geometry's native code into GsOGCGeometryType. As in the other wrappers,
 * swigCMemOwn decides whether delete frees the native object.
 */
package com.zalnero.kernel;

public class GsOGCWriter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsOGCWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsOGCWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsOGCWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsCircularInterpolationStyle InterpolationStyle() {
    // Maps the native int back through swigToEnum, which throws IllegalArgumentException if the
    // code matches no constant.
    return GsCircularInterpolationStyle.swigToEnum(kernelJNI.GsOGCWriter_InterpolationStyle__SWIG_0(swigCPtr));
  }

  public void InterpolationStyle(GsCircularInterpolationStyle interpolationStyle) {
    // A null interpolationStyle throws NullPointerException here, before any native call.
    kernelJNI.GsOGCWriter_InterpolationStyle__SWIG_1(swigCPtr, interpolationStyle.swigValue());
  }

  public double InterpolationParameter() {
    return kernelJNI.GsOGCWriter_InterpolationParameter__SWIG_0(swigCPtr);
  }

  public void InterpolationParameter(double interpolationParam) {
    kernelJNI.GsOGCWriter_InterpolationParameter__SWIG_1(swigCPtr, interpolationParam);
  }

  public boolean InvertedAxisOrder() {
    return kernelJNI.GsOGCWriter_InvertedAxisOrder__SWIG_0(swigCPtr);
  }

  public void InvertedAxisOrder(boolean invert) {
    kernelJNI.GsOGCWriter_InvertedAxisOrder__SWIG_1(swigCPtr, invert);
  }

  public boolean Write(GsGeometry geometry) {
    // A null geometry is passed as handle 0, since getCPtr maps null to 0.
    return kernelJNI.GsOGCWriter_Write__SWIG_0(swigCPtr, GsGeometry.getCPtr(geometry));
  }

  public boolean Write(GsGeometry geometry, boolean setID) {
    // Differs from the one-argument Write only by the setID flag, which goes to its own native
    // entry point.
    return kernelJNI.GsOGCWriter_Write__SWIG_1(swigCPtr, GsGeometry.getCPtr(geometry), setID);
  }

  public void Reset() {
    kernelJNI.GsOGCWriter_Reset(swigCPtr);
  }

  public void Simple(boolean simple) {
    kernelJNI.GsOGCWriter_Simple__SWIG_0(swigCPtr, simple);
  }

  public boolean Simple() {
    return kernelJNI.GsOGCWriter_Simple__SWIG_1(swigCPtr);
  }

  public static GsOGCGeometryType OGCGeometryType(GsGeometry geometry) {
    // Needs no writer instance. If the returned code matches no GsOGCGeometryType constant,
    // swigToEnum throws IllegalArgumentException.
    return GsOGCGeometryType.swigToEnum(kernelJNI.GsOGCWriter_OGCGeometryType(GsGeometry.getCPtr(geometry)));
  }

}
