/*
 * Wraps a native caching tile source that sits on another TileDataSource: getDataSource returns
 * that inner source, capacity is read and set in bytes, and clear empties the cache natively.
 * swigCreatePolymorphicInstance turns native pointers into Java objects, preferring an existing
 * Java object and otherwise building the proxy named by the native class.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.utils.Log;

/**
 * Base of tile sources that cache the tiles of another source.
 */
public class CacheTileDataSource extends TileDataSource {
  /**
   * Shadows the parent's handle so that this class's delete can free the native value through its
   * own entry point.
   */
  private transient long swigCPtr;

  public CacheTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CacheTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is inherited; it is cleared here before super.delete runs, so the parent
   * call finds it already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CacheTileDataSourceModuleJNI.delete_CacheTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static CacheTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that stands for the native one is returned as it is.
    Object director = CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      if (cMemoryOwn) {
        CacheTileDataSourceModuleJNI.delete_CacheTileDataSource(cPtr);
      }
      return (CacheTileDataSource) director;
    }
    // Otherwise the native class name picks the proxy class in this package.
    String name = CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.zalnero.android.core.datasources." + name);
      // Looks up the (long, boolean) constructor reflectively; a missing class, a missing
      // constructor, or a class that is not a CacheTileDataSource lands in the catch, which logs
      // and falls through to return null.
      return (CacheTileDataSource) cls.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, cMemoryOwn);
    } catch (Exception e) {
      Log.error("Carto Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public TileDataSource getDataSource() {
    long cPtr = CacheTileDataSourceModuleJNI.CacheTileDataSource_getDataSource(swigCPtr, this);
    // Pointer 0 means there is no inner source and gives null; otherwise the new wrapper takes
    // ownership.
    return (cPtr == 0) ? null : TileDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long getCapacity() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_getCapacity(swigCPtr, this);
  }

  public void setCapacity(long capacityInBytes) {
    CacheTileDataSourceModuleJNI.CacheTileDataSource_setCapacity(swigCPtr, this, capacityInBytes);
  }

  public void clear() {
    CacheTileDataSourceModuleJNI.CacheTileDataSource_clear(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
