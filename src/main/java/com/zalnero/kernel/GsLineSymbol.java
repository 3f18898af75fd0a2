/*
 * Wraps a native two-dimensional line symbol, passing drawing, type, width and colour calls to
 * kernelJNI with the stored pointer. It keeps its own native address next to the upcast one held
 * by GsSymbol2D, and it shares that base's ownership flag.
 */
package com.zalnero.kernel;

public class GsLineSymbol extends GsSymbol2D {
  private transient long swigCPtr;

  public GsLineSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLineSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it, then zeroes this pointer.
   * GsSymbol2D.delete runs afterwards in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The GsGraphicsGeometry overload reports success as a boolean, while the GsGraphicsPath
   * overload returns nothing. Null arguments reach the native call as 0.
   */
  public boolean DrawGraphics(GsGraphicsGeometry pgraphicspath, GsGeometryBlob pgeometryblob) {
    return kernelJNI.GsLineSymbol_DrawGraphics__SWIG_0_0(swigCPtr, GsGraphicsGeometry.getCPtr(pgraphicspath), GsGeometryBlob.getCPtr(pgeometryblob));
  }

  public void DrawGraphics(GsGraphicsPath pgraphicspath, GsGeometryBlob pgeometryblob) {
    kernelJNI.GsLineSymbol_DrawGraphics__SWIG_1(swigCPtr, GsGraphicsPath.getCPtr(pgraphicspath), GsGeometryBlob.getCPtr(pgeometryblob));
  }

  public GsSymbolType Type() { 
    return GsSymbolType.swigToEnum(kernelJNI.GsLineSymbol_Type(swigCPtr));
  }

  public double Width() {
    return kernelJNI.GsLineSymbol_Width__SWIG_0(swigCPtr);
  }

  public void Width(double width) {
    kernelJNI.GsLineSymbol_Width__SWIG_1(swigCPtr, width);
  }

  /**
   * The colour comes back in a new wrapper that owns its native object.
   */
  public GsColor Color() {
    return new GsColor(kernelJNI.GsLineSymbol_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor color) {
    kernelJNI.GsLineSymbol_Color__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public static boolean CanDowncast(GsSymbol pSymbol) {
    return kernelJNI.GsLineSymbol_CanDowncast(GsSymbol.getCPtr(pSymbol));
  }

  /**
   * Returns null when the native call yields 0, and otherwise an owning GsLineSymbol wrapper.
   */
  public static GsLineSymbol DowncastTo(GsSymbol pSymbol) {
    long cPtr = kernelJNI.GsLineSymbol_DowncastTo(GsSymbol.getCPtr(pSymbol));
    return (cPtr == 0) ? null : new GsLineSymbol(cPtr, true);
  }

}
