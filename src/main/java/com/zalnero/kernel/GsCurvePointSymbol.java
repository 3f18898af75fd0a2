/*
 * Wraps a native curve point symbol as a GsPointSymbol and forwards the point-list, size and
 * envelope calls to kernelJNI through its own handle. Construction hands an upcast handle to the
 * parent and keeps the original here. delete() frees through this class's own entry, then lets the
 * parent clear its part.
 */
package com.zalnero.kernel;

public class GsCurvePointSymbol extends GsPointSymbol {
  private transient long swigCPtr;
  
  /**
   * The parent receives the upcast handle and the ownership flag, while swigCPtr keeps cPtr for
   * this class's own calls.
   */
  public GsCurvePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsCurvePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsCurvePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      // swigCMemOwn is the inherited flag, so it is already false when super.delete() runs below.
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsCurvePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void CurvePoints(GsRawPointVector pArcPoints) {
    kernelJNI.GsCurvePointSymbol_CurvePoints__SWIG_0(swigCPtr, GsRawPointVector.getCPtr(pArcPoints));
  }
  
  public GsRawPointVector CurvePoints() {
    // Each call wraps the result in a new vector that owns its handle.
    return new GsRawPointVector(kernelJNI.GsCurvePointSymbol_CurvePoints__SWIG_1(swigCPtr), true);
  }
  
  public void CurvePoints(GsRawPoint pArcPoints, int iCount) {
    kernelJNI.GsCurvePointSymbol_CurvePoints__SWIG_2(swigCPtr, GsRawPoint.getCPtr(pArcPoints), iCount);
  }
  
  public void Size(double newVal) {
    kernelJNI.GsCurvePointSymbol_Size__SWIG_0(swigCPtr, newVal);
  }
  
  public double Size() {
    return kernelJNI.GsCurvePointSymbol_Size__SWIG_1(swigCPtr);
  }
  
  public GsBox Envelope() {
    return new GsBox(kernelJNI.GsCurvePointSymbol_Envelope(swigCPtr), true);
  }
  
}
