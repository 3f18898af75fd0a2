/*
 * Java proxy for a native line built from map positions, layered on Geometry with its own field
 * for the native address. The MapPosVector constructor creates a native line and owns it, and
 * getPoses returns the vertices in an owning MapPosVector. swigCreatePolymorphicInstance maps a
 * bare native address to the proxy class the native side names. delete frees this level first,
 * then calls Geometry.delete.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.utils.Log;

/**
 * Line geometry: a list of vertices.
 */
public class LineGeometry extends Geometry {
  /**
   * Holds the same address that was passed to the parent constructor. delete sets it to 0, so
   * later delete calls skip the native free.
   */
  private transient long swigCPtr;

  public LineGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineGeometry obj) {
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
        LineGeometryModuleJNI.delete_LineGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // If this level freed the object, the inherited swigCMemOwn is already false when the parent's
    // delete runs.
    super.delete();
  }

  public static LineGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = LineGeometryModuleJNI.LineGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      LineGeometryModuleJNI.delete_LineGeometry(cPtr);
      return (LineGeometry) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = LineGeometryModuleJNI.LineGeometry_swigGetClassName(cPtr, null);
    try {
      // Example: the class name "LineGeometry" loads this class and calls its (long, boolean)
      // constructor. An unknown name, or a class that is not a LineGeometry, throws inside the
      // try, is logged, and the method returns null.
      Class<?> cls = Class.forName("com.zalnero.android.core.geometry." + name);
      return (LineGeometry) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public LineGeometry(MapPosVector poses) {
    this(LineGeometryModuleJNI.new_LineGeometry(MapPosVector.getCPtr(poses), poses), true);
  }

  public MapPosVector getPoses() {
    return new MapPosVector(LineGeometryModuleJNI.LineGeometry_getPoses(swigCPtr, this), true);
  }

  public long swigGetRawPtr() {
    return LineGeometryModuleJNI.LineGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LineGeometryModuleJNI.LineGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LineGeometryModuleJNI.LineGeometry_swigGetDirectorObject(swigCPtr, this);
  }
}
