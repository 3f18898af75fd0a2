/*
 * A Java handle on a native fill symbol, reached through kernelJNI. Each method passes the stored
 * pointer and its arguments' pointers to a native function, and wraps any pointer that comes back.
 * The constructor hands the upcast pointer to GsSymbol2D, so the base class keeps its own view of
 * the same native object while swigCPtr keeps the fill-symbol pointer. delete frees native memory
 * only when this wrapper owns it, then zeroes the pointer and chains to the base delete; finalize
 * calls delete as a fallback.
 */
package com.zalnero.kernel;

public class GsFillSymbol extends GsSymbol2D {
  private transient long swigCPtr;

  public GsFillSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFillSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFillSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and repeat calls are harmless: after the first call swigCPtr is 0 and
   * swigCMemOwn is false, so a later call, such as from finalize after an explicit delete, skips
   * the native free at this level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFillSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFillSymbol() {
    this(kernelJNI.new_GsFillSymbol(), true);
  }

  public void DrawGraphics(GsGraphicsPath path, GsGeometryBlob blob) {
    kernelJNI.GsFillSymbol_DrawGraphics__SWIG_0(swigCPtr, GsGraphicsPath.getCPtr(path), GsGeometryBlob.getCPtr(blob));
  }

  public boolean DrawGraphics(GsGraphicsGeometry graphicsGeometry, GsGeometryBlob blob) {
    return kernelJNI.GsFillSymbol_DrawGraphics__SWIG_1(swigCPtr, GsGraphicsGeometry.getCPtr(graphicsGeometry), GsGeometryBlob.getCPtr(blob));
  }

  public GsSymbolType Type() {
    return GsSymbolType.swigToEnum(kernelJNI.GsFillSymbol_Type(swigCPtr));
  }

  public GsColor FillColor() {
    // Wrapped with ownership true, so the returned GsColor frees its own native object when
    // deleted.
    return new GsColor(kernelJNI.GsFillSymbol_FillColor__SWIG_0(swigCPtr), true);
  }

  public void FillColor(GsColor color) {
    kernelJNI.GsFillSymbol_FillColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public GsLineSymbol Outline() {
    long cPtr = kernelJNI.GsFillSymbol_Outline__SWIG_0(swigCPtr);
    // Wrapped with ownership false, so deleting the returned GsLineSymbol never frees the native
    // outline; a 0 pointer becomes null.
    return (cPtr == 0) ? null : new GsLineSymbol(cPtr, false);
  }

  public void Outline(GsLineSymbol color) {
    kernelJNI.GsFillSymbol_Outline__SWIG_1(swigCPtr, GsLineSymbol.getCPtr(color));
  }

  public void GenerateLine(boolean line) {
    kernelJNI.GsFillSymbol_GenerateLine__SWIG_0(swigCPtr, line);
  }

  public boolean GenerateLine() {
    return kernelJNI.GsFillSymbol_GenerateLine__SWIG_1(swigCPtr);
  }

  public static boolean CanDowncast(GsSymbol symbol) {
    return kernelJNI.GsFillSymbol_CanDowncast(GsSymbol.getCPtr(symbol));
  }

  public static GsFillSymbol DowncastTo(GsSymbol symbol) {
    long cPtr = kernelJNI.GsFillSymbol_DowncastTo(GsSymbol.getCPtr(symbol));
    // A 0 result, as when the symbol is not a fill symbol, gives null; otherwise the new wrapper
    // owns the pointer.
    return (cPtr == 0) ? null : new GsFillSymbol(cPtr, true);
  }

}
