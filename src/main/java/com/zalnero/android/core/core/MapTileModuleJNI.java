package com.zalnero.android.core.core;

/**
 * Native entry points for MapTile.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapTileModuleJNI {
  public final static native void delete_MapTile(long jarg1);
  public final static native boolean MapTile_equalsInternal(long jarg1, MapTile jarg1_, long jarg2, MapTile jarg2_);
  public final static native int MapTile_hashCodeInternal(long jarg1, MapTile jarg1_);
  public final static native long new_MapTile(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native int MapTile_getX(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getY(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getZoom(long jarg1, MapTile jarg1_);
  public final static native String MapTile_toString(long jarg1, MapTile jarg1_);
}
