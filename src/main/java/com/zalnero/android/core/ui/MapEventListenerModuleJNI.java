/*
 * Declares the native calls behind MapEventListener and the static up-calls that native code makes
 * into it. Each event has two native forms, a plain one and an Explicit one, and MapEventListener
 * picks between them by its runtime class. director_connect ties a Java listener to its native
 * object, and change_ownership moves the duty of freeing it. The static block initializes the
 * native module when this class loads, before any up-call can arrive.
 */
package com.zalnero.android.core.ui;

/**
 * Native entry points for MapEventListener.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 * The SwigDirector_ methods are the up-calls that native code makes into Java overrides.
 */
public class MapEventListenerModuleJNI {
  public final static native void delete_MapEventListener(long jarg1);
  /**
   * Returns a pointer to a new native listener, which MapEventListener then connects to its Java
   * object.
   */
  public final static native long new_MapEventListener();
  public final static native void MapEventListener_onMapMoved(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapMovedSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapIdle(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapIdleSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapStable(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapStableSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapClicked(long jarg1, MapEventListener jarg1_, long jarg2, MapClickInfo jarg2_);
  public final static native void MapEventListener_onMapClickedSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_, long jarg2, MapClickInfo jarg2_);
  public final static native long MapEventListener_swigGetRawPtr(long jarg1, MapEventListener jarg1_);
  public final static native String MapEventListener_swigGetClassName(long jarg1, MapEventListener jarg1_);
  public final static native Object MapEventListener_swigGetDirectorObject(long jarg1, MapEventListener jarg1_);
  /**
   * With weak_global true, as MapEventListener passes it, native code holds only a weak reference
   * to the Java object and does not keep it alive.
   */
  public final static native void MapEventListener_director_connect(MapEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true gives ownership to Java; false gives it up.
   */
  public final static native void MapEventListener_change_ownership(MapEventListener obj, long cptr, boolean take_or_release);

  public static void SwigDirector_MapEventListener_onMapMoved(MapEventListener self) {
    // Virtual dispatch sends this to the subclass override, if there is one. Otherwise the base
    // method calls back into native code through the Explicit form.
    self.onMapMoved();
  }

  public static void SwigDirector_MapEventListener_onMapIdle(MapEventListener self) {
    self.onMapIdle();
  }

  public static void SwigDirector_MapEventListener_onMapStable(MapEventListener self) {
    self.onMapStable();
  }

  public static void SwigDirector_MapEventListener_onMapClicked(MapEventListener self, long mapClickInfo) {
    // Pointer zero gives null. Otherwise the click info is wrapped with ownership, so the new
    // wrapper frees it on delete or finalize.
    self.onMapClicked((mapClickInfo == 0) ? null : new MapClickInfo(mapClickInfo, true));
  }

  private final static native void swig_module_init();
  static {
    // Static initialization runs this once when the class is loaded.
    swig_module_init();
  }
}
