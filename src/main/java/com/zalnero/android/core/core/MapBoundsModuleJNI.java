/*
 * Native entry points behind MapBounds, each passing raw pointers paired with their wrappers.
 * Methods that return long hand back pointers that MapBounds wraps as owners.
 */
package com.zalnero.android.core.core;

public class MapBoundsModuleJNI {
  public final static native long new_MapBounds__SWIG_0();
  /**
   * Takes min and then max, each as a pointer and its wrapper.
   */
  public final static native long new_MapBounds__SWIG_1(long jarg1, MapPos jarg1_, long jarg2, MapPos jarg2_);
  public final static native boolean MapBounds_equalsInternal(long jarg1, MapBounds jarg1_, long jarg2, MapBounds jarg2_);
  public final static native long MapBounds_getCenter(long jarg1, MapBounds jarg1_);
  public final static native long MapBounds_getDelta(long jarg1, MapBounds jarg1_);
  public final static native long MapBounds_getMin(long jarg1, MapBounds jarg1_);
  public final static native long MapBounds_getMax(long jarg1, MapBounds jarg1_);
  /**
   * The _0 and _1 suffixes keep the position and bounds forms of contains apart.
   */
  public final static native boolean MapBounds_contains__SWIG_0(long jarg1, MapBounds jarg1_, long jarg2, MapPos jarg2_);
  public final static native boolean MapBounds_contains__SWIG_1(long jarg1, MapBounds jarg1_, long jarg2, MapBounds jarg2_);
  public final static native boolean MapBounds_intersects(long jarg1, MapBounds jarg1_, long jarg2, MapBounds jarg2_);
  /**
   * Returns void, so its effect lands on the native objects passed in.
   */
  public final static native void MapBounds_shrinkToIntersection(long jarg1, MapBounds jarg1_, long jarg2, MapBounds jarg2_);
  public final static native int MapBounds_hashCodeInternal(long jarg1, MapBounds jarg1_);
  public final static native String MapBounds_toString(long jarg1, MapBounds jarg1_);
  public final static native long MapBounds_swigGetRawPtr(long jarg1, MapBounds jarg1_);
  public final static native void delete_MapBounds(long jarg1);
}
