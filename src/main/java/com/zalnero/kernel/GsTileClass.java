/*
 * Wraps a native tile dataset, reached through kernelJNI by the handle in swigCPtr, and hands out
 * wrappers for its tiles, cursors, pyramid and column info. Search and TileCount take the same
 * three filter shapes: no filter, one level and column, or a five-bound range. A cursor from
 * Search is then read with GsTileCursor.Next. Tile, CreateTile, Search and DowncastTo return
 * owning wrappers and Pyramid a non-owning one, and a zero handle becomes null.
 */
package com.zalnero.kernel;

public class GsTileClass extends GsGeoDataRoom {
  private transient long swigCPtr;

  public GsTileClass(long cPtr, boolean cMemoryOwn) {
    // The base class gets the handle converted by GsTileClass_SWIGUpcast, while this class keeps
    // the raw one, so each level calls kernelJNI with the pointer type it expects.
    super(kernelJNI.GsTileClass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTileClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and runs only once per handle: zeroing swigCPtr makes a later call, such as the
   * finalizer after an explicit delete, skip the native free. swigCMemOwn is cleared before
   * super.delete() runs, so the inherited flag no longer shows ownership at that point.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTileClass(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTile CreateTile() {
    long cPtr = kernelJNI.GsTileClass_CreateTile(swigCPtr);
    return (cPtr == 0) ? null : new GsTile(cPtr, true);
  }

  public GsTileCursor Search() {
    long cPtr = kernelJNI.GsTileClass_Search__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsTileCursor(cPtr, true);
  }

  public GsTileCursor Search(int nLevel, int nColumn) {
    long cPtr = kernelJNI.GsTileClass_Search__SWIG_1(swigCPtr, nLevel, nColumn);
    return (cPtr == 0) ? null : new GsTileCursor(cPtr, true);
  }

  public GsTileCursor Search(int nMinLevel, int nMinColumn, int nMaxLevel, int nMaxColumn, int nMaxRow) {
    long cPtr = kernelJNI.GsTileClass_Search__SWIG_2(swigCPtr, nMinLevel, nMinColumn, nMaxLevel, nMaxColumn, nMaxRow);
    return (cPtr == 0) ? null : new GsTileCursor(cPtr, true);
  }

  public GsPyramid Pyramid() {
    long cPtr = kernelJNI.GsTileClass_Pyramid(swigCPtr);
    return (cPtr == 0) ? null : new GsPyramid(cPtr, false);
  }

  public boolean ChangePyramid(GsPyramid pPyramid) {
    return kernelJNI.GsTileClass_ChangePyramid(swigCPtr, GsPyramid.getCPtr(pPyramid));
  }

  public GsTileColumnInfo TileColumnInfo() {
    // Never returns null: the result is always wrapped as an owning record, unlike the other
    // getters here.
    return new GsTileColumnInfo(kernelJNI.GsTileClass_TileColumnInfo(swigCPtr), true);
  }

  public long TileCount() {
    return kernelJNI.GsTileClass_TileCount__SWIG_0(swigCPtr);
  }

  public long TileCount(int nLevel, int nColumn) {
    return kernelJNI.GsTileClass_TileCount__SWIG_1(swigCPtr, nLevel, nColumn);
  }

  public long TileCount(int nMinLevel, int nMinColumn, int nMaxLevel, int nMaxColumn, int nMaxRow) {
    return kernelJNI.GsTileClass_TileCount__SWIG_2(swigCPtr, nMinLevel, nMinColumn, nMaxLevel, nMaxColumn, nMaxRow);
  }

  public GsTile Tile(int nLevel, int nColumn, int nRow) {
    long cPtr = kernelJNI.GsTileClass_Tile__SWIG_0(swigCPtr, nLevel, nColumn, nRow);
    return (cPtr == 0) ? null : new GsTile(cPtr, true);
  }

  /**
   * Fills the caller's tile instead of allocating one, and a null tile is sent as handle 0.
   */
  public boolean Tile(int nLevel, int nColumn, int nRow, GsTile tile) {
    return kernelJNI.GsTileClass_Tile__SWIG_1(swigCPtr, nLevel, nColumn, nRow, GsTile.getCPtr(tile));
  }

  public static boolean CanDowncast(GsGeoDataRoom room) {
    return kernelJNI.GsTileClass_CanDowncast(GsGeoDataRoom.getCPtr(room));
  }

  public static GsTileClass DowncastTo(GsGeoDataRoom room) {
    long cPtr = kernelJNI.GsTileClass_DowncastTo(GsGeoDataRoom.getCPtr(room));
    return (cPtr == 0) ? null : new GsTileClass(cPtr, true);
  }

}
