/*
 * Java handle for a native composite line symbol holding an indexed list of line symbols, with
 * each call forwarded through kernelJNI on the stored pointer. Width and Color are getter and
 * setter pairs that act on the composite as a whole, and ElementAt returns handles to members that
 * do not own them.
 */
package com.zalnero.kernel;

public class GsMultiLineSymbol extends GsLineSymbol {
  /**
   * Native address as this type, distinct from the upcast address passed to the superclass; set to
   * zero once released.
   */
  private transient long swigCPtr;

  public GsMultiLineSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsMultiLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMultiLineSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete and the pointer is zeroed before the
   * superclass runs, so repeated calls free nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMultiLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsMultiLineSymbol() {
    this(kernelJNI.new_GsMultiLineSymbol(), true);
  }

  public void Add(GsLineSymbol pSymbol) {
    kernelJNI.GsMultiLineSymbol_Add(swigCPtr, GsLineSymbol.getCPtr(pSymbol));
  }

  public void Clear() {
    kernelJNI.GsMultiLineSymbol_Clear(swigCPtr);
  }

  public int Count() {
    return kernelJNI.GsMultiLineSymbol_Count(swigCPtr);
  }

  public void RemoveAt(int nIndex) {
    kernelJNI.GsMultiLineSymbol_RemoveAt(swigCPtr, nIndex);
  }

  public GsLineSymbol ElementAt(int nIndex) {
    long cPtr = kernelJNI.GsMultiLineSymbol_ElementAt(swigCPtr, nIndex);
    return (cPtr == 0) ? null : new GsLineSymbol(cPtr, false);
  }

  public boolean IsValid() {
    return kernelJNI.GsMultiLineSymbol_IsValid(swigCPtr);
  }

  public double Width() {
    return kernelJNI.GsMultiLineSymbol_Width__SWIG_0(swigCPtr);
  }

  public void Width(double valWidth) {
    kernelJNI.GsMultiLineSymbol_Width__SWIG_1(swigCPtr, valWidth);
  }

  public GsColor Color() {
    return new GsColor(kernelJNI.GsMultiLineSymbol_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor valColor) {
    kernelJNI.GsMultiLineSymbol_Color__SWIG_1(swigCPtr, GsColor.getCPtr(valColor));
  }

  public static boolean CanDowncast(GsLineSymbol pSymbol) {
    return kernelJNI.GsMultiLineSymbol_CanDowncast(GsLineSymbol.getCPtr(pSymbol));
  }

  public static GsMultiLineSymbol DowncastTo(GsLineSymbol pSymbol) {
    long cPtr = kernelJNI.GsMultiLineSymbol_DowncastTo(GsLineSymbol.getCPtr(pSymbol));
    // Returns null when the native cast fails, otherwise a handle that owns the pointer.
    return (cPtr == 0) ? null : new GsMultiLineSymbol(cPtr, true);
  }

}
