/*
 * Java proxy for a native collection of lines, built from a LineGeometryVector. It extends
 * MultiGeometry, so getGeometryCount still works through the parent's copy of the same address.
 * getGeometry is narrowed to return LineGeometry and calls this class's own native entry point.
 * delete frees the object at this level and then walks up through MultiGeometry and Geometry.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.utils.Log;

/**
 * Collection of line geometries.
 */
public class MultiLineGeometry extends MultiGeometry {
  /**
   * Shadows MultiGeometry's field but holds the same address. delete sets it to 0.
   */
  private transient long swigCPtr;

  public MultiLineGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiLineGeometry obj) {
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
        MultiLineGeometryModuleJNI.delete_MultiLineGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is shared with the parents. If it was cleared above, MultiGeometry.delete only
    // zeroes its own pointer.
    super.delete();
  }

  public static MultiLineGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      MultiLineGeometryModuleJNI.delete_MultiLineGeometry(cPtr);
      return (MultiLineGeometry) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.geometry." + name);
      // Example: the native name "MultiLineGeometry" yields this class. Any failure to load,
      // construct or cast is caught and logged, and the method returns null.
      return (MultiLineGeometry) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public MultiLineGeometry(LineGeometryVector geoms) {
    this(MultiLineGeometryModuleJNI.new_MultiLineGeometry(LineGeometryVector.getCPtr(geoms), geoms), true);
  }

  public LineGeometry getGeometry(int index) {
    long cPtr = MultiLineGeometryModuleJNI.MultiLineGeometry_getGeometry(swigCPtr, this, index);
    // A zero address yields null. Otherwise LineGeometry's factory chooses the proxy and marks it
    // as owning.
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetDirectorObject(swigCPtr, this);
  }
}
