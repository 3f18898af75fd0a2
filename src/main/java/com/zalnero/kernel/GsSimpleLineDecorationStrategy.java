/*
 * Wraps a line decoration strategy that places a GsPointSymbol and has boolean FlipFirst, FlipAll
 * and Rotate settings. The symbol and each setting are read and written through overloads: the
 * one-argument form sets, the no-argument form gets. Constructors create owned objects, either
 * empty or from a symbol and an int nPosition passed as is. Reset and DowncastTo also forward to
 * kernelJNI.
 */
package com.zalnero.kernel;

public class GsSimpleLineDecorationStrategy extends GsLineDecorationStrategy {
  private transient long swigCPtr;

  public GsSimpleLineDecorationStrategy(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the parent, while swigCPtr keeps the pointer for this level.
    super(kernelJNI.GsSimpleLineDecorationStrategy_SWIGUpcast(cPtr),
        cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSimpleLineDecorationStrategy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears swigCMemOwn before releasing so a repeat call cannot release twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSimpleLineDecorationStrategy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSimpleLineDecorationStrategy() {
    this(kernelJNI.new_GsSimpleLineDecorationStrategy__SWIG_0(), true);
  }

  public GsSimpleLineDecorationStrategy(GsPointSymbol pSymbol, int nPosition) {
    // A null pSymbol passes 0 through getCPtr.
    this(kernelJNI.new_GsSimpleLineDecorationStrategy__SWIG_1(GsPointSymbol
        .getCPtr(pSymbol), nPosition), true);
  }

  public void FlipFirst(boolean newValue) {
    kernelJNI.GsSimpleLineDecorationStrategy_FlipFirst__SWIG_0(swigCPtr,
        newValue);
  }

  public boolean FlipFirst() {
    return kernelJNI.GsSimpleLineDecorationStrategy_FlipFirst__SWIG_1(swigCPtr);
  }

  public void FlipAll(boolean newValue) {
    kernelJNI.GsSimpleLineDecorationStrategy_FlipAll__SWIG_0(swigCPtr,
        newValue);
  }

  public boolean FlipAll() {
    return kernelJNI.GsSimpleLineDecorationStrategy_FlipAll__SWIG_1(swigCPtr);
  }

  public void Rotate(boolean newValue) {
    kernelJNI.GsSimpleLineDecorationStrategy_Rotate__SWIG_0(swigCPtr,
        newValue);
  }

  public boolean Rotate() {
    return kernelJNI.GsSimpleLineDecorationStrategy_Rotate__SWIG_1(swigCPtr);
  }

  public void PointSymbol(GsPointSymbol newValue) {
    kernelJNI.GsSimpleLineDecorationStrategy_PointSymbol__SWIG_0(swigCPtr,
        GsPointSymbol.getCPtr(newValue));
  }

  public GsPointSymbol PointSymbol() {
    long cPtr = kernelJNI
        .GsSimpleLineDecorationStrategy_PointSymbol__SWIG_1(swigCPtr);
    // Borrowed: this wrapper's delete leaves the symbol alone, and a 0 result gives null.
    return (cPtr == 0) ? null : new GsPointSymbol(cPtr, false);
  }

  public void Reset() {
    kernelJNI.GsSimpleLineDecorationStrategy_Reset(swigCPtr);
  }

  public static boolean CanDowncast(GsLineDecorationStrategy pObj) {
    return kernelJNI.GsSimpleLineDecorationStrategy_CanDowncast(GsLineDecorationStrategy
        .getCPtr(pObj));
  }

  public static GsSimpleLineDecorationStrategy DowncastTo(
      GsLineDecorationStrategy pObj) {
    long cPtr = kernelJNI.GsSimpleLineDecorationStrategy_DowncastTo(GsLineDecorationStrategy
        .getCPtr(pObj));
    // Unlike PointSymbol, the downcast wrapper owns its pointer.
    return (cPtr == 0) ? null : new GsSimpleLineDecorationStrategy(cPtr, true);
  }

}
