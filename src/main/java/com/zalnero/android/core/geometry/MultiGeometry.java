/*
 * Java proxy for a native collection of geometries, built from a GeometryVector and owned by the
 * wrapper that created it. The count and per-index lookups go to native entry points using this
 * level's copy of the address. Subclasses for lines, points and polygons chain their delete into
 * this one, which frees the native object only while swigCMemOwn is still true and then calls
 * Geometry.delete.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.utils.Log;

/**
 * Collection of geometries.
 */
public class MultiGeometry extends Geometry {
  /**
   * Same address the parent was given, kept here so this class can call its own native entry
   * points. delete sets it to 0.
   */
  private transient long swigCPtr;

  public MultiGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiGeometry obj) {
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
        MultiGeometryModuleJNI.delete_MultiGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // When a subclass has already freed the object, swigCMemOwn is false here and this level only
    // clears its pointer.
    super.delete();
  }

  public static MultiGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = MultiGeometryModuleJNI.MultiGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      MultiGeometryModuleJNI.delete_MultiGeometry(cPtr);
      return (MultiGeometry) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = MultiGeometryModuleJNI.MultiGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.geometry." + name);
      // Example: the name "MultiLineGeometry" yields a MultiLineGeometry, which passes the cast
      // because it extends this class. A name that is not a subclass throws ClassCastException
      // inside the try and returns null.
      return (MultiGeometry) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public MultiGeometry(GeometryVector geoms) {
    this(MultiGeometryModuleJNI.new_MultiGeometry(GeometryVector.getCPtr(geoms), geoms), true);
  }

  public int getGeometryCount() {
    return MultiGeometryModuleJNI.MultiGeometry_getGeometryCount(swigCPtr, this);
  }

  public Geometry getGeometry(int index) {
    long cPtr = MultiGeometryModuleJNI.MultiGeometry_getGeometry(swigCPtr, this, index);
    // A zero address yields null. Otherwise Geometry's factory wraps the element with ownership
    // set.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MultiGeometryModuleJNI.MultiGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MultiGeometryModuleJNI.MultiGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MultiGeometryModuleJNI.MultiGeometry_swigGetDirectorObject(swigCPtr, this);
  }
}
