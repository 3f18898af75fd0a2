/*
 * Declares the native calls behind a marker style builder: two constructors, getters and setters
 * for anchor point, bitmap, click size, orientation mode, scaling mode and size, a call that
 * builds the style, and lookups for a matching Java wrapper. All state lives on the native side.
 * Every call except the constructors and delete takes the builder's native pointer followed by its
 * wrapper. Calls that return long hand back a native pointer for the caller to wrap.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;

/**
 * Native entry points for MarkerStyleBuilder.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MarkerStyleBuilderModuleJNI {
  /**
   * Returns a native pointer to the built marker style, not a Java object; the caller must wrap
   * it.
   */
  public final static native long MarkerStyleBuilder_buildStyle(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native float MarkerStyleBuilder_getAnchorPointX(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native float MarkerStyleBuilder_getAnchorPointY(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native long MarkerStyleBuilder_getBitmap(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native float MarkerStyleBuilder_getClickSize(long jarg1, MarkerStyleBuilder jarg1_);
  /**
   * Orientation and scaling modes cross as plain ints in both directions, and no range check
   * happens here.
   */
  public final static native int MarkerStyleBuilder_getOrientationMode(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native int MarkerStyleBuilder_getScalingMode(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native float MarkerStyleBuilder_getSize(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void MarkerStyleBuilder_setAnchorPointX(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  public final static native void MarkerStyleBuilder_setAnchorPointY(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  /**
   * The bitmap is passed as its native pointer followed by its wrapper, the same pairing used for
   * the builder itself.
   */
  public final static native void MarkerStyleBuilder_setBitmap(long jarg1, MarkerStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native void MarkerStyleBuilder_setClickSize(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  public final static native void MarkerStyleBuilder_setOrientationMode(long jarg1, MarkerStyleBuilder jarg1_, int jarg2);
  public final static native void MarkerStyleBuilder_setScalingMode(long jarg1, MarkerStyleBuilder jarg1_, int jarg2);
  public final static native void MarkerStyleBuilder_setSize(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  public final static native String MarkerStyleBuilder_swigGetClassName(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native Object MarkerStyleBuilder_swigGetDirectorObject(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native long MarkerStyleBuilder_swigGetRawPtr(long jarg1, MarkerStyleBuilder jarg1_);
  /**
   * Takes only the bare pointer, with no wrapper, and frees the native builder.
   */
  public final static native void delete_MarkerStyleBuilder(long jarg1);
  /**
   * Creates an empty builder; the _SWIG_1 form below starts instead from an existing marker style,
   * passed as pointer and wrapper.
   */
  public final static native long new_MarkerStyleBuilder__SWIG_0();
  public final static native long new_MarkerStyleBuilder__SWIG_1(long jarg1, MarkerStyle jarg1_);
}
