/*
 * Wraps a native frame line symbol and forwards every getter and setter to kernelJNI using the
 * stored native pointer. Construction hands the upcast pointer to GsLineSymbol and keeps the
 * derived pointer here, so both levels address the same native object. Overloaded pairs act as
 * property accessors: the no-argument form reads and the one-argument form writes. Getters that
 * return objects wrap the returned pointer with ownership set, so the caller's wrapper frees it on
 * delete or finalization. A wrapper must not be used after delete, because its pointer is then
 * zero.
 */
package com.zalnero.kernel;

public class GsFrameLineSymbol extends GsLineSymbol {
  /**
   * Native address of the frame-symbol view of the object; zero once deleted.
   */
  private transient long swigCPtr;

  /**
   * The parent receives the pointer converted by the upcast call, while this class keeps the
   * original, so each level passes its own view to its own native functions; cMemoryOwn decides
   * whether delete frees the object.
   */
  public GsFrameLineSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFrameLineSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFrameLineSymbol obj) {
    // A null wrapper maps to a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete and the pointer is zeroed afterwards,
   * so a second call or a later finalize frees nothing twice; super.delete then releases the
   * parent's view.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFrameLineSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFrameLineSymbol() {
    // Each public constructor creates a new native object and takes ownership of it.
    this(kernelJNI.new_GsFrameLineSymbol__SWIG_0(), true);
  }

  public GsFrameLineSymbol(GsColor color, double width) {
    this(kernelJNI.new_GsFrameLineSymbol__SWIG_1(GsColor.getCPtr(color), width), true);
  }

  public GsFrameLineSymbol(GsColor color) {
    this(kernelJNI.new_GsFrameLineSymbol__SWIG_2(GsColor.getCPtr(color)), true);
  }

  public void CornerPicture(GsImage image) {
    kernelJNI.GsFrameLineSymbol_CornerPicture__SWIG_0(swigCPtr, GsImage.getCPtr(image));
  }

  public GsImage CornerPicture() {
    // A zero pointer means no picture and becomes null; otherwise the returned image wrapper owns
    // the native image.
    long cPtr = kernelJNI.GsFrameLineSymbol_CornerPicture__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsImage(cPtr, true);
  }

  public void SidePicture(GsImage image) {
    kernelJNI.GsFrameLineSymbol_SidePicture__SWIG_0(swigCPtr, GsImage.getCPtr(image));
  }

  public GsImage SidePicture() {
    long cPtr = kernelJNI.GsFrameLineSymbol_SidePicture__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsImage(cPtr, true);
  }

  public double Offset() {
    return kernelJNI.GsFrameLineSymbol_Offset__SWIG_0(swigCPtr);
  }

  public void Offset(double offset) {
    kernelJNI.GsFrameLineSymbol_Offset__SWIG_1(swigCPtr, offset);
  }

  public void TransparentColor(GsColor transparentColor) {
    kernelJNI.GsFrameLineSymbol_TransparentColor__SWIG_0(swigCPtr, GsColor.getCPtr(transparentColor));
  }

  public GsColor TransparentColor() {
    // No null check here: the returned pointer is always wrapped, and the colour wrapper owns it.
    return new GsColor(kernelJNI.GsFrameLineSymbol_TransparentColor__SWIG_1(swigCPtr), true);
  }

  public void BackColor(GsColor backColor) {
    kernelJNI.GsFrameLineSymbol_BackColor__SWIG_0(swigCPtr, GsColor.getCPtr(backColor));
  }

  public GsColor BackColor() {
    return new GsColor(kernelJNI.GsFrameLineSymbol_BackColor__SWIG_1(swigCPtr), true);
  }

  public void XScale(double xScale) {
    kernelJNI.GsFrameLineSymbol_XScale__SWIG_0(swigCPtr, xScale);
  }

  public double XScale() {
    return kernelJNI.GsFrameLineSymbol_XScale__SWIG_1(swigCPtr);
  }

  public void YScale(double yScale) {
    kernelJNI.GsFrameLineSymbol_YScale__SWIG_0(swigCPtr, yScale);
  }

  public double YScale() {
    return kernelJNI.GsFrameLineSymbol_YScale__SWIG_1(swigCPtr);
  }

  public void UseWidth(boolean useWidth) {
    kernelJNI.GsFrameLineSymbol_UseWidth__SWIG_0(swigCPtr, useWidth);
  }

  public boolean UseWidth() {
    return kernelJNI.GsFrameLineSymbol_UseWidth__SWIG_1(swigCPtr);
  }

  public GsFramePicDirection LeftTopDirection() {
    // The native int is mapped through swigToEnum, which throws IllegalArgumentException for a
    // value with no matching constant.
    return GsFramePicDirection.swigToEnum(kernelJNI.GsFrameLineSymbol_LeftTopDirection__SWIG_0(swigCPtr));
  }

  public void LeftTopDirection(GsFramePicDirection direction) {
    // Passing a null direction throws NullPointerException at direction.swigValue() before any
    // native call.
    kernelJNI.GsFrameLineSymbol_LeftTopDirection__SWIG_1(swigCPtr, direction.swigValue());
  }

  public GsFramePicDirection RightTopDirection() {
    return GsFramePicDirection.swigToEnum(kernelJNI.GsFrameLineSymbol_RightTopDirection__SWIG_0(swigCPtr));
  }

  public void RightTopDirection(GsFramePicDirection direction) {
    kernelJNI.GsFrameLineSymbol_RightTopDirection__SWIG_1(swigCPtr, direction.swigValue());
  }

  public GsFramePicDirection LeftBottomDirection() {
    return GsFramePicDirection.swigToEnum(kernelJNI.GsFrameLineSymbol_LeftBottomDirection__SWIG_0(swigCPtr));
  }

  public void LeftBottomDirection(GsFramePicDirection direction) {
    kernelJNI.GsFrameLineSymbol_LeftBottomDirection__SWIG_1(swigCPtr, direction.swigValue());
  }

  public GsFramePicDirection RightBottomDirection() {
    return GsFramePicDirection.swigToEnum(kernelJNI.GsFrameLineSymbol_RightBottomDirection__SWIG_0(swigCPtr));
  }

  public void RightBottomDirection(GsFramePicDirection direction) {
    kernelJNI.GsFrameLineSymbol_RightBottomDirection__SWIG_1(swigCPtr, direction.swigValue());
  }

  public GsFramePicDirection LeftSideDirection() {
    return GsFramePicDirection.swigToEnum(kernelJNI.GsFrameLineSymbol_LeftSideDirection__SWIG_0(swigCPtr));
  }

  public void LeftSideDirection(GsFramePicDirection direction) {
    kernelJNI.GsFrameLineSymbol_LeftSideDirection__SWIG_1(swigCPtr, direction.swigValue());
  }

  public GsFramePicDirection TopSideDirection() {
    return GsFramePicDirection.swigToEnum(kernelJNI.GsFrameLineSymbol_TopSideDirection__SWIG_0(swigCPtr));
  }

  public void TopSideDirection(GsFramePicDirection direction) {
    kernelJNI.GsFrameLineSymbol_TopSideDirection__SWIG_1(swigCPtr, direction.swigValue());
  }

  public GsFramePicDirection RightSideDirection() {
    return GsFramePicDirection.swigToEnum(kernelJNI.GsFrameLineSymbol_RightSideDirection__SWIG_0(swigCPtr));
  }

  public void RightSideDirection(GsFramePicDirection direction) {
    kernelJNI.GsFrameLineSymbol_RightSideDirection__SWIG_1(swigCPtr, direction.swigValue());
  }

  public GsFramePicDirection BottomSideDirection() {
    return GsFramePicDirection.swigToEnum(kernelJNI.GsFrameLineSymbol_BottomSideDirection__SWIG_0(swigCPtr));
  }

  public void BottomSideDirection(GsFramePicDirection direction) {
    kernelJNI.GsFrameLineSymbol_BottomSideDirection__SWIG_1(swigCPtr, direction.swigValue());
  }

  public boolean LoadCornerPicture(String strCornerPicturePathName) {
    // The path is handed to native code unchanged, and the boolean result comes straight from the
    // native call.
    return kernelJNI.GsFrameLineSymbol_LoadCornerPicture(swigCPtr, strCornerPicturePathName);
  }

  public boolean LoadSidePicture(String strSidePicturePathName) {
    return kernelJNI.GsFrameLineSymbol_LoadSidePicture(swigCPtr, strSidePicturePathName);
  }

  public static boolean CanDowncast(GsLineSymbol symbol) {
    // Checks the native type of the given symbol without creating a wrapper.
    return kernelJNI.GsFrameLineSymbol_CanDowncast(GsLineSymbol.getCPtr(symbol));
  }

  public static GsFrameLineSymbol DowncastTo(GsLineSymbol symbol) {
    // Returns null when the native cast yields zero; otherwise the new wrapper is created with
    // ownership set, even though the source wrapper still refers to the same object.
    long cPtr = kernelJNI.GsFrameLineSymbol_DowncastTo(GsLineSymbol.getCPtr(symbol));
    return (cPtr == 0) ? null : new GsFrameLineSymbol(cPtr, true);
  }

}
