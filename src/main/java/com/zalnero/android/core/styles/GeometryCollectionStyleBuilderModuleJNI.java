/*
 * Declares the static native functions behind GeometryCollectionStyleBuilder. They cover creation
 * and deletion, a getter and a setter for each of the point, line and polygon styles, buildStyle,
 * and the three lookups used for polymorphic wrapping. Styles cross as long handles. The getters
 * and buildStyle return a handle for the Java side to wrap, and the setters take the style's
 * handle plus its wrapper.
 */
package com.zalnero.android.core.styles;

/**
 * Native entry points for GeometryCollectionStyleBuilder.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class GeometryCollectionStyleBuilderModuleJNI {
  /**
   * Takes the bare handle only; it is called from delete and from swigCreatePolymorphicInstance.
   */
  public final static native void delete_GeometryCollectionStyleBuilder(long jarg1);
  /**
   * Returns the handle of a new native builder, which the Java no-argument constructor wraps with
   * ownership.
   */
  public final static native long new_GeometryCollectionStyleBuilder();
  public final static native long GeometryCollectionStyleBuilder_getPointStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native void GeometryCollectionStyleBuilder_setPointStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long GeometryCollectionStyleBuilder_getLineStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native void GeometryCollectionStyleBuilder_setLineStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long GeometryCollectionStyleBuilder_getPolygonStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native void GeometryCollectionStyleBuilder_setPolygonStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_, long jarg2, PolygonStyle jarg2_);
  /**
   * Returns a style handle; the Java caller maps zero to null.
   */
  public final static native long GeometryCollectionStyleBuilder_buildStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native long GeometryCollectionStyleBuilder_swigGetRawPtr(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native String GeometryCollectionStyleBuilder_swigGetClassName(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  /**
   * Also called with a null wrapper from swigCreatePolymorphicInstance, before any wrapper exists
   * for the handle.
   */
  public final static native Object GeometryCollectionStyleBuilder_swigGetDirectorObject(long jarg1, GeometryCollectionStyleBuilder jarg1_);
}
