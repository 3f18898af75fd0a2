/*
 * Wraps a native curveline point symbol under GsPointSymbol and forwards the point-list, size,
 * width and envelope calls through its own handle. The constructors either adopt a handle or
 * create a native object with no arguments, from a profile vector, or from a profile and a color.
 * CanDowncast and DowncastTo convert a general point symbol into this type. delete() frees through
 * this class's entry before the parent clears its own upcast handle.
 */
package com.zalnero.kernel;

public class GsCurvelinePointSymbol extends GsPointSymbol {
  private transient long swigCPtr;
  
  /**
   * The parent keeps the upcast handle, and this class keeps the original for its own kernelJNI
   * calls.
   */
  public GsCurvelinePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsCurvelinePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsCurvelinePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      // Clears the inherited flag before freeing, so super.delete() below finds it already false.
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsCurvelinePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void CurvePoints(GsRawPointVector pArcPoints) {
    kernelJNI.GsCurvelinePointSymbol_CurvePoints__SWIG_0(swigCPtr, GsRawPointVector.getCPtr(pArcPoints));
  }
  
  public GsRawPointVector CurvePoints() {
    // Each call creates a new owning vector wrapper around the handle that kernelJNI returns.
    return new GsRawPointVector(kernelJNI.GsCurvelinePointSymbol_CurvePoints__SWIG_1(swigCPtr), true);
  }
  
  public void CurvePoints(GsRawPoint pArcPoints, int iCount) {
    kernelJNI.GsCurvelinePointSymbol_CurvePoints__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pArcPoints), iCount);
  }
  
  public void Size(double newVal) {
    kernelJNI.GsCurvelinePointSymbol_Size__SWIG_0(swigCPtr, newVal);
  }
  
  public double Size() {
    return kernelJNI.GsCurvelinePointSymbol_Size__SWIG_1(swigCPtr);
  }
  
  public GsBox Envelope() {
    return new GsBox(kernelJNI.GsCurvelinePointSymbol_Envelope(swigCPtr), true);
  }
  
  public GsCurvelinePointSymbol() {
    this(kernelJNI.new_GsCurvelinePointSymbol__SWIG_0(), true);
  }
  
  /**
   * profile is passed by handle, and a null profile goes down as 0.
   */
  public GsCurvelinePointSymbol(GsRawPointVector profile) {
    this(kernelJNI.new_GsCurvelinePointSymbol__SWIG_1(GsRawPointVector.getCPtr(profile)), true);
  }
  
  public GsCurvelinePointSymbol(GsRawPointVector profile, GsColor color) {
    this(kernelJNI.new_GsCurvelinePointSymbol__SWIG_2(GsRawPointVector.getCPtr(profile), GsColor.getCPtr(color)), true);
  }
  
  /**
   * Width uses the no-argument overload as its getter and the one-argument overload as its setter,
   * each with its own kernelJNI entry.
   */
  public double Width() {
    return kernelJNI.GsCurvelinePointSymbol_Width__SWIG_0(swigCPtr);
  }
  
  public void Width(double value) {
    kernelJNI.GsCurvelinePointSymbol_Width__SWIG_1(swigCPtr, value);
  }
  
  public static boolean CanDowncast(GsPointSymbol o) {
    return kernelJNI.GsCurvelinePointSymbol_CanDowncast(GsPointSymbol.getCPtr(o));
  }
  
  /**
   * A 0 handle becomes null. Otherwise the result is a new wrapper created with ownership set to
   * true.
   */
  public static GsCurvelinePointSymbol DowncastTo(GsPointSymbol o) {
    long cPtr = kernelJNI.GsCurvelinePointSymbol_DowncastTo(GsPointSymbol.getCPtr(o));
    
    return (cPtr == 0) ? null : new GsCurvelinePointSymbol(cPtr, true);
  }
  
}
