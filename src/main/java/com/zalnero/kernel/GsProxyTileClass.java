/*
 * Wraps a native proxy tile class whose methods pass the native pointer and arguments to kernelJNI
 * and wrap the pointers that come back. Tiles are searched and counted over the whole set, at a
 * single col and row, or at a level across a block of colCount by rowCount. DataIO attaches or
 * returns the linked GsProxyTileClassIO. Native memory is released by delete, called directly or
 * from finalize, only when this wrapper owns it.
 */
package com.zalnero.kernel;

public class GsProxyTileClass extends GsTileClass {
  /**
   * The native pointer as this subclass's type; it is 0 after delete.
   */
  private transient long swigCPtr;

  public GsProxyTileClass(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, and cMemoryOwn decides whether delete frees the
    // native object.
    super(kernelJNI.GsProxyTileClass_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsProxyTileClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Delete can run more than once: a second call finds swigCPtr at 0 and only runs super.delete,
    // and ownership is cleared before the native delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsProxyTileClass(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsProxyTileClass(String strName) {
    this(kernelJNI.new_GsProxyTileClass(strName), true);
  }

  public void DataIO(GsProxyTileClassIO pProxyTileClassIO) {
    kernelJNI.GsProxyTileClass_DataIO__SWIG_0(swigCPtr, GsProxyTileClassIO.getCPtr(pProxyTileClassIO));
  }

  public GsProxyTileClassIO DataIO() {
    long cPtr = kernelJNI.GsProxyTileClass_DataIO__SWIG_1(swigCPtr);
    // The wrapper does not own the IO object, so it never frees it; a 0 pointer becomes null.
    return (cPtr == 0) ? null : new GsProxyTileClassIO(cPtr, false);
  }

  public GsTile CreateTile() {
    long cPtr = kernelJNI.GsProxyTileClass_CreateTile(swigCPtr);
    // The returned tile and the cursors below are owned by their wrappers; a 0 pointer becomes
    // null.
    return (cPtr == 0) ? null : new GsTile(cPtr, true);
  }

  public GsTileCursor Search() {
    long cPtr = kernelJNI.GsProxyTileClass_Search__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsTileCursor(cPtr, true);
  }

  public GsTileCursor Search(int col, int row) {
    long cPtr = kernelJNI.GsProxyTileClass_Search__SWIG_1(swigCPtr, col, row);
    return (cPtr == 0) ? null : new GsTileCursor(cPtr, true);
  }

  public GsTileCursor Search(int level, int col, int row, int colCount, int rowCount) {
    // Passes level, starting col and row, and block size straight through, with no range checks on
    // the Java side.
    long cPtr = kernelJNI.GsProxyTileClass_Search__SWIG_2(swigCPtr, level, col, row, colCount, rowCount);
    return (cPtr == 0) ? null : new GsTileCursor(cPtr, true);
  }

  public GsPyramid Pyramid() {
    long cPtr = kernelJNI.GsProxyTileClass_Pyramid(swigCPtr);
    // The pyramid is returned without ownership, so deleting the wrapper leaves the native pyramid
    // in place.
    return (cPtr == 0) ? null : new GsPyramid(cPtr, false);
  }

  public boolean ChangePyramid(GsPyramid pPyramid) {
    return kernelJNI.GsProxyTileClass_ChangePyramid(swigCPtr, GsPyramid.getCPtr(pPyramid));
  }

  public GsTileColumnInfo TileColumnInfo() {
    // There is no null check; the returned column info is owned by its wrapper.
    return new GsTileColumnInfo(kernelJNI.GsProxyTileClass_TileColumnInfo__SWIG_0(swigCPtr), true);
  }

  public boolean TileColumnInfo(GsTileColumnInfo tci) {
    return kernelJNI.GsProxyTileClass_TileColumnInfo__SWIG_1(swigCPtr, GsTileColumnInfo.getCPtr(tci));
  }

  public long TileCount() {
    return kernelJNI.GsProxyTileClass_TileCount__SWIG_0(swigCPtr);
  }

  public long TileCount(int col, int row) {
    return kernelJNI.GsProxyTileClass_TileCount__SWIG_1(swigCPtr, col, row);
  }

  public long TileCount(int level, int col, int row, int colCount, int rowCount) {
    return kernelJNI.GsProxyTileClass_TileCount__SWIG_2(swigCPtr, level, col, row, colCount, rowCount);
  }

  public GsBox Extent(boolean bApproximate) {
    return new GsBox(kernelJNI.GsProxyTileClass_Extent__SWIG_0(swigCPtr, bApproximate), true);
  }

  public GsBox Extent() {
    return new GsBox(kernelJNI.GsProxyTileClass_Extent__SWIG_1(swigCPtr), true);
  }

  public boolean Extent(GsBox extent) {
    return kernelJNI.GsProxyTileClass_Extent__SWIG_2(swigCPtr, GsBox.getCPtr(extent));
  }

  public GsSpatialReference SpatialReference() {
    long cPtr = kernelJNI.GsProxyTileClass_SpatialReference__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public void SpatialReference(GsSpatialReference pSpatialReference) {
    kernelJNI.GsProxyTileClass_SpatialReference__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(pSpatialReference));
  }

  public GsDataRoomType Type() {
    // swigToEnum maps the native code to its GsDataRoomType constant.
    return GsDataRoomType.swigToEnum(kernelJNI.GsProxyTileClass_Type(swigCPtr));
  }

  public boolean Delete() {
    // Returns the native success flag and leaves swigCPtr and ownership unchanged.
    return kernelJNI.GsProxyTileClass_Delete(swigCPtr);
  }

}
