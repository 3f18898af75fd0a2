/*
 * Declares the native calls behind Line, including two constructors: one from a LineGeometry and
 * one from a MapPosVector.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.geometry.LineGeometry;
import com.zalnero.android.core.styles.LineStyle;

/**
 * Native entry points for Line.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LineModuleJNI {
  public final static native void delete_Line(long jarg1);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell the two native constructors apart: the first builds
   * from a geometry, the second from positions.
   */
  public final static native long new_Line__SWIG_0(long jarg1, LineGeometry jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long new_Line__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long Line_getGeometry(long jarg1, Line jarg1_);
  public final static native void Line_setGeometry(long jarg1, Line jarg1_, long jarg2, LineGeometry jarg2_);
  /**
   * Returns a pointer that Line.getPoses wraps without a zero check.
   */
  public final static native long Line_getPoses(long jarg1, Line jarg1_);
  public final static native void Line_setPoses(long jarg1, Line jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long Line_getStyle(long jarg1, Line jarg1_);
  public final static native void Line_setStyle(long jarg1, Line jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long Line_swigGetRawPtr(long jarg1, Line jarg1_);
  public final static native String Line_swigGetClassName(long jarg1, Line jarg1_);
  public final static native Object Line_swigGetDirectorObject(long jarg1, Line jarg1_);
}
