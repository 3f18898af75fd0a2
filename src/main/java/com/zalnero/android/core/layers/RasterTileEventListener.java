/*
 * Listener whose Java object is linked to a native counterpart. The public constructor allocates
 * the native object and then registers this Java object with it through director_connect.
 * swigReleaseOwnership and swigTakeOwnership move ownership, updating both the Java flag and the
 * native side. swigCreatePolymorphicInstance maps a native handle back to the attached Java
 * listener when there is one, and equality rests on the native raw address.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.utils.Log;

/**
 * Receives clicks on raster tiles.
 */
public class RasterTileEventListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public RasterTileEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RasterTileEventListener obj) {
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
        RasterTileEventListenerModuleJNI.delete_RasterTileEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared before delete, so only the handle is zeroed and the native object is not
   * freed from here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag changes first. The same choice is then sent natively, with this wrapper and
    // its handle, so both sides agree on who frees the object.
    RasterTileEventListenerModuleJNI.RasterTileEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RasterTileEventListenerModuleJNI.RasterTileEventListener_change_ownership(this, swigCPtr, true);
  }

  public static RasterTileEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = RasterTileEventListenerModuleJNI.RasterTileEventListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      // The handle passed in is released before the attached listener is returned; that listener
      // keeps its own handle.
      RasterTileEventListenerModuleJNI.delete_RasterTileEventListener(cPtr);
      return (RasterTileEventListener) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = RasterTileEventListenerModuleJNI.RasterTileEventListener_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.layers." + name);
      return (RasterTileEventListener) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      // Any reflection or cast failure is logged and ends in null.
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public boolean equals(Object obj) {
    if (obj instanceof RasterTileEventListener) {
      return ((RasterTileEventListener) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // Only the low 32 bits of the raw address survive the cast, and equal addresses still hash
    // alike.
    return (int) swigGetRawPtr();
  }

  public RasterTileEventListener() {
    this(RasterTileEventListenerModuleJNI.new_RasterTileEventListener(), true);
    // Runs only after this(...) has stored the handle. The last argument sets weak_global to true.
    RasterTileEventListenerModuleJNI.RasterTileEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public long swigGetRawPtr() {
    return RasterTileEventListenerModuleJNI.RasterTileEventListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return RasterTileEventListenerModuleJNI.RasterTileEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RasterTileEventListenerModuleJNI.RasterTileEventListener_swigGetDirectorObject(swigCPtr, this);
  }
}
