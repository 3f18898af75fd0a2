/*
 * Base wrapper for native map projections, turning positions between map coordinates and WGS84 and
 * reporting bounds, name and EPSG code. Every query forwards the stored handle together with this
 * object to a native entry point. Subclass wrappers such as DirectProjection keep their own handle
 * and call this class's delete last. Equality and hashing go by the native object's raw pointer,
 * so distinct wrappers of one projection compare equal.
 */
package com.zalnero.android.core.projections;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.utils.Log;

/**
 * Base of map projections: converts between map coordinates and WGS84 longitude and latitude.
 */
public class Projection {
  private transient long swigCPtr;
  /**
   * Set from the constructor argument and cleared by delete, so this wrapper frees the native
   * object at most once.
   */
  protected transient boolean swigCMemOwn;

  public Projection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Projection obj) {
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
        ProjectionModuleJNI.delete_Projection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Projection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = ProjectionModuleJNI.Projection_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      ProjectionModuleJNI.delete_Projection(cPtr);
      return (Projection) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = ProjectionModuleJNI.Projection_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.projections." + name);
      return (Projection) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof Projection) {
      return ((Projection) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  /**
   * Truncates the raw pointer to int, keeping its low 32 bits, so equal wrappers still get equal
   * hash codes.
   */
  public int hashCode() {
    return (int) swigGetRawPtr();
  }

  public MapBounds getBounds() {
    long cPtr = ProjectionModuleJNI.Projection_getBounds(swigCPtr, this);
    // A zero handle gives null; otherwise the new MapBounds owns the returned handle.
    return (cPtr == 0) ? null : new MapBounds(cPtr, true);
  }

  public MapPos fromWgs84(MapPos wgs84Pos) {
    // Unlike getBounds there is no zero test: the returned handle is always wrapped, owned by the
    // new MapPos.
    return new MapPos(ProjectionModuleJNI.Projection_fromWgs84(swigCPtr, this, MapPos.getCPtr(wgs84Pos), wgs84Pos), true);
  }

  public MapPos toWgs84(MapPos mapPos) {
    return new MapPos(ProjectionModuleJNI.Projection_toWgs84(swigCPtr, this, MapPos.getCPtr(mapPos), mapPos), true);
  }

  public String getName() {
    return ProjectionModuleJNI.Projection_getName(swigCPtr, this);
  }

  public int getEPSG() {
    return ProjectionModuleJNI.Projection_getEPSG(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return ProjectionModuleJNI.Projection_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return ProjectionModuleJNI.Projection_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return ProjectionModuleJNI.Projection_swigGetDirectorObject(swigCPtr, this);
  }
}
