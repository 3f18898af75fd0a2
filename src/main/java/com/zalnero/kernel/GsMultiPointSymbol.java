/*
 * Java handle for a native composite point symbol that keeps an indexed list of point symbols and
 * forwards each call through kernelJNI on its stored pointer. Beyond the list operations it sets
 * size, color, angle, offsets and a direction flag on the composite, and it reports its envelope
 * and MultiSize. Offsets can only be written here, and MultiSize can only be read.
 */
package com.zalnero.kernel;

public class GsMultiPointSymbol extends GsPointSymbol {
  /**
   * Native address as this type, separate from the point symbol address given to the superclass.
   */
  private transient long swigCPtr;

  public GsMultiPointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsMultiPointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMultiPointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases native memory only when owned, dropping the flag first so a later finalizer call
   * frees nothing, then zeroes the pointer and lets the superclass finish.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMultiPointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void Add(GsPointSymbol pSymbol) {
    kernelJNI.GsMultiPointSymbol_Add(swigCPtr, GsPointSymbol.getCPtr(pSymbol));
  }

  public void Clear() {
    kernelJNI.GsMultiPointSymbol_Clear(swigCPtr);
  }

  public int Count() {
    return kernelJNI.GsMultiPointSymbol_Count(swigCPtr);
  }

  public void RemoveAt(int nIndex) {
    kernelJNI.GsMultiPointSymbol_RemoveAt(swigCPtr, nIndex);
  }

  public GsPointSymbol ElementAt(int nIndex) {
    long cPtr = kernelJNI.GsMultiPointSymbol_ElementAt(swigCPtr, nIndex);
    // The handle does not own the member symbol; the composite still holds it after this wrapper
    // is deleted.
    return (cPtr == 0) ? null : new GsPointSymbol(cPtr, false);
  }

  public boolean IsValid() {
    return kernelJNI.GsMultiPointSymbol_IsValid(swigCPtr);
  }

  public GsMultiPointSymbol() {
    this(kernelJNI.new_GsMultiPointSymbol(), true);
  }

  public double Size() {
    return kernelJNI.GsMultiPointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double valSize) {
    kernelJNI.GsMultiPointSymbol_Size__SWIG_1(swigCPtr, valSize);
  }

  public GsColor Color() {
    return new GsColor(kernelJNI.GsMultiPointSymbol_Color__SWIG_0(swigCPtr), true);
  }

  public void Color(GsColor valColor) {
    kernelJNI.GsMultiPointSymbol_Color__SWIG_1(swigCPtr, GsColor.getCPtr(valColor));
  }

  public double Angle() {
    return kernelJNI.GsMultiPointSymbol_Angle__SWIG_0(swigCPtr);
  }

  public void Angle(double lpAngle) {
    kernelJNI.GsMultiPointSymbol_Angle__SWIG_1(swigCPtr, lpAngle);
  }

  public void OffsetX(double valOffsetX) {
    kernelJNI.GsMultiPointSymbol_OffsetX(swigCPtr, valOffsetX);
  }

  public void OffsetY(double valOffsetY) {
    kernelJNI.GsMultiPointSymbol_OffsetY(swigCPtr, valOffsetY);
  }

  /**
   * Sets both offsets at once from a raw point's native address, as an alternative to OffsetX and
   * OffsetY.
   */
  public void Offset(GsRawPoint valOffset) {
    kernelJNI.GsMultiPointSymbol_Offset(swigCPtr, GsRawPoint.getCPtr(valOffset));
  }

  public GsBox Envelope() {
    // The box is a new handle owned by the caller.
    return new GsBox(kernelJNI.GsMultiPointSymbol_Envelope(swigCPtr), true);
  }

  public void IsDirectionPoint(boolean valIsDirectionPoint) {
    kernelJNI.GsMultiPointSymbol_IsDirectionPoint__SWIG_0(swigCPtr, valIsDirectionPoint);
  }

  public boolean IsDirectionPoint() {
    return kernelJNI.GsMultiPointSymbol_IsDirectionPoint__SWIG_1(swigCPtr);
  }

  public double MultiSize() {
    return kernelJNI.GsMultiPointSymbol_MultiSize(swigCPtr);
  }

  public static boolean CanDowncast(GsPointSymbol pSymbol) {
    return kernelJNI.GsMultiPointSymbol_CanDowncast(GsPointSymbol.getCPtr(pSymbol));
  }

  public static GsMultiPointSymbol DowncastTo(GsPointSymbol pSymbol) {
    long cPtr = kernelJNI.GsMultiPointSymbol_DowncastTo(GsPointSymbol.getCPtr(pSymbol));
    // Zero from the native cast means the symbol is not this type and gives null.
    return (cPtr == 0) ? null : new GsMultiPointSymbol(cPtr, true);
  }

}
