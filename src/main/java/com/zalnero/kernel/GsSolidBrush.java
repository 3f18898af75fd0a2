/*
 * A Java handle for a native solid brush with a color and a brush style, each with a getter and a
 * setter of the same name.
 */
package com.zalnero.kernel;

public class GsSolidBrush extends GsBrush {
  private transient long swigCPtr;

  public GsSolidBrush(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSolidBrush_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSolidBrush obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSolidBrush(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSolidBrush(GsColor color) {
    this(kernelJNI.new_GsSolidBrush(GsColor.getCPtr(color)), true);
  }

  /**
   * Each call wraps the returned native color in a new GsColor that owns its address, so that
   * color is freed by its own wrapper, not by the brush.
   */
  public GsColor Color() {
    return new GsColor(kernelJNI.GsSolidBrush_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor color) {
    kernelJNI.GsSolidBrush_Color__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  /**
   * The style crosses to native as an int; swigToEnum maps it back to the enum.
   */
  public GsBrushStyle Style() {
    return GsBrushStyle.swigToEnum(kernelJNI.GsSolidBrush_Style__SWIG_0(swigCPtr));
  }

  public void Style(GsBrushStyle brushStyle) {
    kernelJNI.GsSolidBrush_Style__SWIG_1(swigCPtr, brushStyle.swigValue());
  }

}
