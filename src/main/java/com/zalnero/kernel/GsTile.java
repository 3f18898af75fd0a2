/*
 * Wraps a native tile, a subtype of GsRow, addressed by level, row and column. It has an encoding
 * type and a byte payload. Static helpers convert between a single long key and the three indices,
 * and DowncastTo turns a generic row into a tile.
 */
package com.zalnero.kernel;

public class GsTile extends GsRow {
  /**
   * Native address as this class; the parent holds the upcast address for GsRow methods.
   */
  private transient long swigCPtr;

  public GsTile(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTile(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The long key is computed natively; the three KeyTo methods below each take such a key and
   * return an int computed natively.
   */
  public static long ToKey(int level, int row, int col) {
    return kernelJNI.GsTile_ToKey(level, row, col);
  }

  public static int KeyToLevel(long key) {
    return kernelJNI.GsTile_KeyToLevel(key);
  }

  public static int KeyToRow(long key) {
    return kernelJNI.GsTile_KeyToRow(key);
  }

  public static int KeyToCol(long key) {
    return kernelJNI.GsTile_KeyToCol(key);
  }

  public int Level() {
    return kernelJNI.GsTile_Level__SWIG_0(swigCPtr);
  }

  public void Level(int value) {
    kernelJNI.GsTile_Level__SWIG_1(swigCPtr, value);
  }

  public int Row() {
    return kernelJNI.GsTile_Row__SWIG_0(swigCPtr);
  }

  public void Row(int value) {
    kernelJNI.GsTile_Row__SWIG_1(swigCPtr, value);
  }

  public int Col() {
    return kernelJNI.GsTile_Col__SWIG_0(swigCPtr);
  }

  public void Col(int value) {
    kernelJNI.GsTile_Col__SWIG_1(swigCPtr, value);
  }

  public GsTileEncodingType TileType() {
    return GsTileEncodingType.swigToEnum(kernelJNI.GsTile_TileType__SWIG_0(swigCPtr));
  }

  public void TileType(GsTileEncodingType value) {
    // A null type throws NullPointerException on swigValue before reaching native code.
    kernelJNI.GsTile_TileType__SWIG_1(swigCPtr, value.swigValue());
  }

  public void TileData(byte[] data, int size) {
    // The byte count is passed separately from the array, so the native side receives size and not
    // necessarily data.length.
    kernelJNI.GsTile_TileData(swigCPtr, data, size);
  }

  public void TileDataPtr(byte[] data) {
    kernelJNI.GsTile_TileDataPtr(swigCPtr, data);
  }

  public int TileDataLength() {
    return kernelJNI.GsTile_TileDataLength(swigCPtr);
  }

  public static boolean CanDowncast(GsRow pRow) {
    return kernelJNI.GsTile_CanDowncast(GsRow.getCPtr(pRow));
  }

  public static GsTile DowncastTo(GsRow pRow) {
    long cPtr = kernelJNI.GsTile_DowncastTo(GsRow.getCPtr(pRow));
    // A result of 0 gives null; otherwise the tile wrapper owns the native object it receives.
    return (cPtr == 0) ? null : new GsTile(cPtr, true);
  }
}
