/*
 * Java proxy for a native collection of points, created from a PointGeometryVector and owned by
 * the wrapper that made it. It inherits getGeometryCount from MultiGeometry, which uses the
 * parent's copy of the same address, and overrides getGeometry to return PointGeometry. delete
 * frees the native object here first and then runs MultiGeometry.delete and Geometry.delete in
 * turn.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.utils.Log;

/**
 * Collection of point geometries.
 */
public class MultiPointGeometry extends MultiGeometry {
  /**
   * Same address the parents hold. delete sets it to 0, so a second delete does not reach the
   * native free at this level.
   */
  private transient long swigCPtr;

  public MultiPointGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiPointGeometry obj) {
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
        MultiPointGeometryModuleJNI.delete_MultiPointGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Because swigCMemOwn is inherited, clearing it above stops MultiGeometry.delete from freeing
    // the same object again.
    super.delete();
  }

  public static MultiPointGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      MultiPointGeometryModuleJNI.delete_MultiPointGeometry(cPtr);
      return (MultiPointGeometry) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.geometry." + name);
      // Example: the name "MultiPointGeometry" loads this class. A class that cannot be cast to
      // MultiPointGeometry throws inside the try, is logged, and leads to null.
      return (MultiPointGeometry) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public MultiPointGeometry(PointGeometryVector geoms) {
    this(MultiPointGeometryModuleJNI.new_MultiPointGeometry(PointGeometryVector.getCPtr(geoms), geoms), true);
  }

  public PointGeometry getGeometry(int index) {
    long cPtr = MultiPointGeometryModuleJNI.MultiPointGeometry_getGeometry(swigCPtr, this, index);
    // A zero address from the native lookup yields null. Otherwise the element is wrapped by
    // PointGeometry's factory with ownership set.
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetDirectorObject(swigCPtr, this);
  }
}
