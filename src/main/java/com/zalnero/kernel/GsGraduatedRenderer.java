/*
 * Wraps a native graduated feature renderer through property pairs. These cover a value field by
 * position or name, a normalization field position, break values and break count, indexed symbols,
 * a default symbol, a flag for using it, and a color-grading flag. The one-argument Symbol and
 * BreakValue calls take no index, while their other overloads read by index.
 */
package com.zalnero.kernel;

public class GsGraduatedRenderer extends GsFeatureRenderer {
  private transient long swigCPtr;

  public GsGraduatedRenderer(long cPtr, boolean cMemoryOwn) {
    // The upcast address serves GsFeatureRenderer; swigCPtr keeps the renderer's own.
    super(kernelJNI.GsGraduatedRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGraduatedRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed, so super.delete and
   * repeat calls do not free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGraduatedRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGraduatedRenderer() {
    this(kernelJNI.new_GsGraduatedRenderer(), true);
  }

  public void Symbol(GsSymbol aSymbol) {
    // A null symbol is sent as address zero.
    kernelJNI.GsGraduatedRenderer_Symbol__SWIG_0(swigCPtr, GsSymbol.getCPtr(aSymbol));
  }

  public GsSymbol Symbol(int index) {
    long cPtr = kernelJNI.GsGraduatedRenderer_Symbol__SWIG_1(swigCPtr, index);
    // The symbol wrapper is built with ownership off; address zero maps to null.
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public void DefaultSymbol(GsSymbol symbol) {
    kernelJNI.GsGraduatedRenderer_DefaultSymbol__SWIG_0(swigCPtr, GsSymbol.getCPtr(symbol));
  }

  public GsSymbol DefaultSymbol() {
    long cPtr = kernelJNI.GsGraduatedRenderer_DefaultSymbol__SWIG_1(swigCPtr);
    // As with Symbol(int), the wrapper does not take ownership, and address zero gives null.
    return (cPtr == 0) ? null : new GsSymbol(cPtr, false);
  }

  public void IsUseDefaultSymbol(boolean value) {
    kernelJNI.GsGraduatedRenderer_IsUseDefaultSymbol__SWIG_0(swigCPtr, value);
  }

  public boolean IsUseDefaultSymbol() {
    return kernelJNI.GsGraduatedRenderer_IsUseDefaultSymbol__SWIG_1(swigCPtr);
  }

  public boolean GradeTypeColor() {
    return kernelJNI.GsGraduatedRenderer_GradeTypeColor__SWIG_0(swigCPtr);
  }

  public void GradeTypeColor(boolean value) {
    kernelJNI.GsGraduatedRenderer_GradeTypeColor__SWIG_1(swigCPtr, value);
  }

  public void FieldPos(int index) {
    kernelJNI.GsGraduatedRenderer_FieldPos__SWIG_0(swigCPtr, index);
  }

  public int FieldPos() {
    return kernelJNI.GsGraduatedRenderer_FieldPos__SWIG_1(swigCPtr);
  }

  public void FieldName(String fieldName) {
    kernelJNI.GsGraduatedRenderer_FieldName__SWIG_0(swigCPtr, fieldName);
  }

  public String FieldName() {
    return kernelJNI.GsGraduatedRenderer_FieldName__SWIG_1(swigCPtr);
  }

  public void NormalFieldPos(int value) {
    kernelJNI.GsGraduatedRenderer_NormalFieldPos__SWIG_0(swigCPtr, value);
  }

  public int NormalFieldPos() {
    return kernelJNI.GsGraduatedRenderer_NormalFieldPos__SWIG_1(swigCPtr);
  }

  public void BreakValue(double value) {
    // Takes only a value with no index, while BreakValue(int) reads a break by index.
    kernelJNI.GsGraduatedRenderer_BreakValue__SWIG_0(swigCPtr, value);
  }

  public double BreakValue(int index) {
    return kernelJNI.GsGraduatedRenderer_BreakValue__SWIG_1(swigCPtr, index);
  }

  public void BreakCount(int value) {
    // Sets the count natively; BreakCount() reads it back.
    kernelJNI.GsGraduatedRenderer_BreakCount__SWIG_0(swigCPtr, value);
  }

  public int BreakCount() {
    return kernelJNI.GsGraduatedRenderer_BreakCount__SWIG_1(swigCPtr);
  }

}
