package com.zalnero.android.core.core;

/**
 * Native entry points for MapPosVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapPosVectorModuleJNI {
  public final static native void delete_MapPosVector(long jarg1);
  public final static native long new_MapPosVector();
  public final static native long MapPosVector_size(long jarg1, MapPosVector jarg1_);
  public final static native boolean MapPosVector_isEmpty(long jarg1, MapPosVector jarg1_);
  public final static native void MapPosVector_clear(long jarg1, MapPosVector jarg1_);
  public final static native void MapPosVector_add(long jarg1, MapPosVector jarg1_, long jarg2, MapPos jarg2_);
  public final static native long MapPosVector_get(long jarg1, MapPosVector jarg1_, int jarg2);
  public final static native void MapPosVector_set(long jarg1, MapPosVector jarg1_, int jarg2, long jarg3, MapPos jarg3_);
}
