/*
 * Declares the native calls behind PointStyleBuilder: creating and freeing the builder, getting
 * and setting bitmap, size and click size, building the style, and the lookups for Java wrappers.
 * Calls that return long give native pointers, which the Java side wraps.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;

/**
 * Native entry points for PointStyleBuilder.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PointStyleBuilderModuleJNI {
  public final static native void delete_PointStyleBuilder(long jarg1);
  /**
   * Returns the pointer of a new native builder, which the caller owns.
   */
  public final static native long new_PointStyleBuilder();
  public final static native long PointStyleBuilder_getBitmap(long jarg1, PointStyleBuilder jarg1_);
  /**
   * The bitmap arrives as pointer and wrapper; a null bitmap comes through as pointer zero.
   */
  public final static native void PointStyleBuilder_setBitmap(long jarg1, PointStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native float PointStyleBuilder_getSize(long jarg1, PointStyleBuilder jarg1_);
  public final static native void PointStyleBuilder_setSize(long jarg1, PointStyleBuilder jarg1_, float jarg2);
  public final static native float PointStyleBuilder_getClickSize(long jarg1, PointStyleBuilder jarg1_);
  public final static native void PointStyleBuilder_setClickSize(long jarg1, PointStyleBuilder jarg1_, float jarg2);
  /**
   * Returns the native pointer of the built style, or zero, which PointStyleBuilder maps to null.
   */
  public final static native long PointStyleBuilder_buildStyle(long jarg1, PointStyleBuilder jarg1_);
  public final static native long PointStyleBuilder_swigGetRawPtr(long jarg1, PointStyleBuilder jarg1_);
  public final static native String PointStyleBuilder_swigGetClassName(long jarg1, PointStyleBuilder jarg1_);
  public final static native Object PointStyleBuilder_swigGetDirectorObject(long jarg1, PointStyleBuilder jarg1_);
}
