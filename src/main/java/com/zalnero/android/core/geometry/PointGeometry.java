/*
 * Java proxy for a native point geometry built from a single MapPos and layered on Geometry with
 * its own copy of the native address. Creating it from a MapPos makes a new owned native object,
 * and getPos returns the position in a MapPos marked as owning. swigCreatePolymorphicInstance maps
 * a bare address to the proxy class the native side names. delete frees this level when owned,
 * then calls Geometry.delete.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.utils.Log;

/**
 * Point geometry.
 */
public class PointGeometry extends Geometry {
  /**
   * Holds the address also given to Geometry. delete sets it to 0, so a later delete skips the
   * native free.
   */
  private transient long swigCPtr;

  public PointGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointGeometry obj) {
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
        PointGeometryModuleJNI.delete_PointGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // When this level freed the object, the inherited swigCMemOwn is already false as
    // Geometry.delete runs.
    super.delete();
  }

  public static PointGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PointGeometryModuleJNI.PointGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      PointGeometryModuleJNI.delete_PointGeometry(cPtr);
      return (PointGeometry) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PointGeometryModuleJNI.PointGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.geometry." + name);
      // Example: the name "PointGeometry" loads this class and calls its (long, boolean)
      // constructor. An unknown name or a class that is not a PointGeometry throws inside the try,
      // is logged, and gives null.
      return (PointGeometry) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public PointGeometry(MapPos pos) {
    this(PointGeometryModuleJNI.new_PointGeometry(MapPos.getCPtr(pos), pos), true);
  }

  public MapPos getPos() {
    // The returned MapPos is marked as owning the native object that the call returns.
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getPos(swigCPtr, this), true);
  }

  public long swigGetRawPtr() {
    return PointGeometryModuleJNI.PointGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PointGeometryModuleJNI.PointGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PointGeometryModuleJNI.PointGeometry_swigGetDirectorObject(swigCPtr, this);
  }
}
