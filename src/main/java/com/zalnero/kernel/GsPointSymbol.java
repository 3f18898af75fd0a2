/*
 * Wraps a native point symbol, with accessors for size, colour, angle and X/Y offset, queries for
 * design size, envelope and symbol type, and downcasting from a generic symbol. No public
 * constructor other than the pointer one is present, so instances come from native pointers or
 * from subclasses.
 */
package com.zalnero.kernel;

public class GsPointSymbol extends GsSymbol2D {
  private transient long swigCPtr;

  public GsPointSymbol(long cPtr, boolean cMemoryOwn) {
    // The base 2D symbol gets the upcast pointer; swigCPtr keeps the point-symbol pointer.
    super(kernelJNI.GsPointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native symbol only if owned, clears the pointer so repeated calls do nothing, then
   * runs the base delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double Size() {
    return kernelJNI.GsPointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double s) {
    kernelJNI.GsPointSymbol_Size__SWIG_1(swigCPtr, s);
  }

  public double DesignSize() {
    return kernelJNI.GsPointSymbol_DesignSize(swigCPtr);
  }

  public GsColor Color() {
    // Returns an owning wrapper, freed along with its native colour.
    return new GsColor(kernelJNI.GsPointSymbol_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor v) {
    kernelJNI.GsPointSymbol_Color__SWIG_1(swigCPtr, GsColor.getCPtr(v));
  }

  public double Angle() {
    return kernelJNI.GsPointSymbol_Angle__SWIG_0(swigCPtr);
  }

  public void Angle(double v) {
    kernelJNI.GsPointSymbol_Angle__SWIG_1(swigCPtr, v);
  }

  public double OffsetX() {
    return kernelJNI.GsPointSymbol_OffsetX__SWIG_0(swigCPtr);
  }

  public double OffsetY() {
    return kernelJNI.GsPointSymbol_OffsetY__SWIG_0(swigCPtr);
  }

  public void OffsetX(double ox) {
    kernelJNI.GsPointSymbol_OffsetX__SWIG_1(swigCPtr, ox);
  }

  public void OffsetY(double oy) {
    kernelJNI.GsPointSymbol_OffsetY__SWIG_1(swigCPtr, oy);
  }

  public GsRawPoint Offset() {
    // Returns an owning wrapper for the offset; the single-axis getters above read the same offset
    // as numbers.
    return new GsRawPoint(kernelJNI.GsPointSymbol_Offset__SWIG_0(swigCPtr), true);
  }

  public void Offset(GsRawPoint p) {
    kernelJNI.GsPointSymbol_Offset__SWIG_1(swigCPtr, GsRawPoint.getCPtr(p));
  }

  public void Offset(double ox, double oy) {
    // Sets both offset components in one native call.
    kernelJNI.GsPointSymbol_Offset__SWIG_2(swigCPtr, ox, oy);
  }

  public GsBox Envelope() {
    // The envelope comes back as an owning box wrapper.
    return new GsBox(kernelJNI.GsPointSymbol_Envelope(swigCPtr), true);
  }

  public GsSymbolType Type() {
    // An unknown native type code makes swigToEnum throw IllegalArgumentException.
    return GsSymbolType.swigToEnum(kernelJNI.GsPointSymbol_Type(swigCPtr));
  }

  public static boolean CanDowncast(GsSymbol symbol) {
    return kernelJNI.GsPointSymbol_CanDowncast(GsSymbol.getCPtr(symbol));
  }

  public static GsPointSymbol DowncastTo(GsSymbol symbol) {
    long cPtr = kernelJNI.GsPointSymbol_DowncastTo(GsSymbol.getCPtr(symbol));
    // The wrapper is created as owning, so deleting it frees the native object it points to.
    return (cPtr == 0) ? null : new GsPointSymbol(cPtr, true);
  }

}
