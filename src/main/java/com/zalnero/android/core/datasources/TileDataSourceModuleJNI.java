/*
 * Declares the native entry points behind TileDataSource and holds the static methods that native
 * code calls back into Java. Each up-call receives the wrapper, calls the matching Java method,
 * which dispatches to any subclass override, and turns the result back into a bare pointer. The
 * static initializer runs swig_module_init once, when the class is first initialized, before any
 * entry here can be used.
 */
package com.zalnero.android.core.datasources;

import com.zalnero.android.core.components.Options;
import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapTile;
import com.zalnero.android.core.datasources.components.TileData;
import com.zalnero.android.core.projections.Projection;

/**
 * Native entry points for TileDataSource.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 * The SwigDirector_ methods are the up-calls that native code makes into Java overrides.
 */
public class TileDataSourceModuleJNI {
  public final static native void delete_TileDataSource(long jarg1);
  public final static native long new_TileDataSource(long jarg1, Projection jarg1_, int jarg2, int jarg3);
  public final static native long TileDataSource_getProjection(long jarg1, TileDataSource jarg1_);
  public final static native int TileDataSource_getMinZoom(long jarg1, TileDataSource jarg1_);
  public final static native int TileDataSource_getMaxZoom(long jarg1, TileDataSource jarg1_);
  /**
   * This plain entry and the Explicit one below it are chosen by TileDataSource according to
   * whether the object is exactly a TileDataSource.
   */
  public final static native long TileDataSource_getDataExtent(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_getDataExtentSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_loadTile(long jarg1, TileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long TileDataSource_loadTileSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void TileDataSource_onSetComponents(long jarg1, TileDataSource jarg1_);
  public final static native void TileDataSource_onSetComponentsSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_getOptions(long jarg1, TileDataSource jarg1_);
  public final static native void TileDataSource_notifyTilesChanged(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native long TileDataSource_swigGetRawPtr(long jarg1, TileDataSource jarg1_);
  public final static native String TileDataSource_swigGetClassName(long jarg1, TileDataSource jarg1_);
  public final static native Object TileDataSource_swigGetDirectorObject(long jarg1, TileDataSource jarg1_);
  /**
   * The TileDataSource constructor calls this right after the native object is created, with the
   * wrapper first.
   */
  public final static native void TileDataSource_director_connect(TileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true from swigTakeOwnership and false from swigReleaseOwnership.
   */
  public final static native void TileDataSource_change_ownership(TileDataSource obj, long cptr, boolean take_or_release);

  /**
   * self.getDataExtent() reaches any Java override, and the bounds return to native code as a
   * pointer through MapBounds.getCPtr.
   */
  public static long SwigDirector_TileDataSource_getDataExtent(TileDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }

  /**
   * A 0 tile pointer becomes a null MapTile, and any other is wrapped as owned. If the override
   * returns null, 0 is returned, since TileData.getCPtr maps null to 0.
   */
  public static long SwigDirector_TileDataSource_loadTile(TileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile((mapTile == 0) ? null : new MapTile(mapTile, true)));
  }

  /**
   * Returns nothing; the override's own work is the only effect.
   */
  public static void SwigDirector_TileDataSource_onSetComponents(TileDataSource self) {
    self.onSetComponents();
  }

  private final static native void swig_module_init();
  static {
    // Runs during class initialization, so the module is set up before the first native call
    // through this class.
    swig_module_init();
  }
}
