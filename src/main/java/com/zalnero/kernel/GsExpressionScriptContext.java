/*
 * Carries the feature, symbol, layer and display that a script evaluation can draw on, each set
 * and read through a paired overload on kernelJNI. Setters pass only the argument's handle, with
 * null becoming 0. Getters map a 0 handle to null and otherwise wrap the result without ownership,
 * so a fetched object is never freed through these wrappers. The no-argument constructor creates
 * and owns a fresh context.
 */
package com.zalnero.kernel;

public class GsExpressionScriptContext extends GsRefObject {
  private transient long swigCPtr;

  public GsExpressionScriptContext(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsExpressionScriptContext_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsExpressionScriptContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsExpressionScriptContext(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Clears the GsRefObject-level handle after this level is released.
    super.delete();
  }

  public GsExpressionScriptContext() {
    this(kernelJNI.new_GsExpressionScriptContext(), true);
  }

  public void Feature(GsFeature feature) {
    // A null feature is sent as handle 0.
    kernelJNI.GsExpressionScriptContext_Feature__SWIG_0(swigCPtr, GsFeature.getCPtr(feature));
  }

  public GsFeature Feature() {
    long cPtr = kernelJNI.GsExpressionScriptContext_Feature__SWIG_1(swigCPtr);
    // Ownership false: deleting the returned GsFeature leaves the stored feature untouched.
    return (cPtr == 0) ? null : new GsFeature(cPtr, false);
  }

  public void Symbol(GsSymbol symbol) {
    kernelJNI.GsExpressionScriptContext_Symbol__SWIG_0(swigCPtr, GsSymbol.getCPtr(symbol));
  }

  public GsSymbol Symbol() {
    long cPtr = kernelJNI.GsExpressionScriptContext_Symbol__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public void Layer(GsLayer layer) {
    kernelJNI.GsExpressionScriptContext_Layer__SWIG_0(swigCPtr, GsLayer.getCPtr(layer));
  }

  public GsLayer Layer() {
    long cPtr = kernelJNI.GsExpressionScriptContext_Layer__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsLayer(cPtr, false);
  }

  public void Display(GsDisplay pDisplay) {
    kernelJNI.GsExpressionScriptContext_Display__SWIG_0(swigCPtr, GsDisplay.getCPtr(pDisplay));
  }

  public GsDisplay Display() {
    long cPtr = kernelJNI.GsExpressionScriptContext_Display__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsDisplay(cPtr, false);
  }

}
