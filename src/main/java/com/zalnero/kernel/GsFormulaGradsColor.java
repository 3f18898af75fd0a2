/*
 * A Java handle on a native graded-colour object defined by a start colour, an end colour and a
 * formula style. Style reads or sets the formula through GsFormulaGradesColorStyle integer codes.
 * Color returns an owned colour for a grads value, and the GenerateColors overloads forward to
 * native code. delete frees the object only when owned, then chains to GsGradsColor.
 */
package com.zalnero.kernel;

public class GsFormulaGradsColor extends GsGradsColor {
  private transient long swigCPtr;

  public GsFormulaGradsColor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFormulaGradsColor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFormulaGradsColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFormulaGradsColor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFormulaGradsColor(GsColor startColor, GsColor endColor) {
    this(kernelJNI.new_GsFormulaGradsColor(GsColor.getCPtr(startColor), GsColor.getCPtr(endColor)), true);
  }

  public GsFormulaGradesColorStyle Style() {
    // A native code outside 0 to 3 makes swigToEnum throw IllegalArgumentException.
    return GsFormulaGradesColorStyle.swigToEnum(kernelJNI.GsFormulaGradsColor_Style__SWIG_0(swigCPtr));
  }

  public void Style(GsFormulaGradesColorStyle style) {
    // A null style throws NullPointerException before the native call.
    kernelJNI.GsFormulaGradsColor_Style__SWIG_1(swigCPtr, style.swigValue());
  }

  public GsColor Color(double grads) {
    // Wrapped with ownership true, so the caller's GsColor frees its own native copy.
    return new GsColor(kernelJNI.GsFormulaGradsColor_Color(swigCPtr, grads), true);
  }

  public void GenerateColors(int layerOfColor, double uprogration, double downProgration) {
    kernelJNI.GsFormulaGradsColor_GenerateColors__SWIG_0(swigCPtr, layerOfColor, uprogration, downProgration);
  }

  /**
   * The shorter overloads call separate native functions without the trailing arguments; native
   * code decides those values.
   */
  public void GenerateColors(int layerOfColor, double uprogration) {
    kernelJNI.GsFormulaGradsColor_GenerateColors__SWIG_1(swigCPtr, layerOfColor, uprogration);
  }

  public void GenerateColors(int layerOfColor) {
    kernelJNI.GsFormulaGradsColor_GenerateColors__SWIG_2(swigCPtr, layerOfColor);
  }

}
