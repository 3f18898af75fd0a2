package com.zalnero.android.core.styles;

import com.zalnero.android.core.graphics.Bitmap;

/**
 * Native entry points for PointStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PointStyleModuleJNI {
  public final static native void delete_PointStyle(long jarg1);
  public final static native long PointStyle_getBitmap(long jarg1, PointStyle jarg1_);
  public final static native float PointStyle_getSize(long jarg1, PointStyle jarg1_);
  public final static native float PointStyle_getClickSize(long jarg1, PointStyle jarg1_);
  public final static native long PointStyle_swigGetRawPtr(long jarg1, PointStyle jarg1_);
  public final static native String PointStyle_swigGetClassName(long jarg1, PointStyle jarg1_);
  public final static native Object PointStyle_swigGetDirectorObject(long jarg1, PointStyle jarg1_);
}
