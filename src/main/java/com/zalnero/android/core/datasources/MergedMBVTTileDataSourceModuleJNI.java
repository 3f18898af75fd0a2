/*
 * Native entry points for MergedMBVTTileDataSource, plus static callbacks that native director
 * code calls to run Java methods on the connected object. Each SwigDirector_ method forwards to
 * the matching Java method. Object results go back to native code as raw pointers through getCPtr.
 * swig_module_init runs once, from the static block, when the class is initialized.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.projections.Projection;

public class MergedMBVTTileDataSourceModuleJNI {
  static {
    swig_module_init();
  }
  public final static native void MergedMBVTTileDataSource_change_ownership(MergedMBVTTileDataSource obj, long cptr, boolean take_or_release);
  public final static native void MergedMBVTTileDataSource_director_connect(MergedMBVTTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long MergedMBVTTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Takes both the pointer and the Java object of each of the two sources.
   */
  public final static native long new_MergedMBVTTileDataSource(long jarg1, TileDataSource jarg1_, long jarg2, TileDataSource jarg2_);
  public final static native int MergedMBVTTileDataSource_getMinZoom(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native int MergedMBVTTileDataSource_getMaxZoom(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native long MergedMBVTTileDataSource_getDataExtent(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native long MergedMBVTTileDataSource_loadTile(long jarg1, MergedMBVTTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  /**
   * SwigExplicit entries skip virtual dispatch and run the native base implementation; the proxy
   * uses them for Java subclasses.
   */
  public final static native int MergedMBVTTileDataSource_getMinZoomSwigExplicitMergedMBVTTileDataSource(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native int MergedMBVTTileDataSource_getMaxZoomSwigExplicitMergedMBVTTileDataSource(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native long MergedMBVTTileDataSource_getDataExtentSwigExplicitMergedMBVTTileDataSource(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native long MergedMBVTTileDataSource_loadTileSwigExplicitMergedMBVTTileDataSource(long jarg1, MergedMBVTTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long MergedMBVTTileDataSource_swigGetRawPtr(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native String MergedMBVTTileDataSource_swigGetClassName(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native Object MergedMBVTTileDataSource_swigGetDirectorObject(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native void delete_MergedMBVTTileDataSource(long jarg1);

  public static int SwigDirector_MergedMBVTTileDataSource_getMinZoom(MergedMBVTTileDataSource self) {
    return self.getMinZoom();
  }
  public static int SwigDirector_MergedMBVTTileDataSource_getMaxZoom(MergedMBVTTileDataSource self) {
    return self.getMaxZoom();
  }
  public static long SwigDirector_MergedMBVTTileDataSource_getDataExtent(MergedMBVTTileDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }
  /**
   * MergedMBVTTileDataSource does not declare getProjection, so this call reaches the inherited
   * Java method.
   */
  public static long SwigDirector_MergedMBVTTileDataSource_getProjection(MergedMBVTTileDataSource self) {
    return Projection.getCPtr(self.getProjection());
  }
  public static long SwigDirector_MergedMBVTTileDataSource_loadTile(MergedMBVTTileDataSource self, long tile_cPtr) {
    // Wraps the native tile pointer in an owning MapTile before calling loadTile, then returns the
    // TileData pointer.
    return TileData.getCPtr(self.loadTile(new MapTile(tile_cPtr, true)));
  }
  public static void SwigDirector_MergedMBVTTileDataSource_notifyTilesChanged(MergedMBVTTileDataSource self, boolean expired) {
    // expired is passed through unchanged.
    self.notifyTilesChanged(expired);
  }
  public static void SwigDirector_MergedMBVTTileDataSource_onSetComponents(MergedMBVTTileDataSource self) {
    self.onSetComponents();
  }
  private final static native void swig_module_init();
}
