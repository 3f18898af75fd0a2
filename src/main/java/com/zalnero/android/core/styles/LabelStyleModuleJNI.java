package com.zalnero.android.core.styles;

/**
 * Native entry points for LabelStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LabelStyleModuleJNI {
  public final static native void delete_LabelStyle(long jarg1);
  public final static native float LabelStyle_getAnchorPointX(long jarg1, LabelStyle jarg1_);
  public final static native float LabelStyle_getAnchorPointY(long jarg1, LabelStyle jarg1_);
  public final static native int LabelStyle_getOrientationMode(long jarg1, LabelStyle jarg1_);
  public final static native int LabelStyle_getScalingMode(long jarg1, LabelStyle jarg1_);
  public final static native long LabelStyle_swigGetRawPtr(long jarg1, LabelStyle jarg1_);
  public final static native String LabelStyle_swigGetClassName(long jarg1, LabelStyle jarg1_);
  public final static native Object LabelStyle_swigGetDirectorObject(long jarg1, LabelStyle jarg1_);
}
