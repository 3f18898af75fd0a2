/*
 * Wraps a native line symbol that holds a point symbol together with direction and ends settings,
 * plus a validity check and its own colour accessors. Enum settings cross as ints in both
 * directions. It extends GsLineSymbol, keeps its own native address alongside the upcast one, and
 * shares the ownership flag.
 */
package com.zalnero.kernel;

public class GsLocatePointLineSymbol extends GsLineSymbol {
  private transient long swigCPtr;

  public GsLocatePointLineSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLocatePointLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLocatePointLineSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned, then zeroes this pointer. GsLineSymbol.delete then
   * runs its own release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLocatePointLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsLocatePointLineSymbol() {
    this(kernelJNI.new_GsLocatePointLineSymbol__SWIG_0(), true);
  }

  /**
   * Passes only the native address of point, with null becoming 0.
   */
  public GsLocatePointLineSymbol(GsPointSymbol point) {
    this(kernelJNI.new_GsLocatePointLineSymbol__SWIG_1(GsPointSymbol.getCPtr(point)), true);
  }

  public void PointSymbol(GsPointSymbol point) {
    kernelJNI.GsLocatePointLineSymbol_PointSymbol__SWIG_0(swigCPtr, GsPointSymbol.getCPtr(point));
  }

  /**
   * The point symbol is wrapped without ownership, so deleting the returned wrapper leaves the
   * native symbol in place. A 0 result becomes null.
   */
  public GsPointSymbol PointSymbol() {
    long cPtr = kernelJNI.GsLocatePointLineSymbol_PointSymbol__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsPointSymbol(cPtr, false);
  }

  public void LocateDirection(GsSymbolLocateDirectionType type) {
    kernelJNI.GsLocatePointLineSymbol_LocateDirection__SWIG_0(swigCPtr, type.swigValue());
  }

  public GsSymbolLocateDirectionType LocateDirection() { 
    // Unknown ints from the native side make swigToEnum throw IllegalArgumentException.
    return GsSymbolLocateDirectionType.swigToEnum(kernelJNI.GsLocatePointLineSymbol_LocateDirection__SWIG_1(swigCPtr));
  }

  public void LocateEnds(GsSymbolLocateEndsType type) {
    kernelJNI.GsLocatePointLineSymbol_LocateEnds__SWIG_0(swigCPtr, type.swigValue());
  }

  public GsSymbolLocateEndsType LocateEnds() { 
    return GsSymbolLocateEndsType.swigToEnum(kernelJNI.GsLocatePointLineSymbol_LocateEnds__SWIG_1(swigCPtr));
  }

  public boolean IsValid() {
    return kernelJNI.GsLocatePointLineSymbol_IsValid(swigCPtr);
  }

  /**
   * Uses this class's own native colour accessors rather than those of GsLineSymbol.
   */
  public GsColor Color() {
    return new GsColor(kernelJNI.GsLocatePointLineSymbol_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor color) {
    kernelJNI.GsLocatePointLineSymbol_Color__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public static boolean CanDowncast(GsLineSymbol lineSymbol) {
    return kernelJNI.GsLocatePointLineSymbol_CanDowncast(GsLineSymbol.getCPtr(lineSymbol));
  }

  /**
   * Accepts any GsLineSymbol and yields null when the native call returns 0.
   */
  public static GsLocatePointLineSymbol DowncastTo(GsLineSymbol lineSymbol) {
    long cPtr = kernelJNI.GsLocatePointLineSymbol_DowncastTo(GsLineSymbol.getCPtr(lineSymbol));
    return (cPtr == 0) ? null : new GsLocatePointLineSymbol(cPtr, true);
  }

}
