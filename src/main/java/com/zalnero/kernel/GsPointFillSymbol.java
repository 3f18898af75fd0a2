/*
 * Wraps a native fill symbol that fills areas with a point symbol, holding the point symbol, a
 * fill style, grid angle, offset and X and Y separation. Accessors forward swigCPtr to kernelJNI,
 * and enum values cross as integer codes through swigValue and swigToEnum.
 */
package com.zalnero.kernel;

public class GsPointFillSymbol extends GsFillSymbol {
  private transient long swigCPtr;

  public GsPointFillSymbol(long cPtr, boolean cMemoryOwn) {
    // The base fill symbol gets the upcast pointer; swigCPtr keeps the derived one for the calls
    // below.
    super(kernelJNI.GsPointFillSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPointFillSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native symbol only if owned, zeroes the pointer so repeated calls are harmless, then
   * runs the base delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPointFillSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPointFillSymbol() {
    this(kernelJNI.new_GsPointFillSymbol__SWIG_0(), true);
  }

  public GsPointFillSymbol(GsPointSymbol pointSymbol, GsPointFillStyle style) {
    // A null style throws NullPointerException on swigValue(); a null point symbol is sent as
    // pointer 0.
    this(kernelJNI.new_GsPointFillSymbol__SWIG_1(GsPointSymbol.getCPtr(pointSymbol), style.swigValue()), true);
  }

  public GsPointSymbol PointSymbol() {
    long cPtr = kernelJNI.GsPointFillSymbol_PointSymbol__SWIG_0(swigCPtr);
    // The wrapper does not own the native point symbol, so deleting it leaves this fill symbol
    // intact; a 0 pointer yields null.
    return (cPtr == 0) ? null : new GsPointSymbol(cPtr, false);
  }

  public void PointSymbol(GsPointSymbol value) {
    kernelJNI.GsPointFillSymbol_PointSymbol__SWIG_1(swigCPtr, GsPointSymbol.getCPtr(value));
  }

  public GsPointFillStyle Style() {
    // A native code with no matching GsPointFillStyle constant makes swigToEnum throw
    // IllegalArgumentException.
    return GsPointFillStyle.swigToEnum(kernelJNI.GsPointFillSymbol_Style__SWIG_0(swigCPtr));
  }

  public void Style(GsPointFillStyle value) {
    kernelJNI.GsPointFillSymbol_Style__SWIG_1(swigCPtr, value.swigValue());
  }

  public double GridAngle() {
    return kernelJNI.GsPointFillSymbol_GridAngle__SWIG_0(swigCPtr);
  }

  public void GridAngle(double value) {
    kernelJNI.GsPointFillSymbol_GridAngle__SWIG_1(swigCPtr, value);
  }

  public GsRawPoint Offset() {
    // Returns an owning wrapper, so the native point it holds is freed with that wrapper.
    return new GsRawPoint(kernelJNI.GsPointFillSymbol_Offset__SWIG_0(swigCPtr), true);
  }

  public void Offset(GsRawPoint p) {
    kernelJNI.GsPointFillSymbol_Offset__SWIG_1(swigCPtr, GsRawPoint.getCPtr(p));
  }

  public double XSeparation() {
    return kernelJNI.GsPointFillSymbol_XSeparation__SWIG_0(swigCPtr);
  }

  public void XSeparation(double value) {
    kernelJNI.GsPointFillSymbol_XSeparation__SWIG_1(swigCPtr, value);
  }

  public double YSeparation() {
    return kernelJNI.GsPointFillSymbol_YSeparation__SWIG_0(swigCPtr);
  }

  public void YSeparation(double value) {
    kernelJNI.GsPointFillSymbol_YSeparation__SWIG_1(swigCPtr, value);
  }

  public GsImage Picture() {
    long cPtr = kernelJNI.GsPointFillSymbol_Picture(swigCPtr);
    // The image is wrapped without ownership and is null when the native side returns 0.
    return (cPtr == 0) ? null : new GsImage(cPtr, false);
  }

  public boolean IsValid() {
    return kernelJNI.GsPointFillSymbol_IsValid(swigCPtr);
  }

  public static boolean CanDowncast(GsFillSymbol symbol) {
    return kernelJNI.GsPointFillSymbol_CanDowncast(GsFillSymbol.getCPtr(symbol));
  }

  public static GsPointFillSymbol DowncastTo(GsFillSymbol symbol) {
    long cPtr = kernelJNI.GsPointFillSymbol_DowncastTo(GsFillSymbol.getCPtr(symbol));
    // Created as owning, so deleting this wrapper frees the native object it points to.
    return (cPtr == 0) ? null : new GsPointFillSymbol(cPtr, true);
  }

}
