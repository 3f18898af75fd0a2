/*
 * Wraps a native fill symbol subtype, a GsFillSymbol, built empty or from a GsLineSymbol. Paired
 * overloads get and set the angle, separation, offset and an inner line symbol, and each passes
 * the handle to kernelJNI. CanDowncast and DowncastTo convert from a general GsFillSymbol, and
 * DowncastTo returns null when the native call yields 0.
 */
package com.zalnero.kernel;

public class GsLineFillSymbol extends GsFillSymbol {
  private transient long swigCPtr;

  public GsLineFillSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLineFillSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLineFillSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped before the native delete. super.delete runs only after this class
      // zeroes its handle, so the base releases its upcast handle last.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLineFillSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsLineFillSymbol() {
    this(kernelJNI.new_GsLineFillSymbol__SWIG_0(), true);
  }

  public GsLineFillSymbol(GsLineSymbol symbol) {
    this(kernelJNI.new_GsLineFillSymbol__SWIG_1(GsLineSymbol.getCPtr(symbol)), true);
  }

  public double Angle() {
    return kernelJNI.GsLineFillSymbol_Angle__SWIG_0(swigCPtr);
  }

  public void Angle(double angle) {
    kernelJNI.GsLineFillSymbol_Angle__SWIG_1(swigCPtr, angle);
  }

  public GsLineSymbol LineSymbol() {
    long cPtr = kernelJNI.GsLineFillSymbol_LineSymbol__SWIG_0(swigCPtr);
    // The line symbol is wrapped with ownership false, unlike
    // GsLeadConnectedLineSymbol.LineSymbol, which passes true. A 0 handle gives null.
    return (cPtr == 0) ? null : new GsLineSymbol(cPtr, false);
  }

  public void LineSymbol(GsLineSymbol symbol) {
    kernelJNI.GsLineFillSymbol_LineSymbol__SWIG_1(swigCPtr, GsLineSymbol.getCPtr(symbol));
  }

  public double Separation() {
    return kernelJNI.GsLineFillSymbol_Separation__SWIG_0(swigCPtr);
  }

  public void Separation(double separation) {
    kernelJNI.GsLineFillSymbol_Separation__SWIG_1(swigCPtr, separation);
  }

  public double Offset() {
    return kernelJNI.GsLineFillSymbol_Offset__SWIG_0(swigCPtr);
  }

  public void Offset(double offset) {
    kernelJNI.GsLineFillSymbol_Offset__SWIG_1(swigCPtr, offset);
  }

  public static boolean CanDowncast(GsFillSymbol symbol) {
    return kernelJNI.GsLineFillSymbol_CanDowncast(GsFillSymbol.getCPtr(symbol));
  }

  public static GsLineFillSymbol DowncastTo(GsFillSymbol symbol) {
    long cPtr = kernelJNI.GsLineFillSymbol_DowncastTo(GsFillSymbol.getCPtr(symbol));
    return (cPtr == 0) ? null : new GsLineFillSymbol(cPtr, true);
  }

}
