/*
 * Declares the native entry points that GeoRasterDataSource forwards to, plus the static callbacks
 * that native code invokes to reach a Java object. Most native methods take the object's pointer
 * first, with the Java wrapper beside it. The SwigExplicit variants run the native base
 * implementation rather than dispatching to Java overrides. The SwigDirector_ methods work in the
 * other direction: each calls the matching Java method on self and returns the result to native
 * code as a primitive or a raw pointer. The static initializer runs swig_module_init when the
 * class loads.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.projections.Projection;

public class GeoRasterDataSourceModuleJNI {
  public final static native long GeoRasterDataSource_SWIGSmartPtrUpcast(long jarg1);
  public final static native void GeoRasterDataSource_change_ownership(GeoRasterDataSource jarg1, long jarg2, boolean jarg3);
  public final static native void GeoRasterDataSource_director_connect(GeoRasterDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_GeoRasterDataSource(long jarg1);
  public final static native long new_GeoRasterDataSource(long jarg1, int jarg2, int jarg3);
  public final static native void GeoRasterDataSource_onSetComponents(long jarg1, GeoRasterDataSource jarg2);
  public final static native void GeoRasterDataSource_onSetComponentsSwigExplicitGeoRasterDataSource(long jarg1, GeoRasterDataSource jarg2);
  public final static native long GeoRasterDataSource_getDataExtent(long jarg1, GeoRasterDataSource jarg2);
  public final static native long GeoRasterDataSource_getDataExtentSwigExplicitGeoRasterDataSource(long jarg1, GeoRasterDataSource jarg2);
  public final static native long GeoRasterDataSource_rasterClass(long jarg1, GeoRasterDataSource jarg2);
  public final static native long GeoRasterDataSource_loadTile(long jarg1, GeoRasterDataSource jarg2, long jarg3, MapTile jarg4);
  public final static native long GeoRasterDataSource_loadTileSwigExplicitGeoRasterDataSource(long jarg1, GeoRasterDataSource jarg2, long jarg3, MapTile jarg4);
  public final static native long GeoRasterDataSource_swigGetRawPtr(long jarg1, GeoRasterDataSource jarg2);
  public final static native String GeoRasterDataSource_swigGetClassName(long jarg1, GeoRasterDataSource jarg2);
  public final static native Object GeoRasterDataSource_swigGetDirectorObject(long jarg1, GeoRasterDataSource jarg2);

  public static int SwigDirector_GeoRasterDataSource_getMinZoom(GeoRasterDataSource self) {
  return self.getMinZoom();
}

  public static int SwigDirector_GeoRasterDataSource_getMaxZoom(GeoRasterDataSource self) {
  return self.getMaxZoom();
}

  /**
   * Only the raw pointer crosses back. The Java MapBounds wrapper keeps its ownership flag, so it
   * still decides whether that native memory is freed.
   */
  public static long SwigDirector_GeoRasterDataSource_getDataExtent(GeoRasterDataSource self) {
  return MapBounds.getCPtr(self.getDataExtent());
}

  public static long SwigDirector_GeoRasterDataSource_getProjection(GeoRasterDataSource self) {
  return Projection.getCPtr(self.getProjection());
}

  /**
   * The incoming tile pointer is wrapped as a MapTile with the ownership flag true before the Java
   * override sees it. The pointer of the resulting TileData is what native code receives.
   */
  public static long SwigDirector_GeoRasterDataSource_loadTile(GeoRasterDataSource self, long mapTile) {
  return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
}

  /**
   * The forceUpdate flag is passed to the Java method unchanged.
   */
  public static void SwigDirector_GeoRasterDataSource_notifyTilesChanged(GeoRasterDataSource self, boolean forceUpdate) {
  self.notifyTilesChanged(forceUpdate);
}

  public static void SwigDirector_GeoRasterDataSource_onSetComponents(GeoRasterDataSource self) {
  self.onSetComponents();
}

  /**
   * Must run before any native method above is called, which the static block guarantees at class
   * load.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
