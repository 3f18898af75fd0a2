/*
 * Wraps a native point symbol with a fill style, a fill color and a line width. Each is read by
 * the no-argument overload and written by the one-argument overload through kernelJNI. DowncastTo
 * turns a GsPointSymbol into this type, returning null on a 0 handle and an owning wrapper
 * otherwise.
 */
package com.zalnero.kernel;

public class GsSurfacePointSymbol extends GsPointSymbol {
  private transient long swigCPtr;

  public GsSurfacePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSurfacePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSurfacePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSurfacePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsBrushStyle FillType() {
    return GsBrushStyle.swigToEnum(kernelJNI.GsSurfacePointSymbol_FillType__SWIG_0(swigCPtr));
  }

  public void FillType(GsBrushStyle type) {
    // type must not be null, because its swigValue is read first.
    kernelJNI.GsSurfacePointSymbol_FillType__SWIG_1(swigCPtr, type.swigValue());
  }

  public GsColor FillColor() {
    // The color is wrapped as owned with no check for a 0 handle, unlike the null-returning
    // downcast path.
    return new GsColor(kernelJNI.GsSurfacePointSymbol_FillColor__SWIG_0(swigCPtr), true);
  }

  public void FillColor(GsColor clr) {
    kernelJNI.GsSurfacePointSymbol_FillColor__SWIG_1(swigCPtr, GsColor.getCPtr(clr));
  }

  public float LineWidth() {
    return kernelJNI.GsSurfacePointSymbol_LineWidth__SWIG_0(swigCPtr);
  }

  public void LineWidth(float width) {
    // width goes across as a float with no range check here.
    kernelJNI.GsSurfacePointSymbol_LineWidth__SWIG_1(swigCPtr, width);
  }

  public static boolean CanDowncast(GsPointSymbol symbol) {
    return kernelJNI.GsSurfacePointSymbol_CanDowncast(GsPointSymbol.getCPtr(symbol));
  }

  public static GsSurfacePointSymbol DowncastTo(GsPointSymbol symbol) {
    long cPtr = kernelJNI.GsSurfacePointSymbol_DowncastTo(GsPointSymbol.getCPtr(symbol));
    return (cPtr == 0) ? null : new GsSurfacePointSymbol(cPtr, true);
  }

}
