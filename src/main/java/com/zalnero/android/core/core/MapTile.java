/*
 * Wraps a native tile address behind a pointer handle: the four-int constructor builds it
 * natively, and the getters, equality, hashing and text all read it through that handle until
 * delete releases it.
 */
package com.zalnero.android.core.core;

/**
 * Tile address in the tile pyramid: column x, row y, zoom level and frame number.
 */
public class MapTile {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapTile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapTile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free, so a second delete, or finalization
   * after an explicit delete, frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapTileModuleJNI.delete_MapTile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof MapTile) {
      return MapTileModuleJNI.MapTile_equalsInternal(swigCPtr, this, MapTile.getCPtr((MapTile) obj), (MapTile) obj);
    }
    return false;
  }

  public int hashCode() {
    return MapTileModuleJNI.MapTile_hashCodeInternal(swigCPtr, this);
  }

  /**
   * The resulting wrapper owns the native tile, so dropping it lets finalize free it.
   */
  public MapTile(int x, int y, int zoom, int frameNr) {
    this(MapTileModuleJNI.new_MapTile(x, y, zoom, frameNr), true);
  }

  public int getX() {
    return MapTileModuleJNI.MapTile_getX(swigCPtr, this);
  }

  public int getY() {
    return MapTileModuleJNI.MapTile_getY(swigCPtr, this);
  }

  public int getZoom() {
    return MapTileModuleJNI.MapTile_getZoom(swigCPtr, this);
  }

  public String toString() {
    return MapTileModuleJNI.MapTile_toString(swigCPtr, this);
  }
}
