/*
 * Declares the native entry points behind MemoryCacheTileDataSource, plus the static callbacks
 * that native code uses to reach Java. Proxy methods call the native functions with the raw
 * pointer and the proxy itself. Native director code calls the SwigDirector_ methods with the
 * connected Java object, and each one invokes the matching Java method, so Java overrides take
 * effect for native callers. The static block runs swig_module_init when the class is first
 * initialized, before Java can call any native method here.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.projections.Projection;

public class MemoryCacheTileDataSourceModuleJNI {
  static {
    swig_module_init();
  }
  /**
   * take_or_release true gives ownership of the native object to the Java proxy; false gives it
   * back to native code.
   */
  public final static native void MemoryCacheTileDataSource_change_ownership(MemoryCacheTileDataSource obj, long cptr, boolean take_or_release);
  /**
   * The proxy constructor always passes weak_global as true.
   */
  public final static native void MemoryCacheTileDataSource_director_connect(MemoryCacheTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long MemoryCacheTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  public final static native long new_MemoryCacheTileDataSource(long jarg1, TileDataSource jarg1_);
  public final static native long MemoryCacheTileDataSource_loadTile(long jarg1, MemoryCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void MemoryCacheTileDataSource_clear(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native long MemoryCacheTileDataSource_getCapacity(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native void MemoryCacheTileDataSource_setCapacity(long jarg1, MemoryCacheTileDataSource jarg1_, long jarg2);
  public final static native void MemoryCacheTileDataSource_onSetComponents(long jarg1, MemoryCacheTileDataSource jarg1_);
  /**
   * SwigExplicit entries run the native base implementation without virtual dispatch; the proxy
   * uses them only for Java subclasses.
   */
  public final static native long MemoryCacheTileDataSource_loadTileSwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void MemoryCacheTileDataSource_clearSwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native long MemoryCacheTileDataSource_getCapacitySwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native void MemoryCacheTileDataSource_setCapacitySwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_, long jarg2);
  public final static native void MemoryCacheTileDataSource_onSetComponentsSwigExplicitMemoryCacheTileDataSource(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native long MemoryCacheTileDataSource_swigGetRawPtr(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native String MemoryCacheTileDataSource_swigGetClassName(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native Object MemoryCacheTileDataSource_swigGetDirectorObject(long jarg1, MemoryCacheTileDataSource jarg1_);
  public final static native void delete_MemoryCacheTileDataSource(long jarg1);

  /**
   * Director callbacks start here: native code calls them with the connected Java object as self.
   */
  public static int SwigDirector_MemoryCacheTileDataSource_getMinZoom(MemoryCacheTileDataSource self) {
    return self.getMinZoom();
  }
  public static int SwigDirector_MemoryCacheTileDataSource_getMaxZoom(MemoryCacheTileDataSource self) {
    return self.getMaxZoom();
  }
  /**
   * Returns the native pointer behind the Java MapBounds result so native code can use it.
   */
  public static long SwigDirector_MemoryCacheTileDataSource_getDataExtent(MemoryCacheTileDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }
  public static long SwigDirector_MemoryCacheTileDataSource_getProjection(MemoryCacheTileDataSource self) {
    return Projection.getCPtr(self.getProjection());
  }
  /**
   * Wraps the incoming tile pointer in a MapTile proxy constructed as owner, and returns the
   * result as a raw TileData pointer.
   */
  public static long SwigDirector_MemoryCacheTileDataSource_loadTile(MemoryCacheTileDataSource self, long tile_cPtr) {
    return TileData.getCPtr(self.loadTile(new MapTile(tile_cPtr, true)));
  }
  public static void SwigDirector_MemoryCacheTileDataSource_notifyTilesChanged(MemoryCacheTileDataSource self, boolean expired) {
    self.notifyTilesChanged(expired);
  }
  public static void SwigDirector_MemoryCacheTileDataSource_onSetComponents(MemoryCacheTileDataSource self) {
    self.onSetComponents();
  }
  public static void SwigDirector_MemoryCacheTileDataSource_clear(MemoryCacheTileDataSource self) {
    self.clear();
  }
  /**
   * Capacity passes through unchanged as a long in both directions.
   */
  public static long SwigDirector_MemoryCacheTileDataSource_getCapacity(MemoryCacheTileDataSource self) {
    return self.getCapacity();
  }
  public static void SwigDirector_MemoryCacheTileDataSource_setCapacity(MemoryCacheTileDataSource self, long capacity) {
    self.setCapacity(capacity);
  }
  /**
   * Called from the static initializer above.
   */
  private final static native void swig_module_init();
}
