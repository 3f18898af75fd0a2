/*
 * Wraps a native line symbol subtype through a long handle; it can be built empty, from a color,
 * from a color plus interval, or from another line symbol. Paired overloads read or set the
 * interval, width, color and an inner line symbol, and each forwards the handle to kernelJNI.
 * CanDowncast and DowncastTo turn a general GsLineSymbol into this type. DowncastTo yields null
 * when the native call returns 0, so calling CanDowncast first tells a caller whether to expect a
 * result.
 */
package com.zalnero.kernel;

public class GsLeadConnectedLineSymbol extends GsLineSymbol {
  private transient long swigCPtr;

  public GsLeadConnectedLineSymbol(long cPtr, boolean cMemoryOwn) {
    // The inherited GsLineSymbol state holds the upcast handle, and this class keeps the original
    // for its own calls.
    super(kernelJNI.GsLeadConnectedLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLeadConnectedLineSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLeadConnectedLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsLeadConnectedLineSymbol() {
    this(kernelJNI.new_GsLeadConnectedLineSymbol__SWIG_0(), true);
  }

  public GsLeadConnectedLineSymbol(GsColor color, double interval) {
    this(kernelJNI.new_GsLeadConnectedLineSymbol__SWIG_1(GsColor.getCPtr(color), interval), true);
  }

  public GsLeadConnectedLineSymbol(GsColor color) {
    this(kernelJNI.new_GsLeadConnectedLineSymbol__SWIG_2(GsColor.getCPtr(color)), true);
  }

  public GsLeadConnectedLineSymbol(GsLineSymbol symbol) {
    this(kernelJNI.new_GsLeadConnectedLineSymbol__SWIG_3(GsLineSymbol.getCPtr(symbol)), true);
  }

  public double Interval() {
    return kernelJNI.GsLeadConnectedLineSymbol_Interval__SWIG_0(swigCPtr);
  }

  public void Interval(double value) {
    kernelJNI.GsLeadConnectedLineSymbol_Interval__SWIG_1(swigCPtr, value);
  }

  public GsLineSymbol LineSymbol() {
    long cPtr = kernelJNI.GsLeadConnectedLineSymbol_LineSymbol__SWIG_0(swigCPtr);
    // Built with ownership true, whereas GsLineFillSymbol.LineSymbol passes false.
    return (cPtr == 0) ? null : new GsLineSymbol(cPtr, true);
  }

  public void LineSymbol(GsLineSymbol value) {
    kernelJNI.GsLeadConnectedLineSymbol_LineSymbol__SWIG_1(swigCPtr, GsLineSymbol.getCPtr(value));
  }

  public double Width() {
    return kernelJNI.GsLeadConnectedLineSymbol_Width__SWIG_0(swigCPtr);
  }

  public void Width(double width) {
    kernelJNI.GsLeadConnectedLineSymbol_Width__SWIG_1(swigCPtr, width);
  }

  public GsColor Color() {
    // Unlike the getters that return objects by handle, this result is wrapped without a zero
    // check, in a GsColor created with ownership true.
    return new GsColor(kernelJNI.GsLeadConnectedLineSymbol_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor color) {
    kernelJNI.GsLeadConnectedLineSymbol_Color__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public static boolean CanDowncast(GsLineSymbol symbol) {
    return kernelJNI.GsLeadConnectedLineSymbol_CanDowncast(GsLineSymbol.getCPtr(symbol));
  }

  public static GsLeadConnectedLineSymbol DowncastTo(GsLineSymbol symbol) {
    long cPtr = kernelJNI.GsLeadConnectedLineSymbol_DowncastTo(GsLineSymbol.getCPtr(symbol));
    return (cPtr == 0) ? null : new GsLeadConnectedLineSymbol(cPtr, true);
  }

}
