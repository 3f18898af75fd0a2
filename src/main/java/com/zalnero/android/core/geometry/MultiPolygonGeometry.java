/*
 * Java proxy for a native collection of polygons, made from a PolygonGeometryVector and owned by
 * the wrapper that creates it. Counting comes from MultiGeometry through the parent's copy of the
 * address, while getGeometry is narrowed to PolygonGeometry and uses this class's native entry
 * point. delete releases the object at this level when owned, then runs MultiGeometry.delete and
 * Geometry.delete, which see the cleared ownership flag.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.utils.Log;

/**
 * Collection of polygon geometries.
 */
public class MultiPolygonGeometry extends MultiGeometry {
  /**
   * Shadows the parent's field with the same address. It is zeroed by delete.
   */
  private transient long swigCPtr;

  public MultiPolygonGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiPolygonGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MultiPolygonGeometryModuleJNI.delete_MultiPolygonGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // If this level released the object, swigCMemOwn is already false when MultiGeometry.delete
    // runs, so that level only clears its pointer.
    super.delete();
  }

  public static MultiPolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      MultiPolygonGeometryModuleJNI.delete_MultiPolygonGeometry(cPtr);
      return (MultiPolygonGeometry) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.geometry." + name);
      // Example: the native name "MultiPolygonGeometry" yields this class through its (long,
      // boolean) constructor. A missing class or a failed cast is caught, logged, and turned into
      // null.
      return (MultiPolygonGeometry) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public MultiPolygonGeometry(PolygonGeometryVector geoms) {
    this(MultiPolygonGeometryModuleJNI.new_MultiPolygonGeometry(PolygonGeometryVector.getCPtr(geoms), geoms), true);
  }

  public PolygonGeometry getGeometry(int index) {
    long cPtr = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_getGeometry(swigCPtr, this, index);
    // A zero address yields null. Otherwise PolygonGeometry's factory picks the proxy and marks it
    // as owning.
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetDirectorObject(swigCPtr, this);
  }
}
