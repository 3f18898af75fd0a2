package com.zalnero.android.core.layers;

/**
 * Native entry points for RasterTileEventListener.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class RasterTileEventListenerModuleJNI {
  public final static native void delete_RasterTileEventListener(long jarg1);
  public final static native long new_RasterTileEventListener();
  public final static native long RasterTileEventListener_swigGetRawPtr(long jarg1, RasterTileEventListener jarg1_);
  public final static native String RasterTileEventListener_swigGetClassName(long jarg1, RasterTileEventListener jarg1_);
  public final static native Object RasterTileEventListener_swigGetDirectorObject(long jarg1, RasterTileEventListener jarg1_);
  public final static native void RasterTileEventListener_director_connect(RasterTileEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RasterTileEventListener_change_ownership(RasterTileEventListener obj, long cptr, boolean take_or_release);
}
