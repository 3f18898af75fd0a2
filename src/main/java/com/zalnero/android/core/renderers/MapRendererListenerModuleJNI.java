/*
 * Declares the native entry points for MapRendererListener and holds the static Java methods that
 * native code calls to reach a listener's overrides. Each SwigDirector_ method makes an ordinary
 * virtual call on the listener it is given, so a subclass override runs. The static block runs
 * swig_module_init when the class is first initialized, so that call completes before any other
 * method of the class can run.
 */
package com.zalnero.android.core.renderers;

/**
 * Native entry points for MapRendererListener.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 * The SwigDirector_ methods are the up-calls that native code makes into Java overrides.
 */
public class MapRendererListenerModuleJNI {
  public final static native void delete_MapRendererListener(long jarg1);
  public final static native long new_MapRendererListener();
  public final static native void MapRendererListener_onBeforeDrawFrame(long jarg1, MapRendererListener jarg1_);
  public final static native void MapRendererListener_onBeforeDrawFrameSwigExplicitMapRendererListener(long jarg1, MapRendererListener jarg1_);
  public final static native void MapRendererListener_onAfterDrawFrame(long jarg1, MapRendererListener jarg1_);
  public final static native void MapRendererListener_onAfterDrawFrameSwigExplicitMapRendererListener(long jarg1, MapRendererListener jarg1_);
  public final static native float MapRendererListener_onZoomChange(long jarg1, MapRendererListener jarg1_, float jarg2, float jarg3);
  public final static native float MapRendererListener_onZoomChangeSwigExplicitMapRendererListener(long jarg1, MapRendererListener jarg1_, float jarg2, float jarg3);
  public final static native long MapRendererListener_swigGetRawPtr(long jarg1, MapRendererListener jarg1_);
  public final static native String MapRendererListener_swigGetClassName(long jarg1, MapRendererListener jarg1_);
  public final static native Object MapRendererListener_swigGetDirectorObject(long jarg1, MapRendererListener jarg1_);
  /**
   * Binds the Java object to the native listener at cptr; the constructor passes its swigCMemOwn
   * as mem_own and true as weak_global.
   */
  public final static native void MapRendererListener_director_connect(MapRendererListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MapRendererListener_change_ownership(MapRendererListener obj, long cptr, boolean take_or_release);

  public static void SwigDirector_MapRendererListener_onBeforeDrawFrame(MapRendererListener self) {
    self.onBeforeDrawFrame();
  }

  public static void SwigDirector_MapRendererListener_onAfterDrawFrame(MapRendererListener self) {
    self.onAfterDrawFrame();
  }

  public static float SwigDirector_MapRendererListener_onZoomChange(MapRendererListener self, float oldValue, float newValue) {
    // Returns the override's float to the native caller unchanged.
    return self.onZoomChange(oldValue, newValue);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
