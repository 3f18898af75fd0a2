package com.zalnero.android.core.core;

/**
 * Native entry points for ScreenPos.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class ScreenPosModuleJNI {
  public final static native void delete_ScreenPos(long jarg1);
  public final static native boolean ScreenPos_equalsInternal(long jarg1, ScreenPos jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native int ScreenPos_hashCodeInternal(long jarg1, ScreenPos jarg1_);
  public final static native long new_ScreenPos__SWIG_0();
  public final static native long new_ScreenPos__SWIG_1(float jarg1, float jarg2);
  public final static native float ScreenPos_getX(long jarg1, ScreenPos jarg1_);
  public final static native float ScreenPos_getY(long jarg1, ScreenPos jarg1_);
  public final static native String ScreenPos_toString(long jarg1, ScreenPos jarg1_);
}
