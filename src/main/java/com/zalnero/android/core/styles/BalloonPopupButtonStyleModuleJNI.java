/*
 * Declares the native entry points for reading a built BalloonPopupButtonStyle. They cover a
 * release function, getters for the same properties the builder exposes, and lookups of raw
 * address, class name and director object. No setters are declared. Each getter takes the style's
 * address and its wrapper, which keeps the wrapper reachable while native code reads it.
 */
package com.zalnero.android.core.styles;

public class BalloonPopupButtonStyleModuleJNI {
  public final static native long BalloonPopupButtonStyle_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Frees the native style at the given address. An owned address must be released only once.
   */
  public final static native void delete_BalloonPopupButtonStyle(long jarg1);
  /**
   * Object-valued properties come back as native addresses, and the Java caller decides ownership
   * when it wraps them.
   */
  public final static native long BalloonPopupButtonStyle_getBackgroundColor(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native int BalloonPopupButtonStyle_getButtonWidth(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native int BalloonPopupButtonStyle_getCornerRadius(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native long BalloonPopupButtonStyle_getTextColor(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native String BalloonPopupButtonStyle_getTextFontName(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native int BalloonPopupButtonStyle_getTextFontSize(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native long BalloonPopupButtonStyle_getTextMargins(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native long BalloonPopupButtonStyle_getStrokeColor(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native int BalloonPopupButtonStyle_getStrokeWidth(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native boolean BalloonPopupButtonStyle_getDirection(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native long BalloonPopupButtonStyle_swigGetRawPtr(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native String BalloonPopupButtonStyle_swigGetClassName(long jarg1, BalloonPopupButtonStyle jarg1_);
  public final static native Object BalloonPopupButtonStyle_swigGetDirectorObject(long jarg1, BalloonPopupButtonStyle jarg1_);
}
