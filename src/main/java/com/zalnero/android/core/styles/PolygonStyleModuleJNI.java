package com.zalnero.android.core.styles;

/**
 * Native entry points for PolygonStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PolygonStyleModuleJNI {
  public final static native void delete_PolygonStyle(long jarg1);
  public final static native long PolygonStyle_getLineStyle(long jarg1, PolygonStyle jarg1_);
  public final static native long PolygonStyle_swigGetRawPtr(long jarg1, PolygonStyle jarg1_);
  public final static native String PolygonStyle_swigGetClassName(long jarg1, PolygonStyle jarg1_);
  public final static native Object PolygonStyle_swigGetDirectorObject(long jarg1, PolygonStyle jarg1_);
}
