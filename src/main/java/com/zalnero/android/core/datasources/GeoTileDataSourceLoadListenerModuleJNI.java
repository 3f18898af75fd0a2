/*
 * Holds the native entry points behind GeoTileDataSourceLoadListener and the one callback native
 * code uses to reach Java. Loading the class runs swig_module_init through the static block.
 */
package com.zalnero.android.core.datasources;

public class GeoTileDataSourceLoadListenerModuleJNI {
  public final static native void GeoTileDataSourceLoadListener_change_ownership(GeoTileDataSourceLoadListener jarg1, long jarg2, boolean jarg3);
  public final static native void GeoTileDataSourceLoadListener_director_connect(GeoTileDataSourceLoadListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_GeoTileDataSourceLoadListener();
  public final static native void delete_GeoTileDataSourceLoadListener(long jarg1);
  public final static native void GeoTileDataSourceLoadListener_onTileLoadFail(long jarg1, GeoTileDataSourceLoadListener jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long GeoTileDataSourceLoadListener_swigGetRawPtr(long jarg1, GeoTileDataSourceLoadListener jarg2);
  public final static native String GeoTileDataSourceLoadListener_swigGetClassName(long jarg1, GeoTileDataSourceLoadListener jarg2);
  public final static native Object GeoTileDataSourceLoadListener_swigGetDirectorObject(long jarg1, GeoTileDataSourceLoadListener jarg2);

  /**
   * Native code calls this with the Java listener and the tile values, which go straight to
   * onTileLoadFail, including any override.
   */
  public static void SwigDirector_GeoTileDataSourceLoadListener_onTileLoadFail(GeoTileDataSourceLoadListener self, int tileX, int tileY, int tileZ) {
  self.onTileLoadFail(tileX, tileY, tileZ);
}

  /**
   * Registers the bindings once per class load, before any native method here is used.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
