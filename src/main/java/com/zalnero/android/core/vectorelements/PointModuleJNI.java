/*
 * Declares the native calls behind Point, with two constructors told apart by the __SWIG_0 and
 * __SWIG_1 suffixes: one from a PointGeometry and one from a MapPos.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.PointGeometry;
import com.zalnero.android.core.styles.PointStyle;

/**
 * Native entry points for Point.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PointModuleJNI {
  public final static native void delete_Point(long jarg1);
  public final static native long new_Point__SWIG_0(long jarg1, PointGeometry jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long new_Point__SWIG_1(long jarg1, MapPos jarg1_, long jarg2, PointStyle jarg2_);
  /**
   * Point.getGeometry turns a zero result here into null.
   */
  public final static native long Point_getGeometry(long jarg1, Point jarg1_);
  public final static native void Point_setGeometry(long jarg1, Point jarg1_, long jarg2, PointGeometry jarg2_);
  /**
   * Returns a raw pointer that Point.getPos wraps as an owning MapPos without checking for zero.
   */
  public final static native long Point_getPos(long jarg1, Point jarg1_);
  public final static native void Point_setPos(long jarg1, Point jarg1_, long jarg2, MapPos jarg2_);
  public final static native long Point_getStyle(long jarg1, Point jarg1_);
  public final static native void Point_setStyle(long jarg1, Point jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long Point_swigGetRawPtr(long jarg1, Point jarg1_);
  public final static native String Point_swigGetClassName(long jarg1, Point jarg1_);
  public final static native Object Point_swigGetDirectorObject(long jarg1, Point jarg1_);
}
