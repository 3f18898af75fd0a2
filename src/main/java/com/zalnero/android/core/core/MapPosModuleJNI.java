/*
 * Static native functions behind MapPos, each working on the native position at the raw pointer
 * passed first.
 */
package com.zalnero.android.core.core;

/**
 * Native entry points for MapPos.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapPosModuleJNI {
  public final static native void delete_MapPos(long jarg1);
  /**
   * Used by MapPos.equals with both positions' pointers and wrappers.
   */
  public final static native boolean MapPos_equalsInternal(long jarg1, MapPos jarg1_, long jarg2, MapPos jarg2_);
  public final static native int MapPos_hashCodeInternal(long jarg1, MapPos jarg1_);
  /**
   * Constructor overloads by suffix: 0 with no coordinates, 1 with x and y, 2 with x, y and z;
   * each returns a new native pointer.
   */
  public final static native long new_MapPos__SWIG_0();
  public final static native long new_MapPos__SWIG_1(double jarg1, double jarg2);
  public final static native long new_MapPos__SWIG_2(double jarg1, double jarg2, double jarg3);
  public final static native double MapPos_getX(long jarg1, MapPos jarg1_);
  public final static native void MapPos_setX(long jarg1, MapPos jarg1_, double jarg2);
  public final static native double MapPos_getY(long jarg1, MapPos jarg1_);
  public final static native void MapPos_setY(long jarg1, MapPos jarg1_, double jarg2);
  public final static native double MapPos_getZ(long jarg1, MapPos jarg1_);
  public final static native void MapPos_setZ(long jarg1, MapPos jarg1_, double jarg2);
  /**
   * Supplies the text MapPos.toString returns.
   */
  public final static native String MapPos_toString(long jarg1, MapPos jarg1_);
}
