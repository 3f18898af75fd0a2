package com.zalnero.android.core.core;

/**
 * Native entry points for MapRange.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapRangeModuleJNI {
  public final static native void delete_MapRange(long jarg1);
  public final static native boolean MapRange_equalsInternal(long jarg1, MapRange jarg1_, long jarg2, MapRange jarg2_);
  public final static native int MapRange_hashCodeInternal(long jarg1, MapRange jarg1_);
  public final static native long new_MapRange__SWIG_0();
  public final static native long new_MapRange__SWIG_1(float jarg1, float jarg2);
  public final static native float MapRange_getMin(long jarg1, MapRange jarg1_);
  public final static native float MapRange_getMax(long jarg1, MapRange jarg1_);
  public final static native String MapRange_toString(long jarg1, MapRange jarg1_);
}
