/*
 * Wraps a native feature renderer that is configured by a field name, by symbols registered per
 * value, and by a default symbol that IsUseDefaultSymbol switches. Each property has a setter and
 * a getter overload. The Symbol methods accept double, float, int or String values. Getters return
 * GsSymbol wrappers that do not own their symbols, or null for address 0. CanDowncast and
 * DowncastTo convert a general GsFeatureRenderer.
 */
package com.zalnero.kernel;

public class GsUniqueValueRenderer extends GsFeatureRenderer {
  private transient long swigCPtr;

  public GsUniqueValueRenderer(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the address converted to GsFeatureRenderer's native type, and
    // swigCPtr keeps this class's own address.
    super(kernelJNI.GsUniqueValueRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsUniqueValueRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsUniqueValueRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs after the inherited flag has been cleared, so the base delete sees no ownership.
    super.delete();
  }

  public GsUniqueValueRenderer() {
    this(kernelJNI.new_GsUniqueValueRenderer__SWIG_0(), true);
  }

  public GsUniqueValueRenderer(GsSymbol defSymbol) {
    this(kernelJNI.new_GsUniqueValueRenderer__SWIG_1(GsSymbol.getCPtr(defSymbol)), true);
  }

  public void DefaultSymbol(GsSymbol pSymbol) {
    kernelJNI.GsUniqueValueRenderer_DefaultSymbol__SWIG_0(swigCPtr, GsSymbol.getCPtr(pSymbol));
  }

  public GsSymbol DefaultSymbol() {
    long cPtr = kernelJNI.GsUniqueValueRenderer_DefaultSymbol__SWIG_1(swigCPtr);
    // The symbol is borrowed, so this wrapper never frees it, and null means the native side
    // returned address 0.
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public void FieldName(String fieldName) {
    kernelJNI.GsUniqueValueRenderer_FieldName__SWIG_0(swigCPtr, fieldName);
  }

  public String FieldName() {
    return kernelJNI.GsUniqueValueRenderer_FieldName__SWIG_1(swigCPtr);
  }

  public void Symbol(double val, GsSymbol pSymbol) {
    // Java picks the overload from the static type of val: Symbol(3, s) goes to the int version,
    // Symbol(3.0, s) to double and Symbol(3.0f, s) to float, and each calls a different native
    // function.
    kernelJNI.GsUniqueValueRenderer_Symbol__SWIG_0(swigCPtr, val, GsSymbol.getCPtr(pSymbol));
  }

  public void Symbol(float val, GsSymbol pSymbol) {
    kernelJNI.GsUniqueValueRenderer_Symbol__SWIG_1(swigCPtr, val, GsSymbol.getCPtr(pSymbol));
  }

  public void Symbol(int val, GsSymbol pSymbol) {
    kernelJNI.GsUniqueValueRenderer_Symbol__SWIG_2(swigCPtr, val, GsSymbol.getCPtr(pSymbol));
  }

  public void Symbol(String val, GsSymbol pSymbol) {
    kernelJNI.GsUniqueValueRenderer_Symbol__SWIG_3(swigCPtr, val, GsSymbol.getCPtr(pSymbol));
  }

  public GsSymbol Symbol(double val) {
    long cPtr = kernelJNI.GsUniqueValueRenderer_Symbol__SWIG_4(swigCPtr, val);
    // Lookups follow the same overload rule, so query with the same Java type that was used to
    // register.
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public GsSymbol Symbol(float val) {
    long cPtr = kernelJNI.GsUniqueValueRenderer_Symbol__SWIG_5(swigCPtr, val);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public GsSymbol Symbol(int val) {
    long cPtr = kernelJNI.GsUniqueValueRenderer_Symbol__SWIG_6(swigCPtr, val);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public GsSymbol Symbol(String val) {
    long cPtr = kernelJNI.GsUniqueValueRenderer_Symbol__SWIG_7(swigCPtr, val);
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public void IsUseDefaultSymbol(boolean bUseDefaultSymbol) {
    kernelJNI.GsUniqueValueRenderer_IsUseDefaultSymbol__SWIG_0(swigCPtr, bUseDefaultSymbol);
  }

  public boolean IsUseDefaultSymbol() {
    return kernelJNI.GsUniqueValueRenderer_IsUseDefaultSymbol__SWIG_1(swigCPtr);
  }

  public static boolean CanDowncast(GsFeatureRenderer feature) {
    return kernelJNI.GsUniqueValueRenderer_CanDowncast(GsFeatureRenderer.getCPtr(feature));
  }

  public static GsUniqueValueRenderer DowncastTo(GsFeatureRenderer feature) {
    long cPtr = kernelJNI.GsUniqueValueRenderer_DowncastTo(GsFeatureRenderer.getCPtr(feature));
    // Returns null when the native conversion gives address 0, so check the result or call
    // CanDowncast first.
    return (cPtr == 0) ? null : new GsUniqueValueRenderer(cPtr, true);
  }

}
