/*
 * Wraps a native extruded polygon in a Java proxy that holds the native handle in swigCPtr and,
 * through the inherited swigCMemOwn flag, whether it must free that handle. Every accessor passes
 * the handle and the proxy itself to Polygon3DModuleJNI, so the proxy stays reachable for the
 * length of the native call. swigCreatePolymorphicInstance turns a bare native handle into the
 * most specific proxy class. delete, called directly or from finalize, frees the native object at
 * most once and then hands on to VectorElement.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.utils.Log;

/**
 * Extruded polygon element.
 */
public class Polygon3D extends VectorElement {
  /**
   * Set to zero by delete, and that zero is how a second delete knows there is nothing left to
   * free.
   */
  private transient long swigCPtr;

  public Polygon3D(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polygon3D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership before the native delete means the super.delete call below finds
        // nothing to free, so the object is released only once.
        swigCMemOwn = false;
        Polygon3DModuleJNI.delete_Polygon3D(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Polygon3D swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = Polygon3DModuleJNI.Polygon3D_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      Polygon3DModuleJNI.delete_Polygon3D(cPtr);
      return (Polygon3D) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = Polygon3DModuleJNI.Polygon3D_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      return (Polygon3D) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public MapPosVector getPoses() {
    return new MapPosVector(Polygon3DModuleJNI.Polygon3D_getPoses(swigCPtr, this), true);
  }

  public void setPoses(MapPosVector poses) {
    Polygon3DModuleJNI.Polygon3D_setPoses(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }

  public long swigGetRawPtr() {
    return Polygon3DModuleJNI.Polygon3D_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return Polygon3DModuleJNI.Polygon3D_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return Polygon3DModuleJNI.Polygon3D_swigGetDirectorObject(swigCPtr, this);
  }
}
