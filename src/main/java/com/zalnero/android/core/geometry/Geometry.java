/*
 * Wraps a native geometry and exposes its center position and bounding box. swigCMemOwn decides
 * whether delete and finalize free the native object. Equality and hashing follow the raw native
 * pointer. swigCreatePolymorphicInstance turns a bare pointer into a wrapper by reusing a bound
 * Java object, or otherwise by loading the class the native side names from the geometry package.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.utils.Log;

/**
 * Base of geometries.
 */
public class Geometry {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Geometry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent and synchronized, so the native delete runs at most once, and only for an owned
   * geometry.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_Geometry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A 0 pointer gives null. A native name N loads com.zalnero.android.core.geometry.N, not a class
   * in the datasources package. Any failure, a ClassCastException included, is logged and yields
   * null.
   */
  public static Geometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = GeometryModuleJNI.Geometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      GeometryModuleJNI.delete_Geometry(cPtr);
      return (Geometry) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = GeometryModuleJNI.Geometry_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.geometry." + name);
      return (Geometry) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * Equal when the raw native pointers match, across geometry subclasses too.
   */
  public boolean equals(Object obj) {
    if (obj instanceof Geometry) {
      return ((Geometry) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  /**
   * Keeps the low 32 bits of the raw pointer, which is consistent with equals.
   */
  public int hashCode() {
    return (int) swigGetRawPtr();
  }

  public MapPos getCenterPos() {
    // There is no 0 check, so the center is always wrapped as owned, unlike getBounds, which gives
    // null for 0.
    return new MapPos(GeometryModuleJNI.Geometry_getCenterPos(swigCPtr, this), true);
  }

  public MapBounds getBounds() {
    long cPtr = GeometryModuleJNI.Geometry_getBounds(swigCPtr, this);
    return (cPtr == 0) ? null : new MapBounds(cPtr, true);
  }

  public long swigGetRawPtr() {
    return GeometryModuleJNI.Geometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeometryModuleJNI.Geometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeometryModuleJNI.Geometry_swigGetDirectorObject(swigCPtr, this);
  }
}
