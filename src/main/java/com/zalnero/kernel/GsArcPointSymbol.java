/*
 * Wraps a native arc point symbol, built on GsPointSymbol, and forwards every getter and setter to
 * kernelJNI. The symbol's settings are the ellipse axes, size, start and end angles and line
 * width. The static CanDowncast and DowncastTo take a general GsPointSymbol and check for or
 * produce this specific type. Ownership follows the usual rule: the public constructors and
 * DowncastTo create owning wrappers, and delete frees the native object once.
 */
package com.zalnero.kernel;

public class GsArcPointSymbol extends GsPointSymbol {
  private transient long swigCPtr;

  public GsArcPointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsArcPointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsArcPointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsArcPointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void EllipseParameter(double[] LongA, double[] ShortA, double[] AngleA) {
    // This overload hands the three Java arrays to native code as they are. The two scalar
    // overloads below differ only in whether an angle is supplied.
    kernelJNI.GsArcPointSymbol_EllipseParameter__SWIG_0(swigCPtr, LongA, ShortA, AngleA);
  }

  public void EllipseParameter(double LongA, double ShortA, double Angle) {
    kernelJNI.GsArcPointSymbol_EllipseParameter__SWIG_1(swigCPtr, LongA, ShortA, Angle);
  }

  public void EllipseParameter(double LongA, double ShortA) {
    kernelJNI.GsArcPointSymbol_EllipseParameter__SWIG_2(swigCPtr, LongA, ShortA);
  }

  public double LongAxis() {
    return kernelJNI.GsArcPointSymbol_LongAxis__SWIG_0(swigCPtr);
  }

  public double ShortAxis() {
    return kernelJNI.GsArcPointSymbol_ShortAxis__SWIG_0(swigCPtr);
  }

  public void LongAxis(double LongA) {
    kernelJNI.GsArcPointSymbol_LongAxis__SWIG_1(swigCPtr, LongA);
  }

  public void ShortAxis(double ShortA) {
    kernelJNI.GsArcPointSymbol_ShortAxis__SWIG_1(swigCPtr, ShortA);
  }

  public double Size() {
    return kernelJNI.GsArcPointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double size) {
    kernelJNI.GsArcPointSymbol_Size__SWIG_1(swigCPtr, size);
  }

  public GsBox Envelope() {
    // The returned box owns its native object and is freed by its own delete.
    return new GsBox(kernelJNI.GsArcPointSymbol_Envelope(swigCPtr), true);
  }

  public GsArcPointSymbol() {
    // Creates an owned native symbol with native defaults. The two-argument form supplies both
    // axis sizes.
    this(kernelJNI.new_GsArcPointSymbol__SWIG_0(), true);
  }

  public GsArcPointSymbol(double longAxisSize, double shortAxisSize) {
    this(kernelJNI.new_GsArcPointSymbol__SWIG_1(longAxisSize, shortAxisSize), true);
  }

  public double StartAngle() {
    return kernelJNI.GsArcPointSymbol_StartAngle__SWIG_0(swigCPtr);
  }

  public double EndAngle() {
    return kernelJNI.GsArcPointSymbol_EndAngle__SWIG_0(swigCPtr);
  }

  public void StartAngle(double startAngle) {
    kernelJNI.GsArcPointSymbol_StartAngle__SWIG_1(swigCPtr, startAngle);
  }

  public void EndAngle(double endAngle) {
    kernelJNI.GsArcPointSymbol_EndAngle__SWIG_1(swigCPtr, endAngle);
  }

  public float LineWidth() {
    return kernelJNI.GsArcPointSymbol_LineWidth__SWIG_0(swigCPtr);
  }

  public void LineWidth(float strokeWidth) {
    kernelJNI.GsArcPointSymbol_LineWidth__SWIG_1(swigCPtr, strokeWidth);
  }

  public static boolean CanDowncast(GsPointSymbol symbol) {
    // A null symbol is sent as pointer 0.
    return kernelJNI.GsArcPointSymbol_CanDowncast(GsPointSymbol.getCPtr(symbol));
  }

  public static GsArcPointSymbol DowncastTo(GsPointSymbol symbol) {
    long cPtr = kernelJNI.GsArcPointSymbol_DowncastTo(GsPointSymbol.getCPtr(symbol));
    // A 0 result, when the native cast fails, gives null. Otherwise the new wrapper is created
    // with ownership true, so its delete frees the native object that the pointer refers to.
    return (cPtr == 0) ? null : new GsArcPointSymbol(cPtr, true);
  }

}
