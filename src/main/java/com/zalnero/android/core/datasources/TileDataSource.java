/*
 * Wraps a native tile source and lets Java subclasses stand in for it. The Projection constructor
 * creates the native object, owns it and connects this wrapper as its director. After that, native
 * code can reach getDataExtent, loadTile and onSetComponents on a Java override through the
 * up-calls in TileDataSourceModuleJNI. Each of those three calls the plain native entry for an
 * exact TileDataSource and the Explicit entry for a subclass. swigCMemOwn decides whether delete
 * and finalize free the native object, and identity follows the raw native pointer rather than the
 * wrapper.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.components.Options;
import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.projections.Projection;
import com.zalnero.android.core.utils.Log;

/**
 * Base of tile data sources.
 */
public class TileDataSource {
  /**
   * 0 after delete; every forwarding method passes this value as it is.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; it is protected so that subclass code can
   * clear it.
   */
  protected transient boolean swigCMemOwn;

  public TileDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: the pointer is zeroed on the first call, and the native delete runs only if this
   * wrapper owned the object. Because the method is synchronized, finalize and an explicit call
   * cannot both free the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataSourceModuleJNI.delete_TileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first means delete only forgets the pointer and makes no native delete
   * call.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize leave the native object alone, and the native side is told of
   * the change for the same pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TileDataSourceModuleJNI.TileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TileDataSourceModuleJNI.TileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * A 0 pointer gives null. A bound Java object is returned after cPtr is handed to
   * delete_TileDataSource. Otherwise a native name N loads com.zalnero.android.core.datasources.N,
   * and any failure is logged and yields null.
   */
  public static TileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = TileDataSourceModuleJNI.TileDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      TileDataSourceModuleJNI.delete_TileDataSource(cPtr);
      return (TileDataSource) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = TileDataSourceModuleJNI.TileDataSource_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.datasources." + name);
      return (TileDataSource) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * Two wrappers are equal when their raw native pointers match, whatever their Java classes are.
   */
  public boolean equals(Object obj) {
    if (obj instanceof TileDataSource) {
      return ((TileDataSource) obj).swigGetRawPtr() == swigGetRawPtr();
    }
    return false;
  }

  /**
   * Keeps the low 32 bits of the raw pointer, for example 0x100000010 gives 16, so wrappers that
   * are equal share a hash.
   */
  public int hashCode() {
    return (int) swigGetRawPtr();
  }

  public TileDataSource(Projection projection, int minZoom, int maxZoom) {
    this(TileDataSourceModuleJNI.new_TileDataSource(Projection.getCPtr(projection), projection, minZoom, maxZoom), true);
    // Runs after this(...) has set swigCPtr and set swigCMemOwn to true, and passes true for
    // weak_global.
    TileDataSourceModuleJNI.TileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Projection getProjection() {
    long cPtr = TileDataSourceModuleJNI.TileDataSource_getProjection(swigCPtr, this);
    // A non-zero pointer goes to Projection.swigCreatePolymorphicInstance with ownership; 0 gives
    // null.
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public int getMinZoom() {
    return TileDataSourceModuleJNI.TileDataSource_getMinZoom(swigCPtr, this);
  }

  public int getMaxZoom() {
    return TileDataSourceModuleJNI.TileDataSource_getMaxZoom(swigCPtr, this);
  }

  public MapBounds getDataExtent() {
    // An exact TileDataSource calls the plain entry. A subclass, whose override native code may
    // reach through the director up-call, calls the Explicit entry, so a super.getDataExtent()
    // from that override gets the base behaviour and not the override again. A 0 result gives
    // null.
    long cPtr = (getClass() == TileDataSource.class) ? TileDataSourceModuleJNI.TileDataSource_getDataExtent(swigCPtr, this) : TileDataSourceModuleJNI.TileDataSource_getDataExtentSwigExplicitTileDataSource(swigCPtr, this);
    return (cPtr == 0) ? null : new MapBounds(cPtr, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // Chooses the entry the same way as getDataExtent, passes the tile as a pointer and wrapper
    // pair, and wraps a non-zero result as an owning TileData.
    long cPtr = (getClass() == TileDataSource.class) ? TileDataSourceModuleJNI.TileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : TileDataSourceModuleJNI.TileDataSource_loadTileSwigExplicitTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public void onSetComponents() {
    // Uses the same class test as getDataExtent to choose the plain or the Explicit entry.
    if (getClass() == TileDataSource.class)
      TileDataSourceModuleJNI.TileDataSource_onSetComponents(swigCPtr, this);
    else
      TileDataSourceModuleJNI.TileDataSource_onSetComponentsSwigExplicitTileDataSource(swigCPtr, this);
  }

  public Options getOptions() {
    long cPtr = TileDataSourceModuleJNI.TileDataSource_getOptions(swigCPtr, this);
    return (cPtr == 0) ? null : new Options(cPtr, true);
  }

  public void notifyTilesChanged(boolean removeTiles) {
    TileDataSourceModuleJNI.TileDataSource_notifyTilesChanged(swigCPtr, this, removeTiles);
  }

  public long swigGetRawPtr() {
    // equals and hashCode rely on this value.
    return TileDataSourceModuleJNI.TileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
