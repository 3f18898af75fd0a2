package com.zalnero.android.core.geometry;

/**
 * Native entry points for LineGeometryVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LineGeometryVectorModuleJNI {
  public final static native void delete_LineGeometryVector(long jarg1);
  public final static native long new_LineGeometryVector();
  public final static native long LineGeometryVector_size(long jarg1, LineGeometryVector jarg1_);
  public final static native boolean LineGeometryVector_isEmpty(long jarg1, LineGeometryVector jarg1_);
  public final static native void LineGeometryVector_clear(long jarg1, LineGeometryVector jarg1_);
  public final static native void LineGeometryVector_add(long jarg1, LineGeometryVector jarg1_, long jarg2, LineGeometry jarg2_);
  public final static native long LineGeometryVector_get(long jarg1, LineGeometryVector jarg1_, int jarg2);
}
