/*
 * Declares the native entry points behind GeoTileDataSource and the static callbacks that let
 * native code call Java overrides. The forward methods take the object's pointer, and usually the
 * wrapper, followed by their arguments. The SwigExplicit variants run the native base
 * implementation. Each SwigDirector_ method calls the Java method on self and returns a primitive
 * or raw pointer to native code. The static block calls swig_module_init when the class loads,
 * before any of this is used.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.projections.Projection;

public class GeoTileDataSourceModuleJNI {
  public final static native long GeoTileDataSource_SWIGSmartPtrUpcast(long jarg1);
  public final static native void GeoTileDataSource_change_ownership(GeoTileDataSource jarg1, long jarg2, boolean jarg3);
  public final static native void GeoTileDataSource_director_connect(GeoTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_GeoTileDataSource(long jarg1);
  public final static native long new_GeoTileDataSource(long jarg1);
  public final static native long GeoTileDataSource_tileClass(long jarg1, GeoTileDataSource jarg2);
  public final static native long GeoTileDataSource_getDataExtent(long jarg1, GeoTileDataSource jarg2);
  public final static native long GeoTileDataSource_getDataExtentSwigExplicitGeoTileDataSource(long jarg1, GeoTileDataSource jarg2);
  public final static native long GeoTileDataSource_loadTile(long jarg1, GeoTileDataSource jarg2, long jarg3, MapTile jarg4);
  public final static native long GeoTileDataSource_loadTileSwigExplicitGeoTileDataSource(long jarg1, GeoTileDataSource jarg2, long jarg3, MapTile jarg4);
  /**
   * The listener is passed both as a pointer and as the Java object.
   */
  public final static native void GeoTileDataSource_setLoadListener(long jarg1, GeoTileDataSource jarg2, long jarg3, GeoTileDataSourceLoadListener jarg4);
  public final static native long GeoTileDataSource_getLoadListener(long jarg1, GeoTileDataSource jarg2);
  public final static native long GeoTileDataSource_swigGetRawPtr(long jarg1, GeoTileDataSource jarg2);
  public final static native String GeoTileDataSource_swigGetClassName(long jarg1, GeoTileDataSource jarg2);
  public final static native Object GeoTileDataSource_swigGetDirectorObject(long jarg1, GeoTileDataSource jarg2);

  public static int SwigDirector_GeoTileDataSource_getMinZoom(GeoTileDataSource self) {
  return self.getMinZoom();
}

  public static int SwigDirector_GeoTileDataSource_getMaxZoom(GeoTileDataSource self) {
  return self.getMaxZoom();
}

  /**
   * Only the raw pointer is returned; the Java MapBounds wrapper keeps its own ownership flag.
   */
  public static long SwigDirector_GeoTileDataSource_getDataExtent(GeoTileDataSource self) {
  return MapBounds.getCPtr(self.getDataExtent());
}

  public static long SwigDirector_GeoTileDataSource_getProjection(GeoTileDataSource self) {
  return Projection.getCPtr(self.getProjection());
}

  /**
   * The tile pointer is wrapped as a MapTile with the ownership flag true before the Java loadTile
   * runs. The pointer of the returned TileData is what native code receives.
   */
  public static long SwigDirector_GeoTileDataSource_loadTile(GeoTileDataSource self, long mapTile) {
  return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
}

  /**
   * forceUpdate reaches the Java method unchanged.
   */
  public static void SwigDirector_GeoTileDataSource_notifyTilesChanged(GeoTileDataSource self, boolean forceUpdate) {
  self.notifyTilesChanged(forceUpdate);
}

  public static void SwigDirector_GeoTileDataSource_onSetComponents(GeoTileDataSource self) {
  self.onSetComponents();
}

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
