/*
 * Wraps a native text feature renderer built around one GsTextSymbol, which can be given at
 * construction or set later with Symbol. Unified reads and writes a boolean flag on the native
 * object. All calls pass this wrapper's handle to kernelJNI.
 */
package com.zalnero.kernel;

public class GsTextFeatureRenderer extends GsFeatureRenderer {
  private transient long swigCPtr;

  public GsTextFeatureRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTextFeatureRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTextFeatureRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTextFeatureRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTextFeatureRenderer() {
    this(kernelJNI.new_GsTextFeatureRenderer__SWIG_0(), true);
  }

  public GsTextFeatureRenderer(GsTextSymbol symbol) {
    // The symbol is passed only as its handle.
    this(kernelJNI.new_GsTextFeatureRenderer__SWIG_1(GsTextSymbol.getCPtr(symbol)), true);
  }

  public void Symbol(GsTextSymbol val) {
    kernelJNI.GsTextFeatureRenderer_Symbol__SWIG_0(swigCPtr, GsTextSymbol.getCPtr(val));
  }

  public GsTextSymbol Symbol() {
    long cPtr = kernelJNI.GsTextFeatureRenderer_Symbol__SWIG_1(swigCPtr);
    // The symbol is wrapped non-owning (false); a zero handle gives null.
    return (cPtr == 0) ? null : new GsTextSymbol(cPtr, false);
  }

  public boolean Unified() {
    // Getter and setter share the name Unified; the no-argument form reads the flag.
    return kernelJNI.GsTextFeatureRenderer_Unified__SWIG_0(swigCPtr);
  }

  public void Unified(boolean unified) {
    kernelJNI.GsTextFeatureRenderer_Unified__SWIG_1(swigCPtr, unified);
  }

}
