/*
 * Wraps a native gradient fill symbol, building it empty, from a GsGradsColor ramp, or from two
 * colors, each time with a fill style. Property pairs read or set angle, style, percentage,
 * interval, start and end colors, and the ramp. CanDowncast and DowncastTo test a GsFillSymbol and
 * turn it into this type.
 */
package com.zalnero.kernel;

public class GsGradsFillSymbol extends GsFillSymbol {
  private transient long swigCPtr;

  public GsGradsFillSymbol(long cPtr, boolean cMemoryOwn) {
    // Passes the upcast address to GsFillSymbol and keeps the derived address here.
    super(kernelJNI.GsGradsFillSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGradsFillSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned native symbol, clearing the inherited flag first, then lets GsFillSymbol
   * release its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGradsFillSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGradsFillSymbol() {
    this(kernelJNI.new_GsGradsFillSymbol__SWIG_0(), true);
  }

  public GsGradsFillSymbol(GsGradsColor pColor, GsGradsFillStyle emStyle) {
    // emStyle is converted with swigValue, so a null style throws NullPointerException before the
    // native call; a null pColor is sent as address zero.
    this(kernelJNI.new_GsGradsFillSymbol__SWIG_1(GsGradsColor.getCPtr(pColor), emStyle.swigValue()), true);
  }

  public GsGradsFillSymbol(GsColor pFrom, GsColor pTo, GsGradsFillStyle emStyle) {
    // Both colors pass through getCPtr, so a null color becomes address zero.
    this(kernelJNI.new_GsGradsFillSymbol__SWIG_2(GsColor.getCPtr(pFrom), GsColor.getCPtr(pTo), emStyle.swigValue()), true);
  }

  public void GradsAngle(double value) {
    kernelJNI.GsGradsFillSymbol_GradsAngle__SWIG_0(swigCPtr, value);
  }

  public double GradsAngle() {
    return kernelJNI.GsGradsFillSymbol_GradsAngle__SWIG_1(swigCPtr);
  }

  public GsGradsFillStyle Style() {
    // The native code is mapped through swigToEnum, which throws IllegalArgumentException for
    // codes outside 1 to 4.
    return GsGradsFillStyle.swigToEnum(kernelJNI.GsGradsFillSymbol_Style__SWIG_0(swigCPtr));
  }

  public void Style(GsGradsFillStyle value) {
    kernelJNI.GsGradsFillSymbol_Style__SWIG_1(swigCPtr, value.swigValue());
  }

  public double Percentage() {
    return kernelJNI.GsGradsFillSymbol_Percentage__SWIG_0(swigCPtr);
  }

  public void Percentage(double value) {
    kernelJNI.GsGradsFillSymbol_Percentage__SWIG_1(swigCPtr, value);
  }

  public int Interval() {
    return kernelJNI.GsGradsFillSymbol_Interval__SWIG_0(swigCPtr);
  }

  public void Interval(int value) {
    kernelJNI.GsGradsFillSymbol_Interval__SWIG_1(swigCPtr, value);
  }

  public GsColor StartColor() {
    // Each read returns a new wrapper that owns its native color.
    return new GsColor(kernelJNI.GsGradsFillSymbol_StartColor__SWIG_0(swigCPtr), true);
  }

  public void StartColor(GsColor value) {
    kernelJNI.GsGradsFillSymbol_StartColor__SWIG_1(swigCPtr, GsColor.getCPtr(value));
  }

  public GsColor EndColor() {
    return new GsColor(kernelJNI.GsGradsFillSymbol_EndColor__SWIG_0(swigCPtr), true);
  }

  public void EndColor(GsColor value) {
    kernelJNI.GsGradsFillSymbol_EndColor__SWIG_1(swigCPtr, GsColor.getCPtr(value));
  }

  public GsGradsColor GradsColor() {
    long cPtr = kernelJNI.GsGradsFillSymbol_GradsColor__SWIG_0(swigCPtr);
    // Unlike the color getters, this wrapper is built with ownership off, so its own delete skips
    // the free; address zero maps to null.
    return (cPtr == 0) ? null : new GsGradsColor(cPtr, false);
  }

  public void GradsColor(GsGradsColor value) {
    kernelJNI.GsGradsFillSymbol_GradsColor__SWIG_1(swigCPtr, GsGradsColor.getCPtr(value));
  }

  public boolean IsValid() {
    return kernelJNI.GsGradsFillSymbol_IsValid(swigCPtr);
  }

  public static boolean CanDowncast(GsFillSymbol obj) {
    // The base wrapper's address is tested; a null obj becomes address zero.
    return kernelJNI.GsGradsFillSymbol_CanDowncast(GsFillSymbol.getCPtr(obj));
  }

  public static GsGradsFillSymbol DowncastTo(GsFillSymbol obj) {
    long cPtr = kernelJNI.GsGradsFillSymbol_DowncastTo(GsFillSymbol.getCPtr(obj));
    // A nonzero result is wrapped with ownership on; address zero means the symbol is not this
    // type and gives null.
    return (cPtr == 0) ? null : new GsGradsFillSymbol(cPtr, true);
  }

}
