/*
 * Declares the static native functions behind LineNodeStyleBuilder. They cover creation and
 * deletion, a getter and setter for the bitmap, the size and the start, node and end point styles,
 * buildStyle, and the three lookups used for polymorphic wrapping. Bitmaps and styles cross as
 * long handles, and every setter that takes an object receives its handle followed by its wrapper.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;

/**
 * Native entry points for LineNodeStyleBuilder.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LineNodeStyleBuilderModuleJNI {
  public final static native void delete_LineNodeStyleBuilder(long jarg1);
  /**
   * Returns the handle of a new native builder, which the Java constructor wraps with ownership.
   */
  public final static native long new_LineNodeStyleBuilder();
  /**
   * Returns a bitmap handle that the Java getter wraps without checking for zero.
   */
  public final static native long LineNodeStyleBuilder_getBitmap(long jarg1, LineNodeStyleBuilder jarg1_);
  public final static native void LineNodeStyleBuilder_setBitmap(long jarg1, LineNodeStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native float LineNodeStyleBuilder_getSize(long jarg1, LineNodeStyleBuilder jarg1_);
  public final static native void LineNodeStyleBuilder_setSize(long jarg1, LineNodeStyleBuilder jarg1_, float jarg2);
  /**
   * Returns a point style handle; the Java caller maps zero to null, as with the node and end
   * getters.
   */
  public final static native long LineNodeStyleBuilder_getStartStyle(long jarg1, LineNodeStyleBuilder jarg1_);
  public final static native void LineNodeStyleBuilder_setStartStyle(long jarg1, LineNodeStyleBuilder jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long LineNodeStyleBuilder_getNodeStyle(long jarg1, LineNodeStyleBuilder jarg1_);
  public final static native void LineNodeStyleBuilder_setNodeStyle(long jarg1, LineNodeStyleBuilder jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long LineNodeStyleBuilder_getEndStyle(long jarg1, LineNodeStyleBuilder jarg1_);
  public final static native void LineNodeStyleBuilder_setEndStyle(long jarg1, LineNodeStyleBuilder jarg1_, long jarg2, PointStyle jarg2_);
  /**
   * Returns a LineNodeStyle handle, or zero, which the caller maps to null.
   */
  public final static native long LineNodeStyleBuilder_buildStyle(long jarg1, LineNodeStyleBuilder jarg1_);
  public final static native long LineNodeStyleBuilder_swigGetRawPtr(long jarg1, LineNodeStyleBuilder jarg1_);
  public final static native String LineNodeStyleBuilder_swigGetClassName(long jarg1, LineNodeStyleBuilder jarg1_);
  /**
   * Called with a null wrapper from swigCreatePolymorphicInstance, before any Java object exists
   * for the handle.
   */
  public final static native Object LineNodeStyleBuilder_swigGetDirectorObject(long jarg1, LineNodeStyleBuilder jarg1_);
}
