/*
 * Callback object that receives tileX, tileY and tileZ for a tile that failed to load, backed by a
 * native listener. It has no base class, so it keeps its own swigCMemOwn flag and its delete does
 * not chain further. Subclasses override onTileLoadFail, and the no-argument constructor connects
 * the director so that native failures reach that override. GeoTileDataSource.setLoadListener
 * passes the listener to native code, and getLoadListener recovers it through
 * swigCreatePolymorphicInstance.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.utils.Log;

public class GeoTileDataSourceLoadListener {
  /**
   * Native address; getCPtr gives 0 for a null listener, and delete sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native listener. delete clears it before freeing, and
   * swigReleaseOwnership and swigDirectorDisconnect also clear it.
   */
  protected transient boolean swigCMemOwn;

  public GeoTileDataSourceLoadListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeoTileDataSourceLoadListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag and zeroing the pointer make later calls, such as finalize after an explicit
   * delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.zalnero.android.core.datasources.GeoTileDataSourceLoadListenerModuleJNI.delete_GeoTileDataSourceLoadListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership so the following delete only forgets the pointer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    com.zalnero.android.core.datasources.GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    com.zalnero.android.core.datasources.GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns null for 0. If native code already holds a Java listener, that object is returned and
   * the passed handle is deleted. Otherwise a class in this package is chosen by the native class
   * name and built with (cPtr, cMemoryOwn). Errors are logged and give null.
   */
  public static GeoTileDataSourceLoadListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    GeoTileDataSourceLoadListener result = null;
    if (cPtr == 0) {
      return null;
    }
    Object director = com.zalnero.android.core.datasources.GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      com.zalnero.android.core.datasources.GeoTileDataSourceLoadListenerModuleJNI.delete_GeoTileDataSourceLoadListener(cPtr);
      return (GeoTileDataSourceLoadListener)director;
    }
    String name = com.zalnero.android.core.datasources.GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_swigGetClassName(cPtr, null);

    try {
      Class<?> clazz = Class.forName("com.zalnero.android.core.datasources." + name);
      Class<?>[] paramsClass = new Class<?>[] { Long.TYPE, Boolean.TYPE };
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(paramsClass);
      Object[] parameters = new Object[] { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      result = (GeoTileDataSourceLoadListener)constructor.newInstance(parameters);
    } catch (Exception ex) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
    }
    return result;
  }

  /**
   * The base version forwards tileX, tileY and tileZ to native code unchanged. Java overrides
   * receive the same three values through the director callback.
   */
  public void onTileLoadFail(int tileX, int tileY, int tileZ) {
    GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_onTileLoadFail(swigCPtr, this, tileX, tileY, tileZ);
  }

  public long swigGetRawPtr() {
    return GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * Creates and owns a native listener, then connects the director. This must happen after
   * swigCPtr is set so that native failure reports call this object's onTileLoadFail.
   */
  public GeoTileDataSourceLoadListener() {
    this(GeoTileDataSourceLoadListenerModuleJNI.new_GeoTileDataSourceLoadListener(), true);
    GeoTileDataSourceLoadListenerModuleJNI.GeoTileDataSourceLoadListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
