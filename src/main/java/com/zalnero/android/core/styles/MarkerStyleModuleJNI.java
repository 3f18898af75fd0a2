/*
 * Declares the read-only native calls of a marker style: anchor point, bitmap, click size,
 * orientation and scaling modes and size, plus lookups for a matching Java wrapper and the call
 * that frees the style. This interface offers no setters.
 */
package com.zalnero.android.core.styles;

/**
 * Native entry points for MarkerStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MarkerStyleModuleJNI {
  public final static native float MarkerStyle_getAnchorPointX(long jarg1, MarkerStyle jarg1_);
  public final static native float MarkerStyle_getAnchorPointY(long jarg1, MarkerStyle jarg1_);
  /**
   * Returns a native bitmap pointer rather than a Java object, so the caller has to wrap it.
   */
  public final static native long MarkerStyle_getBitmap(long jarg1, MarkerStyle jarg1_);
  public final static native float MarkerStyle_getClickSize(long jarg1, MarkerStyle jarg1_);
  public final static native int MarkerStyle_getOrientationMode(long jarg1, MarkerStyle jarg1_);
  public final static native int MarkerStyle_getScalingMode(long jarg1, MarkerStyle jarg1_);
  public final static native float MarkerStyle_getSize(long jarg1, MarkerStyle jarg1_);
  public final static native String MarkerStyle_swigGetClassName(long jarg1, MarkerStyle jarg1_);
  public final static native Object MarkerStyle_swigGetDirectorObject(long jarg1, MarkerStyle jarg1_);
  public final static native long MarkerStyle_swigGetRawPtr(long jarg1, MarkerStyle jarg1_);
  /**
   * Takes the bare pointer only and frees the native marker style.
   */
  public final static native void delete_MarkerStyle(long jarg1);
}
