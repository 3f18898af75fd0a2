package com.zalnero.android.core.graphics;

/**
 * Native entry points for Color.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class ColorModuleJNI {
  public final static native void delete_Color(long jarg1);
  public final static native boolean Color_equalsInternal(long jarg1, Color jarg1_, long jarg2, Color jarg2_);
  public final static native int Color_hashCodeInternal(long jarg1, Color jarg1_);
  public final static native long new_Color__SWIG_0();
  public final static native long new_Color__SWIG_1(int jarg1);
  public final static native int Color_getARGB(long jarg1, Color jarg1_);
  public final static native String Color_toString(long jarg1, Color jarg1_);
}
