package com.zalnero.android.core.styles;

/**
 * Native entry points for GeometryCollectionStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class GeometryCollectionStyleModuleJNI {
  public final static native void delete_GeometryCollectionStyle(long jarg1);
  public final static native long GeometryCollectionStyle_getPointStyle(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native long GeometryCollectionStyle_getLineStyle(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native long GeometryCollectionStyle_getPolygonStyle(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native long GeometryCollectionStyle_swigGetRawPtr(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native String GeometryCollectionStyle_swigGetClassName(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native Object GeometryCollectionStyle_swigGetDirectorObject(long jarg1, GeometryCollectionStyle jarg1_);
}
