/*
 * Wraps a feature renderer that holds one GsSymbol, set through a constructor or Symbol(GsSymbol)
 * and read back with Symbol(). Constructors and DowncastTo give owned wrappers, while the symbol
 * getter gives a borrowed one.
 */
package com.zalnero.kernel;

public class GsSimpleFeatureRenderer extends GsFeatureRenderer {
  private transient long swigCPtr;

  public GsSimpleFeatureRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSimpleFeatureRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSimpleFeatureRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSimpleFeatureRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSimpleFeatureRenderer() {
    this(kernelJNI.new_GsSimpleFeatureRenderer__SWIG_0(), true);
  }

  public GsSimpleFeatureRenderer(GsSymbol pSymbol) {
    // A null pSymbol passes 0 through getCPtr.
    this(kernelJNI.new_GsSimpleFeatureRenderer__SWIG_1(GsSymbol
        .getCPtr(pSymbol)), true);
  }

  public void Symbol(GsSymbol pSymbol) {
    kernelJNI.GsSimpleFeatureRenderer_Symbol__SWIG_0(swigCPtr,
        GsSymbol.getCPtr(pSymbol));
  }

  public GsSymbol Symbol() {
    long cPtr = kernelJNI.GsSimpleFeatureRenderer_Symbol__SWIG_1(swigCPtr);
    // Borrowed wrapper: its delete does not release the symbol, and a 0 result gives null.
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public static boolean CanDowncast(GsFeatureRenderer pBase) {
    return kernelJNI.GsSimpleFeatureRenderer_CanDowncast(GsFeatureRenderer
        .getCPtr(pBase));
  }

  public static GsSimpleFeatureRenderer DowncastTo(GsFeatureRenderer pBase) {
    long cPtr = kernelJNI.GsSimpleFeatureRenderer_DowncastTo(GsFeatureRenderer
        .getCPtr(pBase));
    // A 0 result gives null; otherwise the wrapper owns the pointer.
    return (cPtr == 0) ? null : new GsSimpleFeatureRenderer(cPtr, true);
  }

}
