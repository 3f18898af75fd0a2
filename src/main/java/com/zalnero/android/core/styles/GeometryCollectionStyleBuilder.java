/*
 * Wraps a native builder that collects a point style, a line style and a polygon style and turns
 * them into a GeometryCollectionStyle. Each setter sends the style's handle together with the
 * style object. Each getter wraps whatever handle comes back, and a zero handle becomes null.
 * buildStyle reads the builder's native state, so setters called before it decide the result. The
 * public no-argument constructor creates the native builder and owns it. delete, also reached from
 * finalize, frees the builder only while that ownership flag is set.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.utils.Log;

/**
 * Builder of geometry collection styles.
 */
public class GeometryCollectionStyleBuilder extends StyleBuilder {
  /**
   * Native builder handle used by every call here. delete zeroes it, and getCPtr then reports
   * zero.
   */
  private transient long swigCPtr;

  public GeometryCollectionStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryCollectionStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete, and zeroing the handle afterwards, keeps a
   * repeated call or a later finalize from freeing the builder twice. The superclass delete always
   * runs last.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryCollectionStyleBuilderModuleJNI.delete_GeometryCollectionStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Zero gives null. A handle with a director returns that director, and the handle goes to
   * delete_GeometryCollectionStyleBuilder. Otherwise the native class name selects a class in this
   * package through reflection. If loading, construction or the cast fails, the error is logged
   * and null is returned.
   */
  public static GeometryCollectionStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      GeometryCollectionStyleBuilderModuleJNI.delete_GeometryCollectionStyleBuilder(cPtr);
      return (GeometryCollectionStyleBuilder) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (GeometryCollectionStyleBuilder) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * Creates the native builder and wraps it with ownership true, so this object frees it in
   * delete.
   */
  public GeometryCollectionStyleBuilder() {
    this(GeometryCollectionStyleBuilderModuleJNI.new_GeometryCollectionStyleBuilder(), true);
  }

  public PointStyle getPointStyle() {
    long cPtr = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_getPointStyle(swigCPtr, this);
    // A returned handle is wrapped as an owned PointStyle of the class the native object names;
    // zero gives null.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setPointStyle(PointStyle pointStyle) {
    // PointStyle.getCPtr turns a null style into handle zero, which is sent with a null wrapper.
    // The line and polygon setters behave the same way.
    GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_setPointStyle(swigCPtr, this, PointStyle.getCPtr(pointStyle), pointStyle);
  }

  public LineStyle getLineStyle() {
    long cPtr = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_getLineStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setLineStyle(LineStyle lineStyle) {
    GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_setLineStyle(swigCPtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
  }

  public PolygonStyle getPolygonStyle() {
    long cPtr = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_getPolygonStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setPolygonStyle(PolygonStyle polygonStyle) {
    GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_setPolygonStyle(swigCPtr, this, PolygonStyle.getCPtr(polygonStyle), polygonStyle);
  }

  /**
   * Builds from the builder's current native state. A zero handle gives null; any other handle is
   * wrapped with ownership true through GeometryCollectionStyle.swigCreatePolymorphicInstance.
   */
  public GeometryCollectionStyle buildStyle() {
    long cPtr = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : GeometryCollectionStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
}
