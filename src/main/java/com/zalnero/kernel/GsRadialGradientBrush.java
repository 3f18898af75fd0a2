/*
 * Wraps a native radial gradient brush defined by a start colour, an end colour, a centre point
 * and a radius. Each property has an overloaded pair of methods: without an argument it reads the
 * value, and with one it writes it. Colour and point getters return new owning wrappers on every
 * call.
 */
package com.zalnero.kernel;

/**
* 渐变笔刷
*/
public class GsRadialGradientBrush extends GsBrush {
  private transient long swigCPtr;
  
  public GsRadialGradientBrush(long cPtr, boolean cMemoryOwn) {
    // The brush base gets the upcast address, and this class keeps the derived address for its own
    // calls.
    super(kernelJNI.GsRadialGradientBrush_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsRadialGradientBrush obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRadialGradientBrush(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public GsRadialGradientBrush() {
    this(kernelJNI.new_GsRadialGradientBrush__SWIG_0(), true);
  }
  
  public GsRadialGradientBrush(GsColor startColor, GsColor endColor) {
    this(kernelJNI.new_GsRadialGradientBrush__SWIG_1(GsColor.getCPtr(startColor), GsColor.getCPtr(endColor)), true);
  }
  
  /**
   * A fresh owning GsColor is built on every call. Callers should delete it or leave it to
   * finalization. EndColor and CenterPoint behave the same way.
   */
  public GsColor StartColor() {
    return new GsColor(kernelJNI.GsRadialGradientBrush_StartColor__SWIG_0(swigCPtr), true);
  }
  
  /**
   * A null colour is passed as pointer 0 via getCPtr.
   */
  public void StartColor(GsColor color) {
    kernelJNI.GsRadialGradientBrush_StartColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }
  
  public GsColor EndColor() {
    return new GsColor(kernelJNI.GsRadialGradientBrush_EndColor__SWIG_0(swigCPtr), true);
  }
  
  public void EndColor(GsColor color) {
    kernelJNI.GsRadialGradientBrush_EndColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }
  
  /**
   * The point comes back as a GsPTF wrapper that owns its native object.
   */
  public GsPTF CenterPoint() {
    return new GsPTF(kernelJNI.GsRadialGradientBrush_CenterPoint__SWIG_0(swigCPtr), true);
  }
  
  public void CenterPoint(GsPTF value) {
    kernelJNI.GsRadialGradientBrush_CenterPoint__SWIG_1(swigCPtr, GsPTF.getCPtr(value));
  }
  
  public float Radius() {
    return kernelJNI.GsRadialGradientBrush_Radius__SWIG_0(swigCPtr);
  }
  
  /**
   * The radius is a float, sent to native code without any check on the Java side.
   */
  public void Radius(float value) {
    kernelJNI.GsRadialGradientBrush_Radius__SWIG_1(swigCPtr, value);
  }
  
}
