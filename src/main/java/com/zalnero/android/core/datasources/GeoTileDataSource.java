/*
 * Wraps a native tile source built from a GsTileClass, and lets it report tile load failures to a
 * listener. It follows the same pointer and ownership pattern as the raster source: swigCPtr sits
 * beside the base class's copy, and swigCMemOwn decides whether delete frees native memory.
 * getDataExtent and loadTile pick the explicit native variant whenever the runtime class is a
 * subclass, so Java overrides are not re-entered. setLoadListener hands a
 * GeoTileDataSourceLoadListener to native code, and getLoadListener recovers it as the original
 * Java object when one exists.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.utils.Log;
import com.zalnero.kernel.GsTileClass;

public class GeoTileDataSource extends TileDataSource {
  /**
   * Native address; 0 after delete, and 0 from getCPtr for a null wrapper.
   */
  private transient long swigCPtr;

  public GeoTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeoTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before freeing, so repeated calls, including from finalize, free nothing
   * twice. The base class's pointer is released afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.zalnero.android.core.datasources.GeoTileDataSourceModuleJNI.delete_GeoTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Dropping ownership before delete means only the pointer is zeroed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    com.zalnero.android.core.datasources.GeoTileDataSourceModuleJNI.GeoTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    com.zalnero.android.core.datasources.GeoTileDataSourceModuleJNI.GeoTileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * A pointer of 0 gives null. An existing Java director object is returned after the passed
   * native handle is deleted. Otherwise the native class name is looked up in this package and
   * built reflectively with (cPtr, cMemoryOwn). A failure is logged and gives null.
   */
  public static GeoTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    GeoTileDataSource result = null;
    if (cPtr == 0) {
      return null;
    }
    Object director = com.zalnero.android.core.datasources.GeoTileDataSourceModuleJNI.GeoTileDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      com.zalnero.android.core.datasources.GeoTileDataSourceModuleJNI.delete_GeoTileDataSource(cPtr);
      return (GeoTileDataSource)director;
    }
    String name = com.zalnero.android.core.datasources.GeoTileDataSourceModuleJNI.GeoTileDataSource_swigGetClassName(cPtr, null);

    try {
      Class<?> clazz = Class.forName("com.zalnero.android.core.datasources." + name);
      Class<?>[] paramsClass = new Class<?>[] { Long.TYPE, Boolean.TYPE };
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(paramsClass);
      Object[] parameters = new Object[] { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      result = (GeoTileDataSource)constructor.newInstance(parameters);
    } catch (Exception ex) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
    }
    return result;
  }

  /**
   * Creates and owns the native source, then connects the director, which needs the swigCPtr set
   * by this(...).
   */
  public GeoTileDataSource(GsTileClass tileClass) {
    this(GeoTileDataSourceModuleJNI.new_GeoTileDataSource(GsTileClass.getCPtr(tileClass)), true);
    GeoTileDataSourceModuleJNI.GeoTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public GsTileClass tileClass() {
    long cPtr = GeoTileDataSourceModuleJNI.GeoTileDataSource_tileClass(swigCPtr, this);
    // Created without ownership, so the tile class is not freed when this wrapper is discarded. A
    // pointer of 0 gives null.
    return (cPtr == 0) ? null : new GsTileClass(cPtr, false);
  }

  public MapBounds getDataExtent() {
    // The MapBounds owns its native copy.
    return new MapBounds(getClass() == GeoTileDataSource.class ? GeoTileDataSourceModuleJNI.GeoTileDataSource_getDataExtent(swigCPtr, this) : GeoTileDataSourceModuleJNI.GeoTileDataSource_getDataExtentSwigExplicitGeoTileDataSource(swigCPtr, this), true);
  }

  public TileData loadTile(MapTile mapTile) {
    long cPtr = (getClass() == GeoTileDataSource.class ? GeoTileDataSourceModuleJNI.GeoTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : GeoTileDataSourceModuleJNI.GeoTileDataSource_loadTileSwigExplicitGeoTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile));
    // A pointer of 0 gives null; otherwise the caller's TileData owns the result.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  /**
   * Both the pointer and the Java object are passed. For a null listener, getCPtr supplies 0.
   */
  public void setLoadListener(GeoTileDataSourceLoadListener listener) {
    GeoTileDataSourceModuleJNI.GeoTileDataSource_setLoadListener(swigCPtr, this, GeoTileDataSourceLoadListener.getCPtr(listener), listener);
  }

  public GeoTileDataSourceLoadListener getLoadListener() {
    long cPtr = GeoTileDataSourceModuleJNI.GeoTileDataSource_getLoadListener(swigCPtr, this);
    // Going through swigCreatePolymorphicInstance means a listener subclassed in Java comes back
    // as that same Java object, not a fresh wrapper. A pointer of 0 means no listener is set.
    return (cPtr == 0) ? null : GeoTileDataSourceLoadListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return GeoTileDataSourceModuleJNI.GeoTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeoTileDataSourceModuleJNI.GeoTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeoTileDataSourceModuleJNI.GeoTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
