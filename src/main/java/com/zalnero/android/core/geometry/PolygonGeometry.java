/*
 * Java proxy for a native polygon made from an outer ring of map positions and, optionally, a list
 * of hole rings. The two public constructors call different native entry points, and each new
 * object is owned by its wrapper. getPoses, getHoles and getRings each return a new wrapper marked
 * as owning whatever the native call returns. swigCreatePolymorphicInstance maps a bare address to
 * the named proxy class, and delete frees this level before calling Geometry.delete.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.core.MapPosVectorVector;
import com.zalnero.android.core.utils.Log;

/**
 * Polygon geometry: an outer ring and optional holes.
 */
public class PolygonGeometry extends Geometry {
  /**
   * Same address given to Geometry. delete sets it to 0, so later delete calls skip the native
   * free.
   */
  private transient long swigCPtr;

  public PolygonGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonGeometry obj) {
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
        PolygonGeometryModuleJNI.delete_PolygonGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // If this level freed the object, swigCMemOwn is already false when Geometry.delete runs.
    super.delete();
  }

  public static PolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = PolygonGeometryModuleJNI.PolygonGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      PolygonGeometryModuleJNI.delete_PolygonGeometry(cPtr);
      return (PolygonGeometry) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = PolygonGeometryModuleJNI.PolygonGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.geometry." + name);
      // Example: the name "PolygonGeometry" loads this class and calls its (long, boolean)
      // constructor. A missing class or one that is not a PolygonGeometry is caught, logged, and
      // leads to null.
      return (PolygonGeometry) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public PolygonGeometry(MapPosVector poses) {
    // Ring-only form: it uses the first native constructor variant and passes no holes.
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_0(MapPosVector.getCPtr(poses), poses), true);
  }

  public PolygonGeometry(MapPosVector poses, MapPosVectorVector holes) {
    // Form with holes: it passes both the ring and the hole list, each followed by its wrapper.
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_1(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes), true);
  }

  public MapPosVector getPoses() {
    return new MapPosVector(PolygonGeometryModuleJNI.PolygonGeometry_getPoses(swigCPtr, this), true);
  }

  public MapPosVectorVector getHoles() {
    // Each call wraps a new native result in a MapPosVectorVector marked as owning it.
    return new MapPosVectorVector(PolygonGeometryModuleJNI.PolygonGeometry_getHoles(swigCPtr, this), true);
  }

  public MapPosVectorVector getRings() {
    return new MapPosVectorVector(PolygonGeometryModuleJNI.PolygonGeometry_getRings(swigCPtr, this), true);
  }

  public long swigGetRawPtr() {
    return PolygonGeometryModuleJNI.PolygonGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PolygonGeometryModuleJNI.PolygonGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PolygonGeometryModuleJNI.PolygonGeometry_swigGetDirectorObject(swigCPtr, this);
  }
}
