/*
 * Wraps a native raster tile source so Java code can hold, query or subclass it. Each instance
 * keeps the native pointer in swigCPtr, alongside the copy held by TileDataSource, and the
 * inherited swigCMemOwn flag decides whether delete frees the native object. The overridable calls
 * (onSetComponents, getDataExtent, loadTile) first check whether the runtime class is exactly
 * GeoRasterDataSource. If it is, they make the normal native call; if not, they call the explicit
 * variant, which runs the native base implementation instead of dispatching back to a Java
 * override. swigCreatePolymorphicInstance turns a native pointer back into a Java object.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.utils.Log;
import com.zalnero.kernel.GsRasterClass;

public class GeoRasterDataSource extends TileDataSource {
  /**
   * Native address of this object. It becomes 0 once delete has run, and getCPtr also returns 0
   * for a null wrapper.
   */
  private transient long swigCPtr;

  public GeoRasterDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeoRasterDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Garbage collection funnels into delete, so a wrapper that was never deleted explicitly still
   * frees the native memory it owns.
   */
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native delete, so a second call (for example finalize after
   * an explicit delete) finds swigCPtr at 0 and frees nothing twice. super.delete then releases
   * the base class's own copy of the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.zalnero.android.core.datasources.GeoRasterDataSourceModuleJNI.delete_GeoRasterDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped first, so the delete that follows only zeroes the pointer and never frees
   * the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Only the flag and the native side's view of this wrapper change here; swigCPtr stays valid.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    com.zalnero.android.core.datasources.GeoRasterDataSourceModuleJNI.GeoRasterDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    com.zalnero.android.core.datasources.GeoRasterDataSourceModuleJNI.GeoRasterDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * A pointer of 0 gives null. If the native object already has a Java director object, that
   * object is returned and the passed native handle is deleted. Otherwise the native class name
   * selects a class in this package, which is built through its (long, boolean) constructor. For
   * example, the name GeoRasterDataSource gives new GeoRasterDataSource(cPtr, cMemoryOwn). A
   * reflection failure is logged and null is returned.
   */
  public static GeoRasterDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    GeoRasterDataSource result = null;
    if (cPtr == 0) {
      return null;
    }
    Object director = com.zalnero.android.core.datasources.GeoRasterDataSourceModuleJNI.GeoRasterDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      com.zalnero.android.core.datasources.GeoRasterDataSourceModuleJNI.delete_GeoRasterDataSource(cPtr);
      return (GeoRasterDataSource)director;
    }
    String name = com.zalnero.android.core.datasources.GeoRasterDataSourceModuleJNI.GeoRasterDataSource_swigGetClassName(cPtr, null);

    try {
      Class<?> clazz = Class.forName("com.zalnero.android.core.datasources." + name);
      Class<?>[] paramsClass = new Class<?>[] { Long.TYPE, Boolean.TYPE };
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(paramsClass);
      Object[] parameters = new Object[] { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      result = (GeoRasterDataSource)constructor.newInstance(parameters);
    } catch (Exception ex) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
    }
    return result;
  }

  /**
   * Builds the native source from the raster class pointer and the zoom range, and takes
   * ownership. The director is connected after this(...) because the connect needs swigCPtr, and
   * it is what lets native calls to the overridable methods reach this Java object.
   */
  public GeoRasterDataSource(GsRasterClass tileClass, int minZoom, int maxZoom) {
    this(GeoRasterDataSourceModuleJNI.new_GeoRasterDataSource(GsRasterClass.getCPtr(tileClass), minZoom, maxZoom), true);
    GeoRasterDataSourceModuleJNI.GeoRasterDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onSetComponents() {
    if (getClass() == GeoRasterDataSource.class) GeoRasterDataSourceModuleJNI.GeoRasterDataSource_onSetComponents(swigCPtr, this); else GeoRasterDataSourceModuleJNI.GeoRasterDataSource_onSetComponentsSwigExplicitGeoRasterDataSource(swigCPtr, this);
  }

  public MapBounds getDataExtent() {
    // The true flag makes the returned MapBounds own its native copy.
    return new MapBounds(getClass() == GeoRasterDataSource.class ? GeoRasterDataSourceModuleJNI.GeoRasterDataSource_getDataExtent(swigCPtr, this) : GeoRasterDataSourceModuleJNI.GeoRasterDataSource_getDataExtentSwigExplicitGeoRasterDataSource(swigCPtr, this), true);
  }

  public GsRasterClass rasterClass() {
    long cPtr = GeoRasterDataSourceModuleJNI.GeoRasterDataSource_rasterClass(swigCPtr, this);
    // The wrapper is created with ownership false, so discarding it never frees the raster class
    // held by the source. A pointer of 0 gives null.
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, false);
  }

  public TileData loadTile(MapTile mapTile) {
    long cPtr = (getClass() == GeoRasterDataSource.class ? GeoRasterDataSourceModuleJNI.GeoRasterDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : GeoRasterDataSourceModuleJNI.GeoRasterDataSource_loadTileSwigExplicitGeoRasterDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile));
    // A result of 0 means there is no tile data and gives null; otherwise the returned TileData
    // owns the native result.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public long swigGetRawPtr() {
    return GeoRasterDataSourceModuleJNI.GeoRasterDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeoRasterDataSourceModuleJNI.GeoRasterDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeoRasterDataSourceModuleJNI.GeoRasterDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
