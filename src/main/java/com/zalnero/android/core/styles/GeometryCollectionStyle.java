/*
 * Wraps a native geometry collection style that holds three sub-styles, one for points, one for
 * lines and one for polygons, each reachable only through a read-only getter. The long handle in
 * swigCPtr goes, together with this object, into every native call. delete, called explicitly or
 * from finalize, frees that handle only when this wrapper owns it. swigCreatePolymorphicInstance
 * turns a raw handle into a Java object, and the getters use the sub-style classes' versions of
 * it, so each result comes back as the proxy class that the native object names.
 */
package com.zalnero.android.core.styles;

import com.zalnero.android.core.utils.Log;

/**
 * Style of geometry collection elements: one style per kind of part.
 */
public class GeometryCollectionStyle extends Style {
  /**
   * Native handle used by every call in this class. delete sets it to zero, after which getCPtr
   * also returns zero for this object.
   */
  private transient long swigCPtr;

  public GeometryCollectionStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryCollectionStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, and the handle is then zeroed. A
   * second call, such as finalize after an explicit delete, therefore finds zero and frees
   * nothing. The superclass delete runs on every call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryCollectionStyleModuleJNI.delete_GeometryCollectionStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for a zero handle. If the handle already has a director object, that object is
   * returned in place of a new wrapper, and the handle itself is passed to
   * delete_GeometryCollectionStyle. Otherwise the native class name, appended to this package's
   * prefix, is loaded by reflection, and its (long, boolean) constructor is called. Any exception
   * is logged and gives null, including a ClassCastException when the named class is not a
   * GeometryCollectionStyle.
   */
  public static GeometryCollectionStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      GeometryCollectionStyleModuleJNI.delete_GeometryCollectionStyle(cPtr);
      return (GeometryCollectionStyle) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.styles." + name);
      return (GeometryCollectionStyle) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public PointStyle getPointStyle() {
    // The handle is wrapped with ownership true, so the new PointStyle frees it in its own delete;
    // a zero handle gives null. The line and polygon getters work the same way.
    long cPtr = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_getPointStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public LineStyle getLineStyle() {
    long cPtr = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_getLineStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public PolygonStyle getPolygonStyle() {
    long cPtr = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_getPolygonStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
