/*
 * Declares the native getters behind LineStyle, with no setters; getBitmap and getNodeStyle return
 * pointers that the Java side wraps, or null for 0.
 */
package com.zalnero.android.core.styles;

public class LineStyleModuleJNI {
  public final static native long LineStyle_getBitmap(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getClickWidth(long jarg1, LineStyle jarg1_);
  public final static native int LineStyle_getLineEndType(long jarg1, LineStyle jarg1_);
  public final static native int LineStyle_getLineJoinType(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getStretchFactor(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getWidth(long jarg1, LineStyle jarg1_);
  public final static native boolean LineStyle_getEndIsNextToLast(long jarg1, LineStyle jarg1_);
  public final static native boolean LineStyle_getSimple(long jarg1, LineStyle jarg1_);
  public final static native long LineStyle_getNodeStyle(long jarg1, LineStyle jarg1_);
  public final static native long LineStyle_SWIGSmartPtrUpcast(long jarg1);
  public final static native long LineStyle_swigGetRawPtr(long jarg1, LineStyle jarg1_);
  public final static native String LineStyle_swigGetClassName(long jarg1, LineStyle jarg1_);
  public final static native Object LineStyle_swigGetDirectorObject(long jarg1, LineStyle jarg1_);
  /**
   * Besides delete(), swigCreatePolymorphicInstance calls this on the looked-up pointer when a
   * director object exists, and returns that object instead.
   */
  public final static native void delete_LineStyle(long jarg1);
}
