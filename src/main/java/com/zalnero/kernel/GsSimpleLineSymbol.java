/*
 * Wraps a native simple line symbol in a Java object that holds its native address and forwards
 * every call through kernelJNI. The constructor passes an upcast address to GsLineSymbol, so this
 * wrapper and its base each keep their own pointer. delete frees this level and then calls
 * super.delete. Getters and setters share a name and differ only by argument, and enum values
 * cross to native as ints through swigValue and swigToEnum.
 */
package com.zalnero.kernel;

public class GsSimpleLineSymbol extends GsLineSymbol {
  private transient long swigCPtr;

  /**
   * Wraps an existing native address; with cMemoryOwn true, delete will free the native object.
   */
  public GsSimpleLineSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSimpleLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, which is what the native calls receive for a null argument.
   */
  public static long getCPtr(GsSimpleLineSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, and clears the flag first. The address
   * is zeroed either way, so a second call, or finalize after an explicit delete, does nothing
   * here.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSimpleLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSimpleLineSymbol() {
    this(kernelJNI.new_GsSimpleLineSymbol__SWIG_0(), true);
  }

  public GsSimpleLineSymbol(GsColor color, double width) {
    this(kernelJNI.new_GsSimpleLineSymbol__SWIG_1(GsColor.getCPtr(color), width), true);
  }

  public GsSimpleLineSymbol(GsColor color) {
    this(kernelJNI.new_GsSimpleLineSymbol__SWIG_2(GsColor.getCPtr(color)), true);
  }

  public GsLineCapStyle CapStyle() {
    return GsLineCapStyle.swigToEnum(kernelJNI.GsSimpleLineSymbol_CapStyle__SWIG_0(swigCPtr));
  }

  public void CapStyle(GsLineCapStyle lineCapStyle) {
    kernelJNI.GsSimpleLineSymbol_CapStyle__SWIG_1(swigCPtr, lineCapStyle.swigValue());
  }

  public GsLineJoinStyle JoinStyle() {
    return GsLineJoinStyle.swigToEnum(kernelJNI.GsSimpleLineSymbol_JoinStyle__SWIG_0(swigCPtr));
  }

  public void JoinStyle(GsLineJoinStyle lineJoinStyle) {
    kernelJNI.GsSimpleLineSymbol_JoinStyle__SWIG_1(swigCPtr, lineJoinStyle.swigValue());
  }

  public double MiterLimit() {
    return kernelJNI.GsSimpleLineSymbol_MiterLimit__SWIG_0(swigCPtr);
  }

  public void MiterLimit(double miterLimit) {
    kernelJNI.GsSimpleLineSymbol_MiterLimit__SWIG_1(swigCPtr, miterLimit);
  }

  public GsPenStyle LineStyle() {
    return GsPenStyle.swigToEnum(kernelJNI.GsSimpleLineSymbol_LineStyle__SWIG_0(swigCPtr));
  }

  public void LineStyle(GsPenStyle lineStyle) {
    kernelJNI.GsSimpleLineSymbol_LineStyle__SWIG_1(swigCPtr, lineStyle.swigValue());
  }

  public boolean IsValid() {
    return kernelJNI.GsSimpleLineSymbol_IsValid(swigCPtr);
  }

  public boolean DrawGraphics(GsGraphicsGeometry graphicsGeo, GsGeometryBlob blob) {
    return kernelJNI.GsSimpleLineSymbol_DrawGraphics(swigCPtr, GsGraphicsGeometry.getCPtr(graphicsGeo), GsGeometryBlob.getCPtr(blob));
  }

  /**
   * Lets a caller test the type before DowncastTo.
   */
  public static boolean CanDowncast(GsLineSymbol pSymbol) {
    return kernelJNI.GsSimpleLineSymbol_CanDowncast(GsLineSymbol.getCPtr(pSymbol));
  }

  public static GsSimpleLineSymbol DowncastTo(GsLineSymbol pSymbol) {
    long cPtr = kernelJNI.GsSimpleLineSymbol_DowncastTo(GsLineSymbol.getCPtr(pSymbol));
    // A zero address from the native cast means the symbol is not of this type and yields null;
    // otherwise the new wrapper is created as owner.
    return (cPtr == 0) ? null : new GsSimpleLineSymbol(cPtr, true);
  }

}
