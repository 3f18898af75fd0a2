/*
 * Wraps a native pattern template that is also a GsPatternVector. It keeps its own pointer and
 * hands the superclass the upcast pointer from GsSymbolTemplate_SWIGUpcast. The two-float
 * constructor passes width and interval to native construction, and Offset and Interval read or
 * change values afterwards. Add takes either a GsPattern or a dash and gap pair, and Reset
 * forwards to GsSymbolTemplate_Reset.
 */
package com.zalnero.kernel;

public class GsSymbolTemplate extends GsPatternVector {
  private transient long swigCPtr;
  
  public GsSymbolTemplate(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSymbolTemplate_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsSymbolTemplate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * swigCMemOwn is the field inherited from GsPatternVector, so it is already false when
   * super.delete() runs after the derived pointer has been released.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSymbolTemplate(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public GsSymbolTemplate() {
    this(kernelJNI.new_GsSymbolTemplate__SWIG_0(), true);
  }
  
  public GsSymbolTemplate(float width, float interval) {
    this(kernelJNI.new_GsSymbolTemplate__SWIG_1(width, interval), true);
  }
  
  public float Offset() {
    return kernelJNI.GsSymbolTemplate_Offset__SWIG_0(swigCPtr);
  }
  
  public void Offset(float offset) {
    kernelJNI.GsSymbolTemplate_Offset__SWIG_1(swigCPtr, offset);
  }
  
  public float Interval() {
    return kernelJNI.GsSymbolTemplate_Interval__SWIG_0(swigCPtr);
  }
  
  public void Interval(float interval) {
    kernelJNI.GsSymbolTemplate_Interval__SWIG_1(swigCPtr, interval);
  }
  
  public void Add(GsPattern pattern) {
    kernelJNI.GsSymbolTemplate_Add__SWIG_0(swigCPtr, GsPattern.getCPtr(pattern));
  }
  
  public void Add(float dash, float gap) {
    kernelJNI.GsSymbolTemplate_Add__SWIG_1(swigCPtr, dash, gap);
  }
  
  public void Reset() {
    kernelJNI.GsSymbolTemplate_Reset(swigCPtr);
  }
  
}
