/*
 * Declares the native calls behind PolygonStyleBuilder: creation and freeing, getting and setting
 * the line style and bitmap, building the style, and the wrapper lookups. Objects cross as native
 * pointers paired with their wrappers. Returns of type long are pointers that the Java side must
 * wrap.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;

/**
 * Native entry points for PolygonStyleBuilder.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PolygonStyleBuilderModuleJNI {
  public final static native void delete_PolygonStyleBuilder(long jarg1);
  /**
   * Returns the pointer of a new builder, which the caller then owns.
   */
  public final static native long new_PolygonStyleBuilder();
  public final static native long PolygonStyleBuilder_getLineStyle(long jarg1, PolygonStyleBuilder jarg1_);
  /**
   * The line style arrives as pointer and wrapper; a null style comes through as pointer zero.
   */
  public final static native void PolygonStyleBuilder_setLineStyle(long jarg1, PolygonStyleBuilder jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long PolygonStyleBuilder_getBitmap(long jarg1, PolygonStyleBuilder jarg1_);
  public final static native void PolygonStyleBuilder_setBitmap(long jarg1, PolygonStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  /**
   * Returns zero or the pointer of the built polygon style.
   */
  public final static native long PolygonStyleBuilder_buildStyle(long jarg1, PolygonStyleBuilder jarg1_);
  public final static native long PolygonStyleBuilder_swigGetRawPtr(long jarg1, PolygonStyleBuilder jarg1_);
  public final static native String PolygonStyleBuilder_swigGetClassName(long jarg1, PolygonStyleBuilder jarg1_);
  public final static native Object PolygonStyleBuilder_swigGetDirectorObject(long jarg1, PolygonStyleBuilder jarg1_);
}
