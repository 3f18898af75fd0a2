/*
 * Wraps a native template line symbol behind a long handle and forwards each getter and setter to
 * a matching kernelJNI call with that handle. The constructor gives GsLineSymbol an upcast handle
 * and keeps the original handle for its own calls. delete zeroes this class's handle first and
 * calls kernelJNI.delete_GsTemplateLineSymbol only when the wrapper owns the object. It then lets
 * the superclass clear its own handle.
 */
package com.zalnero.kernel;

public class GsTemplateLineSymbol extends GsLineSymbol {
  /**
   * Handle passed to every kernelJNI call in this class; once delete sets it to 0, later calls
   * pass 0.
   */
  private transient long swigCPtr;

  public GsTemplateLineSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTemplateLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTemplateLineSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Setting swigCMemOwn to false before the native delete means a second delete, such as
      // finalize running after an explicit delete, cannot reach
      // kernelJNI.delete_GsTemplateLineSymbol again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTemplateLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSymbolTemplate SymbolTemplate() {
    // The template comes back in a wrapper marked as owner.
    return new GsSymbolTemplate(kernelJNI.GsTemplateLineSymbol_SymbolTemplate__SWIG_0(swigCPtr), true);
  }

  public void Offset(double value) {
    kernelJNI.GsTemplateLineSymbol_Offset__SWIG_0(swigCPtr, value);
  }

  public double Offset() {
    return kernelJNI.GsTemplateLineSymbol_Offset__SWIG_1(swigCPtr);
  }

  public void SymbolTemplate(GsSymbolTemplate val) {
    kernelJNI.GsTemplateLineSymbol_SymbolTemplate__SWIG_1(swigCPtr, GsSymbolTemplate.getCPtr(val));
  }

  public void LineDecoration(GsLineDecoration val) {
    kernelJNI.GsTemplateLineSymbol_LineDecoration__SWIG_0(swigCPtr, GsLineDecoration.getCPtr(val));
  }

  public GsLineDecoration LineDecoration() {
    long cPtr = kernelJNI.GsTemplateLineSymbol_LineDecoration__SWIG_1(swigCPtr);
    // Marked non-owning (false), unlike the template getter above; a zero handle becomes null.
    return (cPtr == 0) ? null : new GsLineDecoration(cPtr, false);
  }

  public static boolean CanDowncast(GsLineSymbol val) {
    return kernelJNI.GsTemplateLineSymbol_CanDowncast(GsLineSymbol.getCPtr(val));
  }

  public static GsTemplateLineSymbol DowncastTo(GsLineSymbol val) {
    long cPtr = kernelJNI.GsTemplateLineSymbol_DowncastTo(GsLineSymbol.getCPtr(val));
    // A zero result from the native downcast means val is not this type, so null is returned; a
    // match is wrapped as owner.
    return (cPtr == 0) ? null : new GsTemplateLineSymbol(cPtr, true);
  }

}
