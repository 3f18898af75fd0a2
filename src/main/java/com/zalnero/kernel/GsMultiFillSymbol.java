/*
 * Java handle for a native composite fill symbol that holds a list of fill symbols, with each call
 * forwarded through kernelJNI using the stored native pointer. Elements are added, read, removed
 * and counted by index. DowncastTo turns a general fill symbol handle into this type when the
 * native side accepts the cast.
 */
package com.zalnero.kernel;

public class GsMultiFillSymbol extends GsFillSymbol {
  /**
   * Native address of this object as this type, kept apart from the upcast address the superclass
   * holds; zero means released.
   */
  private transient long swigCPtr;

  public GsMultiFillSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsMultiFillSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMultiFillSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, clearing the flag first so a second
   * call or the finalizer frees nothing, then lets the superclass release its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMultiFillSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsMultiFillSymbol() {
    this(kernelJNI.new_GsMultiFillSymbol(), true);
  }

  public void Add(GsFillSymbol pSymbol) {
    kernelJNI.GsMultiFillSymbol_Add(swigCPtr, GsFillSymbol.getCPtr(pSymbol));
  }

  public void Clear() {
    kernelJNI.GsMultiFillSymbol_Clear(swigCPtr);
  }

  public int Count() {
    return kernelJNI.GsMultiFillSymbol_Count(swigCPtr);
  }

  public void RemoveAt(int nIndex) {
    kernelJNI.GsMultiFillSymbol_RemoveAt(swigCPtr, nIndex);
  }

  public GsFillSymbol ElementAt(int nIndex) {
    long cPtr = kernelJNI.GsMultiFillSymbol_ElementAt(swigCPtr, nIndex);
    // The returned handle does not own the element, so deleting it leaves the symbol inside the
    // list.
    return (cPtr == 0) ? null : new GsFillSymbol(cPtr, false);
  }

  public boolean IsValid() {
    return kernelJNI.GsMultiFillSymbol_IsValid(swigCPtr);
  }

  public GsColor FillColor() {
    return new GsColor(kernelJNI.GsMultiFillSymbol_FillColor__SWIG_0(swigCPtr), true);
  }

  public void FillColor(GsColor vColor) {
    kernelJNI.GsMultiFillSymbol_FillColor__SWIG_1(swigCPtr, GsColor.getCPtr(vColor));
  }

  public static boolean CanDowncast(GsFillSymbol pSymbol) {
    return kernelJNI.GsMultiFillSymbol_CanDowncast(GsFillSymbol.getCPtr(pSymbol));
  }

  public static GsMultiFillSymbol DowncastTo(GsFillSymbol pSymbol) {
    long cPtr = kernelJNI.GsMultiFillSymbol_DowncastTo(GsFillSymbol.getCPtr(pSymbol));
    return (cPtr == 0) ? null : new GsMultiFillSymbol(cPtr, true);
  }

}
