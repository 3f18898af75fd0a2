/*
 * Wraps a native tile buffer with no Java base class, so it keeps its own ownership flag and
 * delete has no parent to call. It holds an ID, a level, row and column, an encoding type and a
 * byte payload. ReadFromTile and WriteToTile exchange data with a GsTile and return the native
 * call's boolean result.
 */
package com.zalnero.kernel;

public class GsTileBuffer {
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native buffer; delete clears it before freeing, so
   * the buffer is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  public GsTileBuffer(long cPtr, boolean cMemoryOwn) {
    // No native call is made here; the given address and ownership are stored as they are.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTileBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and the finalizer cannot free the buffer twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTileBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsTileBuffer() {
    this(kernelJNI.new_GsTileBuffer(), true);
  }

  public boolean ReadFromTile(GsTile pTile) {
    // A null tile is passed as address 0.
    return kernelJNI.GsTileBuffer_ReadFromTile(swigCPtr, GsTile.getCPtr(pTile));
  }

  public boolean WriteToTile(GsTile pTile) {
    return kernelJNI.GsTileBuffer_WriteToTile(swigCPtr, GsTile.getCPtr(pTile));
  }

  public long ID() {
    return kernelJNI.GsTileBuffer_ID__SWIG_0(swigCPtr);
  }

  public void ID(long value) {
    kernelJNI.GsTileBuffer_ID__SWIG_1(swigCPtr, value);
  }

  public int Level() {
    return kernelJNI.GsTileBuffer_Level__SWIG_0(swigCPtr);
  }

  public void Level(int value) {
    kernelJNI.GsTileBuffer_Level__SWIG_1(swigCPtr, value);
  }

  public int Row() {
    return kernelJNI.GsTileBuffer_Row__SWIG_0(swigCPtr);
  }

  public void Row(int value) {
    kernelJNI.GsTileBuffer_Row__SWIG_1(swigCPtr, value);
  }

  public int Col() {
    return kernelJNI.GsTileBuffer_Col__SWIG_0(swigCPtr);
  }

  public void Col(int value) {
    kernelJNI.GsTileBuffer_Col__SWIG_1(swigCPtr, value);
  }

  public GsTileEncodingType TileType() {
    return GsTileEncodingType.swigToEnum(kernelJNI.GsTileBuffer_TileType__SWIG_0(swigCPtr));
  }

  public void TileType(GsTileEncodingType value) {
    kernelJNI.GsTileBuffer_TileType__SWIG_1(swigCPtr, value.swigValue());
  }

  public void TileDataPtr(byte[] data) {
    kernelJNI.GsTileBuffer_TileDataPtr(swigCPtr, data);
  }

  public int TileDataLength() {
    return kernelJNI.GsTileBuffer_TileDataLength(swigCPtr);
  }

  public void TileData(byte[] data, int size) {
    // The explicit size travels with the array, as in GsTile.TileData.
    kernelJNI.GsTileBuffer_TileData(swigCPtr, data, size);
  }

}
