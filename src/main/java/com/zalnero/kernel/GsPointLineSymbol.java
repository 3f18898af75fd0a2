/*
 * Wraps a native line symbol drawn from a point symbol, optionally built on a symbol template,
 * with accessors for the point symbol, colour and width and downcasting from a template line
 * symbol. Each call forwards swigCPtr to kernelJNI.
 */
package com.zalnero.kernel;

public class GsPointLineSymbol extends GsTemplateLineSymbol {
  private transient long swigCPtr;

  public GsPointLineSymbol(long cPtr, boolean cMemoryOwn) {
    // The base template symbol gets the upcast pointer; swigCPtr keeps the derived pointer.
    super(kernelJNI.GsPointLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPointLineSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native symbol only if owned, zeroes the pointer so repeated calls do nothing, then
   * runs the base delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPointLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPointLineSymbol() {
    this(kernelJNI.new_GsPointLineSymbol__SWIG_0(), true);
  }

  public GsPointLineSymbol(GsPointSymbol pointSymbol) {
    this(kernelJNI.new_GsPointLineSymbol__SWIG_1(GsPointSymbol.getCPtr(pointSymbol)), true);
  }

  public GsPointLineSymbol(GsPointSymbol pointSymbol, GsSymbolTemplate lineSymbol) {
    // Null arguments are passed as pointer 0.
    this(kernelJNI.new_GsPointLineSymbol__SWIG_2(GsPointSymbol.getCPtr(pointSymbol), GsSymbolTemplate.getCPtr(lineSymbol)), true);
  }

  public void PointSymbol(GsPointSymbol pointSymbol) {
    kernelJNI.GsPointLineSymbol_PointSymbol__SWIG_0(swigCPtr, GsPointSymbol.getCPtr(pointSymbol));
  }

  public GsPointSymbol PointSymbol() {
    long cPtr = kernelJNI.GsPointLineSymbol_PointSymbol__SWIG_1(swigCPtr);
    // Returns a non-owning wrapper, or null for a 0 pointer, so deleting it leaves this symbol's
    // point symbol in place.
    return (cPtr == 0) ? null : new GsPointSymbol(cPtr, false);
  }

  public void Color(GsColor color) {
    kernelJNI.GsPointLineSymbol_Color__SWIG_0(swigCPtr, GsColor.getCPtr(color));
  }

  public GsColor Color() {
    // Returns an owning wrapper, so that native colour is freed with it.
    return new GsColor(kernelJNI.GsPointLineSymbol_Color__SWIG_1(swigCPtr), true);
  }

  public double Width() {
    return kernelJNI.GsPointLineSymbol_Width__SWIG_0(swigCPtr);
  }

  public void Width(double width) {
    kernelJNI.GsPointLineSymbol_Width__SWIG_1(swigCPtr, width);
  }

  public static boolean CanDowncast(GsTemplateLineSymbol symbol) {
    return kernelJNI.GsPointLineSymbol_CanDowncast(GsTemplateLineSymbol.getCPtr(symbol));
  }

  public static GsPointLineSymbol DowncastTo(GsTemplateLineSymbol symbol) {
    long cPtr = kernelJNI.GsPointLineSymbol_DowncastTo(GsTemplateLineSymbol.getCPtr(symbol));
    // The wrapper is created as owning, so deleting it frees the native object it points to.
    return (cPtr == 0) ? null : new GsPointLineSymbol(cPtr, true);
  }

}
