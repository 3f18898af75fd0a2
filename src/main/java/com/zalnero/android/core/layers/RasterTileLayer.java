/*
 * Wraps a native raster tile layer handle as a Java object, built either from a tile data source
 * or from an existing handle. Each level of the class chain keeps its own copy of the handle, and
 * delete clears this level's copy before handing on to TileLayer.delete. The raster tile event
 * listener is stored and read back through native code, and a handle read back is turned into the
 * matching Java class by swigCreatePolymorphicInstance.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.TileDataSource;
import com.zalnero.android.core.utils.Log;

/**
 * Layer of raster tiles.
 */
public class RasterTileLayer extends TileLayer {
  private transient long swigCPtr;

  public RasterTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RasterTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Because swigCMemOwn is cleared before the native delete, the TileLayer.delete that follows
   * finds it false and only zeroes its own copy, so this wrapper frees the native object once; a
   * second call finds swigCPtr 0 and goes straight to super.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RasterTileLayerModuleJNI.delete_RasterTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static RasterTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = RasterTileLayerModuleJNI.RasterTileLayer_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      RasterTileLayerModuleJNI.delete_RasterTileLayer(cPtr);
      return (RasterTileLayer) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = RasterTileLayerModuleJNI.RasterTileLayer_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.layers." + name);
      // A missing class, a class outside the RasterTileLayer chain (a ClassCastException) or a
      // missing (long, boolean) constructor all land in the catch, which logs and gives null.
      return (RasterTileLayer) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public RasterTileLayer(TileDataSource dataSource) {
    this(RasterTileLayerModuleJNI.new_RasterTileLayer(TileDataSource.getCPtr(dataSource), dataSource), true);
  }

  public RasterTileEventListener getRasterTileEventListener() {
    long cPtr = RasterTileLayerModuleJNI.RasterTileLayer_getRasterTileEventListener(swigCPtr, this);
    return (cPtr == 0) ? null : RasterTileEventListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setRasterTileEventListener(RasterTileEventListener listener) {
    RasterTileLayerModuleJNI.RasterTileLayer_setRasterTileEventListener(swigCPtr, this, RasterTileEventListener.getCPtr(listener), listener);
  }

  public long swigGetRawPtr() {
    return RasterTileLayerModuleJNI.RasterTileLayer_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return RasterTileLayerModuleJNI.RasterTileLayer_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RasterTileLayerModuleJNI.RasterTileLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
