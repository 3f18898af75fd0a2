/*
 * Wraps a native feature rendition. Render forwards a feature and a symbol to native code and
 * returns its boolean result. Deletion follows the same owned-or-borrowed rule as the other
 * wrappers, with the ownership flag cleared before the base delete.
 */
package com.zalnero.kernel;

public class GsFeatureRendition extends GsRendition {
  private transient long swigCPtr;

  public GsFeatureRendition(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFeatureRendition_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFeatureRendition obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFeatureRendition(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean Render(GsFeature feature, GsSymbol symbol) {
    return kernelJNI.GsFeatureRendition_Render(swigCPtr, GsFeature.getCPtr(feature), GsSymbol.getCPtr(symbol));
  }

}
