/*
 * Declares the native entry points behind BalloonPopupButtonStyleBuilder, with nothing implemented
 * in Java. The library that provides them must be loaded before the first call, or the JVM throws
 * UnsatisfiedLinkError. Instance operations take the builder's address as jarg1 and its wrapper as
 * jarg1_, and object arguments likewise arrive as an address plus a wrapper. Native objects cross
 * the boundary as long addresses, and the Java caller decides whether the wrapper it builds owns
 * them. Passing the wrapper alongside the address keeps it strongly reachable for the whole native
 * call, so finalize cannot free the object mid-call.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Color;

public class BalloonPopupButtonStyleBuilderModuleJNI {
  /**
   * Takes and returns native addresses as plain long values with no wrapper argument, so nothing
   * here keeps a Java owner alive during the call.
   */
  public final static native long BalloonPopupButtonStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the address of a new builder, which the no-argument Java constructor adopts with
   * ownership.
   */
  public final static native long new_BalloonPopupButtonStyleBuilder__SWIG_0();
  /**
   * Creates a builder from a style, given as the style's address plus its wrapper.
   */
  public final static native long new_BalloonPopupButtonStyleBuilder__SWIG_1(long jarg1, BalloonPopupButtonStyle jarg1_);
  /**
   * Frees the builder at the given address. The wrapper's delete calls it only while it still owns
   * the address, and swigCreatePolymorphicInstance also calls it on the handle it drops for a
   * director.
   */
  public final static native void delete_BalloonPopupButtonStyleBuilder(long jarg1);
  /**
   * Object-valued getters return the address of a native value, which the Java side wraps as
   * owned.
   */
  public final static native long BalloonPopupButtonStyleBuilder_getBackgroundColor(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  /**
   * Object-valued setters take the new value as address jarg2 plus wrapper jarg2_.
   */
  public final static native void BalloonPopupButtonStyleBuilder_setBackgroundColor(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native int BalloonPopupButtonStyleBuilder_getButtonWidth(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setButtonWidth(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupButtonStyleBuilder_getCornerRadius(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setCornerRadius(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, int jarg2);
  public final static native long BalloonPopupButtonStyleBuilder_getTextColor(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setTextColor(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native String BalloonPopupButtonStyleBuilder_getTextFontName(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setTextFontName(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, String jarg2);
  public final static native int BalloonPopupButtonStyleBuilder_getTextFontSize(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setTextFontSize(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, int jarg2);
  public final static native long BalloonPopupButtonStyleBuilder_getTextMargins(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setTextMargins(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native long BalloonPopupButtonStyleBuilder_getStrokeColor(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setStrokeColor(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native int BalloonPopupButtonStyleBuilder_getStrokeWidth(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setStrokeWidth(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, int jarg2);
  /**
   * Returns the address of the built style, with 0 meaning no style was produced.
   */
  public final static native long BalloonPopupButtonStyleBuilder_buildStyle(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native boolean BalloonPopupButtonStyleBuilder_getDirection(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  public final static native void BalloonPopupButtonStyleBuilder_setDirection(long jarg1, BalloonPopupButtonStyleBuilder jarg1_, boolean jarg2);
  public final static native long BalloonPopupButtonStyleBuilder_swigGetRawPtr(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  /**
   * Reports the native object's class name. swigCreatePolymorphicInstance calls it with a null
   * wrapper and uses the result to choose a Java class.
   */
  public final static native String BalloonPopupButtonStyleBuilder_swigGetClassName(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
  /**
   * Returns the Java object tied to the native builder as a director, or null when there is none.
   */
  public final static native Object BalloonPopupButtonStyleBuilder_swigGetDirectorObject(long jarg1, BalloonPopupButtonStyleBuilder jarg1_);
}
