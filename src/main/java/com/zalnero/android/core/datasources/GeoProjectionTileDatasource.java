/*
 * Wraps a native tile source built over a GeoTileDataSource; the one-argument constructor creates
 * it, and its wrapper owns it. The class keeps its own copy of the handle, frees it before the
 * parent's delete, and maps native pointers back to Java objects through
 * swigCreatePolymorphicInstance.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.utils.Log;

/**
 * Tile source that shows the tiles of a kernel tile source in the map view's projection.
 */
public class GeoProjectionTileDatasource extends TileDataSource {
  private transient long swigCPtr;

  /**
   * Both this class and TileDataSource store cPtr, and the ownership flag lives in the parent.
   */
  public GeoProjectionTileDatasource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeoProjectionTileDatasource obj) {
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
        GeoProjectionTileDatasourceModuleJNI.delete_GeoProjectionTileDatasource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Pointer 0 gives null; in the class-name lookup, a native name of GeoProjectionTileDatasource
   * would load com.zalnero.android.core.datasources.GeoProjectionTileDatasource.
   */
  public static GeoProjectionTileDatasource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = GeoProjectionTileDatasourceModuleJNI.GeoProjectionTileDatasource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      GeoProjectionTileDatasourceModuleJNI.delete_GeoProjectionTileDatasource(cPtr);
      return (GeoProjectionTileDatasource) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = GeoProjectionTileDatasourceModuleJNI.GeoProjectionTileDatasource_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.datasources." + name);
      // Any reflective or cast failure is logged and leads to the null return below.
      return (GeoProjectionTileDatasource) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * The source is passed as a pointer plus its wrapper, and a null source becomes pointer 0; the
   * new native value is owned by this wrapper.
   */
  public GeoProjectionTileDatasource(GeoTileDataSource tileDataSource) {
    this(GeoProjectionTileDatasourceModuleJNI.new_GeoProjectionTileDatasource(GeoTileDataSource.getCPtr(tileDataSource), tileDataSource), true);
  }

  public long swigGetRawPtr() {
    return GeoProjectionTileDatasourceModuleJNI.GeoProjectionTileDatasource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeoProjectionTileDatasourceModuleJNI.GeoProjectionTileDatasource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeoProjectionTileDatasourceModuleJNI.GeoProjectionTileDatasource_swigGetDirectorObject(swigCPtr, this);
  }
}
