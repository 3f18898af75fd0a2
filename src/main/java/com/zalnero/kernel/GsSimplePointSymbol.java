/*
 * A Java handle for a native simple point symbol, built from a color and an optional size, or cast
 * down from a GsPointSymbol handle. Freeing follows the line symbol pattern: delete frees this
 * level and then the base.
 */
package com.zalnero.kernel;

public class GsSimplePointSymbol extends GsPointSymbol {
  private transient long swigCPtr;

  public GsSimplePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSimplePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSimplePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSimplePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSimplePointSymbol() {
    this(kernelJNI.new_GsSimplePointSymbol__SWIG_0(), true);
  }

  public GsSimplePointSymbol(GsColor color, double size) {
    this(kernelJNI.new_GsSimplePointSymbol__SWIG_1(GsColor.getCPtr(color), size), true);
  }

  public GsSimplePointSymbol(GsColor color) {
    this(kernelJNI.new_GsSimplePointSymbol__SWIG_2(GsColor.getCPtr(color)), true);
  }

  /**
   * Tests the native type without creating a wrapper, so a caller can check before calling
   * DowncastTo, which returns null on a mismatch.
   */
  public static boolean CanDowncast(GsPointSymbol pPointSymbol) {
    return kernelJNI.GsSimplePointSymbol_CanDowncast(GsPointSymbol.getCPtr(pPointSymbol));
  }

  public static GsSimplePointSymbol DowncastTo(GsPointSymbol pPointSymbol) {
    long cPtr = kernelJNI.GsSimplePointSymbol_DowncastTo(GsPointSymbol.getCPtr(pPointSymbol));
    return (cPtr == 0) ? null : new GsSimplePointSymbol(cPtr, true);
  }

}
