package com.zalnero.android.core.core;

/**
 * Native entry points for MapPosVectorVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapPosVectorVectorModuleJNI {
  public final static native void delete_MapPosVectorVector(long jarg1);
  public final static native long new_MapPosVectorVector();
  public final static native long MapPosVectorVector_size(long jarg1, MapPosVectorVector jarg1_);
  public final static native boolean MapPosVectorVector_isEmpty(long jarg1, MapPosVectorVector jarg1_);
  public final static native void MapPosVectorVector_clear(long jarg1, MapPosVectorVector jarg1_);
  public final static native void MapPosVectorVector_add(long jarg1, MapPosVectorVector jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long MapPosVectorVector_get(long jarg1, MapPosVectorVector jarg1_, int jarg2);
  public final static native void MapPosVectorVector_set(long jarg1, MapPosVectorVector jarg1_, int jarg2, long jarg3, MapPosVector jarg3_);
}
