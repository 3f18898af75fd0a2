/*
 * Wraps a native linear gradient brush made of a start colour, an end colour, a start point and an
 * end point. Each of the four is read or written through a pair of overloaded accessors. Getters
 * return new owned wrappers around native results. Setters pass the native address of their
 * argument through getCPtr, with 0 for null.
 */
package com.zalnero.kernel;

public class GsLinearGradientBrush extends GsBrush {
  private transient long swigCPtr;

  public GsLinearGradientBrush(long cPtr, boolean cMemoryOwn) {
    // The GsBrush base keeps the upcast address, while this class keeps cPtr for its own calls.
    super(kernelJNI.GsLinearGradientBrush_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLinearGradientBrush obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is checked and cleared before the native free, so the brush is released at most
   * once. GsBrush.delete runs afterwards either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLinearGradientBrush(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsLinearGradientBrush() {
    this(kernelJNI.new_GsLinearGradientBrush__SWIG_0(), true);
  }

  /**
   * Passes the native addresses of both colours to the native constructor. The new wrapper owns
   * the result.
   */
  public GsLinearGradientBrush(GsColor beginColor, GsColor endColor) {
    this(kernelJNI.new_GsLinearGradientBrush__SWIG_1(GsColor.getCPtr(beginColor), GsColor.getCPtr(endColor)), true);
  }

  public GsColor StartColor() {
    return new GsColor(kernelJNI.GsLinearGradientBrush_StartColor__SWIG_0(swigCPtr), true);
  }

  public void StartColor(GsColor color) {
    kernelJNI.GsLinearGradientBrush_StartColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public GsColor EndColor() {
    return new GsColor(kernelJNI.GsLinearGradientBrush_EndColor__SWIG_0(swigCPtr), true);
  }

  public void EndColor(GsColor color) {
    kernelJNI.GsLinearGradientBrush_EndColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public GsPTF StartPoint() {
    return new GsPTF(kernelJNI.GsLinearGradientBrush_StartPoint__SWIG_0(swigCPtr), true);
  }

  public void StartPoint(GsPTF point) {
    kernelJNI.GsLinearGradientBrush_StartPoint__SWIG_1(swigCPtr, GsPTF.getCPtr(point));
  }

  public GsPTF EndPoint() {
    return new GsPTF(kernelJNI.GsLinearGradientBrush_EndPoint__SWIG_0(swigCPtr), true);
  }

  public void EndPoint(GsPTF point) {
    kernelJNI.GsLinearGradientBrush_EndPoint__SWIG_1(swigCPtr, GsPTF.getCPtr(point));
  }

}
