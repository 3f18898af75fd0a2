/*
 * Wraps a native text point symbol through JNI, so the native object's state lives behind the
 * address held in swigCPtr. Instance methods forward that address and their arguments to
 * kernelJNI, and convert enums to and from the integers that cross JNI. The public constructors
 * create the native object and take ownership of it. delete frees it at most once and then runs
 * the parent's delete. DowncastTo turns a base-class symbol into this type.
 */
package com.zalnero.kernel;

public class GsTextPointSymbol extends GsSurfacePointSymbol {
  /**
   * Native address seen as this class; the parent keeps its own upcast address. It is 0 once
   * delete has run.
   */
  private transient long swigCPtr;

  public GsTextPointSymbol(long cPtr, boolean cMemoryOwn) {
    // The upcast gives the parent the base-class address of the same native object, so that
    // inherited methods work on the right pointer.
    super(kernelJNI.GsTextPointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTextPointSymbol obj) {
    // A null wrapper maps to address 0, which is what the native calls receive for a missing
    // argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so that an explicit call and the finalizer cannot both free the object;
   * ownership is cleared before the native delete, so a second call skips it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTextPointSymbol(swigCPtr);
      }
      // The pointer is cleared even for a borrowed object, which stops further use without freeing
      // memory this wrapper does not own.
      swigCPtr = 0;
    }
    super.delete();
  }

  public void EllipseParameter(double[] dLongAxis, double[] dShortAxis, double[] dAngle) {
    kernelJNI.GsTextPointSymbol_EllipseParameter__SWIG_0(swigCPtr, dLongAxis, dShortAxis, dAngle);
  }

  public void EllipseParameter(double dLongAxis, double dShortAxis, double dAngle) {
    kernelJNI.GsTextPointSymbol_EllipseParameter__SWIG_1(swigCPtr, dLongAxis, dShortAxis, dAngle);
  }

  public void EllipseParameter(double dLongAxis, double dShortAxis) {
    kernelJNI.GsTextPointSymbol_EllipseParameter__SWIG_2(swigCPtr, dLongAxis, dShortAxis);
  }

  public double LongAxis() {
    return kernelJNI.GsTextPointSymbol_LongAxis__SWIG_0(swigCPtr);
  }

  public double ShortAxis() {
    return kernelJNI.GsTextPointSymbol_ShortAxis__SWIG_0(swigCPtr);
  }

  public void LongAxis(double value) {
    kernelJNI.GsTextPointSymbol_LongAxis__SWIG_1(swigCPtr, value);
  }

  public void ShortAxis(double value) {
    kernelJNI.GsTextPointSymbol_ShortAxis__SWIG_1(swigCPtr, value);
  }

  public double Size() {
    return kernelJNI.GsTextPointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double value) {
    kernelJNI.GsTextPointSymbol_Size__SWIG_1(swigCPtr, value);
  }

  public GsBox Envelope() {
    // The new GsBox is created as owner of the native result, so that box must be deleted or
    // finalized to release it.
    return new GsBox(kernelJNI.GsTextPointSymbol_Envelope(swigCPtr), true);
  }

  public GsTextPointSymbol() {
    this(kernelJNI.new_GsTextPointSymbol__SWIG_0(), true);
  }

  public GsTextPointSymbol(double dLongAxis, double dShortAxis, double dAngle) {
    this(kernelJNI.new_GsTextPointSymbol__SWIG_1(dLongAxis, dShortAxis, dAngle), true);
  }

  public GsTextPointSymbol(double dLongAxis, double dShortAxis) {
    this(kernelJNI.new_GsTextPointSymbol__SWIG_2(dLongAxis, dShortAxis), true);
  }

  public void TextFlag(GsItalic eItalic, boolean bBold, boolean bUnderLine) {
    // eItalic goes across as its swigValue integer; a null enum throws NullPointerException before
    // the native call.
    kernelJNI.GsTextPointSymbol_TextFlag(swigCPtr, eItalic.swigValue(), bBold, bUnderLine);
  }

  public String Font() {
    return kernelJNI.GsTextPointSymbol_Font__SWIG_0(swigCPtr);
  }

  public void Font(String font) {
    kernelJNI.GsTextPointSymbol_Font__SWIG_1(swigCPtr, font);
  }

  public String Text() {
    return kernelJNI.GsTextPointSymbol_Text__SWIG_0(swigCPtr);
  }

  public void Text(String text) {
    kernelJNI.GsTextPointSymbol_Text__SWIG_1(swigCPtr, text);
  }

  public void Bold(boolean bBold) {
    kernelJNI.GsTextPointSymbol_Bold__SWIG_0(swigCPtr, bBold);
  }

  public boolean Bold() {
    return kernelJNI.GsTextPointSymbol_Bold__SWIG_1(swigCPtr);
  }

  public void Stroke(boolean bStroke) {
    kernelJNI.GsTextPointSymbol_Stroke__SWIG_0(swigCPtr, bStroke);
  }

  public boolean Stroke() {
    return kernelJNI.GsTextPointSymbol_Stroke__SWIG_1(swigCPtr);
  }

  public void Italic(GsItalic eItalic) {
    kernelJNI.GsTextPointSymbol_Italic__SWIG_0(swigCPtr, eItalic.swigValue());
  }

  public GsItalic Italic() {
    // The native integer is mapped back by GsItalic.swigToEnum, which throws
    // IllegalArgumentException for a value with no matching constant.
    return GsItalic.swigToEnum(kernelJNI.GsTextPointSymbol_Italic__SWIG_1(swigCPtr));
  }

  public static boolean CanDowncast(GsSurfacePointSymbol symbol) {
    return kernelJNI.GsTextPointSymbol_CanDowncast(GsSurfacePointSymbol.getCPtr(symbol));
  }

  public static GsTextPointSymbol DowncastTo(GsSurfacePointSymbol symbol) {
    long cPtr = kernelJNI.GsTextPointSymbol_DowncastTo(GsSurfacePointSymbol.getCPtr(symbol));
    // A native result of 0 gives null instead of a wrapper; a non-zero result is wrapped as an
    // owner, so deleting it frees that native object.
    return (cPtr == 0) ? null : new GsTextPointSymbol(cPtr, true);
  }
}
