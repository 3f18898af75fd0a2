/*
 * Wraps a fill symbol with a GsBrushStyle, made empty or from a GsColor. Style is read or written
 * through an overloaded pair, and DowncastTo turns a GsFillSymbol into this type.
 */
package com.zalnero.kernel;

public class GsSimpleFillSymbol extends GsFillSymbol {
  private transient long swigCPtr;

  public GsSimpleFillSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSimpleFillSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSimpleFillSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases only when owned, clearing the flag first, then passes to GsFillSymbol.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSimpleFillSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSimpleFillSymbol() {
    this(kernelJNI.new_GsSimpleFillSymbol__SWIG_0(), true);
  }

  public GsSimpleFillSymbol(GsColor pColor) {
    this(kernelJNI.new_GsSimpleFillSymbol__SWIG_1(GsColor.getCPtr(pColor)),
        true);
  }

  public boolean IsValid() {
    return kernelJNI.GsSimpleFillSymbol_IsValid(swigCPtr);
  }

  public GsBrushStyle Style() {
    // The int from kernelJNI goes through GsBrushStyle.swigToEnum, which throws
    // IllegalArgumentException for a code that has no constant.
    return GsBrushStyle.swigToEnum(kernelJNI
        .GsSimpleFillSymbol_Style__SWIG_0(swigCPtr));
  }

  public void Style(GsBrushStyle newValue) {
    // A null newValue throws NullPointerException.
    kernelJNI.GsSimpleFillSymbol_Style__SWIG_1(swigCPtr, newValue.swigValue());
  }

  public static boolean CanDowncast(GsFillSymbol pObj) {
    return kernelJNI.GsSimpleFillSymbol_CanDowncast(GsFillSymbol
        .getCPtr(pObj));
  }

  public static GsSimpleFillSymbol DowncastTo(GsFillSymbol pObj) {
    long cPtr = kernelJNI.GsSimpleFillSymbol_DowncastTo(GsFillSymbol
        .getCPtr(pObj));
    // A 0 result gives null; otherwise the wrapper is owned.
    return (cPtr == 0) ? null : new GsSimpleFillSymbol(cPtr, true);
  }

}
