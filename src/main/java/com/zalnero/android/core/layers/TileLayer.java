/*
 * Wraps a native tile layer handle and sits between Layer and tile layers such as RasterTileLayer
 * in the class chain. Its delete frees the native object only while swigCMemOwn is still set, then
 * passes on to Layer.delete. getDataSource reads the layer's data source handle back and lets
 * TileDataSource pick the Java class for it.
 */
package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.TileDataSource;
import com.zalnero.android.core.utils.Log;

/**
 * Base of layers drawn from tiles.
 */
public class TileLayer extends Layer {
  private transient long swigCPtr;

  public TileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileLayer obj) {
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
        TileLayerModuleJNI.delete_TileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static TileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = TileLayerModuleJNI.TileLayer_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      TileLayerModuleJNI.delete_TileLayer(cPtr);
      return (TileLayer) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = TileLayerModuleJNI.TileLayer_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.layers." + name);
      return (TileLayer) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public TileDataSource getDataSource() {
    long cPtr = TileLayerModuleJNI.TileLayer_getDataSource(swigCPtr, this);
    // A zero handle means there is no data source and gives null; otherwise the returned wrapper
    // owns its handle and frees it when deleted or collected.
    return (cPtr == 0) ? null : TileDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return TileLayerModuleJNI.TileLayer_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TileLayerModuleJNI.TileLayer_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TileLayerModuleJNI.TileLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
