/*
 * Extends the VectorElement wrapper with position, geometry and rotation calls on a native
 * billboard. It keeps its own copy of the native pointer beside the parent's, and delete() frees
 * the native object through BillboardModuleJNI before passing on to VectorElement.delete().
 * swigCreatePolymorphicInstance turns a raw pointer into the Java object already tied to it, or
 * into a proxy named by the native class.
 */
package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.geometry.Geometry;
import com.zalnero.android.core.utils.Log;

/**
 * Base of elements drawn as screen-facing images: markers, texts and popups.
 */
public class Billboard extends VectorElement {
  /**
   * Shadows VectorElement's pointer so that calls here pass the Billboard handle; both are set
   * from the same cPtr.
   */
  private transient long swigCPtr;

  public Billboard(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Billboard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // swigCMemOwn is inherited from VectorElement and is cleared here before super.delete()
        // runs.
        swigCMemOwn = false;
        BillboardModuleJNI.delete_Billboard(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Billboard swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = BillboardModuleJNI.Billboard_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // The passed handle is released and the existing Java object is returned in its place.
      BillboardModuleJNI.delete_Billboard(cPtr);
      return (Billboard) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = BillboardModuleJNI.Billboard_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.vectorelements." + name);
      // Works for classes in this package that have a (long, boolean) constructor; any other case
      // is logged and yields null.
      return (Billboard) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public void setGeometry(Geometry geometry) {
    // A null geometry is sent as pointer 0; the geometry wrapper is passed too so it stays
    // reachable during the call.
    BillboardModuleJNI.Billboard_setGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }

  public MapPos getPos() {
    return new MapPos(BillboardModuleJNI.Billboard_getPos(swigCPtr, this), true);
  }

  public void setPos(MapPos pos) {
    BillboardModuleJNI.Billboard_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public float getRotation() {
    return BillboardModuleJNI.Billboard_getRotation(swigCPtr, this);
  }

  public void setRotation(float rotation) {
    BillboardModuleJNI.Billboard_setRotation(swigCPtr, this, rotation);
  }

  public long swigGetRawPtr() {
    return BillboardModuleJNI.Billboard_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BillboardModuleJNI.Billboard_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BillboardModuleJNI.Billboard_swigGetDirectorObject(swigCPtr, this);
  }
}
