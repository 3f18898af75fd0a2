/*
 * A Java handle on a native graded-colour object built from colours and counts. Each constructor
 * overload calls its own native entry point, and every one yields an owning wrapper. Colors,
 * Color, GenerateColors and ColorSelectionMode forward to native code with the stored pointer.
 * Ownership and delete follow the usual pattern: free only if owned, then zero the pointer and
 * chain to GsGradsColor.
 */
package com.zalnero.kernel;

public class GsFixedGradsColor extends GsGradsColor {
  private transient long swigCPtr;

  public GsFixedGradsColor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFixedGradsColor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFixedGradsColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFixedGradsColor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFixedGradsColor(GsColor startColor, GsColor endColor, int count, GsFormulaGradesColorStyle style) {
    // style.swigValue() is called before the native call, so a null style throws
    // NullPointerException here.
    this(kernelJNI.new_GsFixedGradsColor__SWIG_0(GsColor.getCPtr(startColor), GsColor.getCPtr(endColor), count, style.swigValue()), true);
  }

  public GsFixedGradsColor(GsColor startColor, GsColor endColor, int count) {
    // The shorter overloads call separate native functions without the trailing arguments, leaving
    // those values to native code.
    this(kernelJNI.new_GsFixedGradsColor__SWIG_1(GsColor.getCPtr(startColor), GsColor.getCPtr(endColor), count), true);
  }

  public GsFixedGradsColor(GsColor startColor, GsColor endColor) {
    this(kernelJNI.new_GsFixedGradsColor__SWIG_2(GsColor.getCPtr(startColor), GsColor.getCPtr(endColor)), true);
  }

  public GsFixedGradsColor(GsColor cls, int num) {
    this(kernelJNI.new_GsFixedGradsColor__SWIG_3(GsColor.getCPtr(cls), num), true);
  }

  public GsColorVector Colors() {
    // A non-owning view: deleting the returned GsColorVector never frees the native colours.
    return new GsColorVector(kernelJNI.GsFixedGradsColor_Colors(swigCPtr), false);
  }

  public GsColor Color(double grads) {
    // Returns an owned GsColor for the given grads value.
    return new GsColor(kernelJNI.GsFixedGradsColor_Color(swigCPtr, grads), true);
  }

  public void GenerateColors(int layerOfColor, double uprogration, double downProgration) {
    kernelJNI.GsFixedGradsColor_GenerateColors__SWIG_0(swigCPtr, layerOfColor, uprogration, downProgration);
  }

  /**
   * Like the constructors, the shorter GenerateColors overloads use separate native functions, so
   * each omitted argument is settled on the native side.
   */
  public void GenerateColors(int layerOfColor, double uprogration) {
    kernelJNI.GsFixedGradsColor_GenerateColors__SWIG_1(swigCPtr, layerOfColor, uprogration);
  }

  public void GenerateColors(int layerOfColor) {
    kernelJNI.GsFixedGradsColor_GenerateColors__SWIG_2(swigCPtr, layerOfColor);
  }

  public void ColorSelectionMode(GsColorSelectionMode csm) {
    // A null mode throws NullPointerException before reaching native code.
    kernelJNI.GsFixedGradsColor_ColorSelectionMode__SWIG_0(swigCPtr, csm.swigValue());
  }

  public GsColorSelectionMode ColorSelectionMode() {
    return GsColorSelectionMode.swigToEnum(kernelJNI.GsFixedGradsColor_ColorSelectionMode__SWIG_1(swigCPtr));
  }

}
