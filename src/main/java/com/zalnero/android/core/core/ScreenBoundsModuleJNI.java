package com.zalnero.android.core.core;

/**
 * Native entry points for ScreenBounds.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class ScreenBoundsModuleJNI {
  public final static native void delete_ScreenBounds(long jarg1);
  public final static native boolean ScreenBounds_equalsInternal(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenBounds jarg2_);
  public final static native int ScreenBounds_hashCodeInternal(long jarg1, ScreenBounds jarg1_);
  public final static native long new_ScreenBounds__SWIG_0();
  public final static native long new_ScreenBounds__SWIG_1(long jarg1, ScreenPos jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native long ScreenBounds_getMin(long jarg1, ScreenBounds jarg1_);
  public final static native long ScreenBounds_getMax(long jarg1, ScreenBounds jarg1_);
  public final static native float ScreenBounds_getWidth(long jarg1, ScreenBounds jarg1_);
  public final static native float ScreenBounds_getHeight(long jarg1, ScreenBounds jarg1_);
  public final static native String ScreenBounds_toString(long jarg1, ScreenBounds jarg1_);
}
