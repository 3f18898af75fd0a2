/*
 * Wraps a native curvegon point symbol under GsSurfacePointSymbol and forwards the point-list,
 * size and envelope calls through its own handle. The constructors either adopt a given handle or
 * create a native object with no arguments, from a rings vector, or from rings and a color; the
 * creating constructors always take ownership. CanDowncast and DowncastTo turn a general surface
 * point symbol into this type through kernelJNI. delete() frees through this class's entry first,
 * then calls the parent's delete().
 */
package com.zalnero.kernel;

public class GsCurvegonPointSymbol extends GsSurfacePointSymbol {
  private transient long swigCPtr;
  
  /**
   * Both handles derive from cPtr: the parent keeps the upcast one, and swigCPtr keeps the
   * original for this class's calls.
   */
  public GsCurvegonPointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsCurvegonPointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsCurvegonPointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      // The flag is inherited, so clearing it here means super.delete() afterwards finds it false.
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsCurvegonPointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void CurvePoints(GsRawPointVector pArcPoints) {
    kernelJNI.GsCurvegonPointSymbol_CurvePoints__SWIG_0(swigCPtr, GsRawPointVector.getCPtr(pArcPoints));
  }
  
  public GsRawPointVector CurvePoints() {
    // Wraps the returned handle in a new vector with ownership set, so each call yields a separate
    // owner.
    return new GsRawPointVector(kernelJNI.GsCurvegonPointSymbol_CurvePoints__SWIG_1(swigCPtr), true);
  }
  
  public void CurvePoints(GsRawPoint pArcPoints, int iCount) {
    kernelJNI.GsCurvegonPointSymbol_CurvePoints__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pArcPoints), iCount);
  }
  
  public void Size(double newVal) {
    kernelJNI.GsCurvegonPointSymbol_Size__SWIG_0(swigCPtr, newVal);
  }
  
  public double Size() {
    return kernelJNI.GsCurvegonPointSymbol_Size__SWIG_1(swigCPtr);
  }
  
  public GsBox Envelope() {
    return new GsBox(kernelJNI.GsCurvegonPointSymbol_Envelope(swigCPtr), true);
  }
  
  public GsCurvegonPointSymbol() {
    this(kernelJNI.new_GsCurvegonPointSymbol__SWIG_0(), true);
  }
  
  /**
   * rings is passed by handle, and a null rings vector goes down as 0.
   */
  public GsCurvegonPointSymbol(GsRawPointVector rings) {
    this(kernelJNI.new_GsCurvegonPointSymbol__SWIG_1(GsRawPointVector.getCPtr(rings)), true);
  }
  
  public GsCurvegonPointSymbol(GsRawPointVector rings, GsColor color) {
    this(kernelJNI.new_GsCurvegonPointSymbol__SWIG_2(GsRawPointVector.getCPtr(rings), GsColor.getCPtr(color)), true);
  }
  
  public static boolean CanDowncast(GsSurfacePointSymbol o) {
    return kernelJNI.GsCurvegonPointSymbol_CanDowncast(GsSurfacePointSymbol.getCPtr(o));
  }
  
  /**
   * A 0 handle becomes null. Any other handle becomes a new wrapper whose ownership flag is set to
   * true.
   */
  public static GsCurvegonPointSymbol DowncastTo(GsSurfacePointSymbol o) {
    long cPtr = kernelJNI.GsCurvegonPointSymbol_DowncastTo(GsSurfacePointSymbol.getCPtr(o));
    
    return (cPtr == 0) ? null : new GsCurvegonPointSymbol(cPtr, true);
  }
  
}
