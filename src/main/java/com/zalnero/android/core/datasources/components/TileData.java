/*
 * Owns or borrows a native tile payload built from BinaryData. delete and finalize free the native
 * object only when this wrapper owns it, and getData returns the payload as a new owning
 * BinaryData wrapper, or null for a 0 pointer.
 */
package com.zalnero.android.core.datasources.components;

import com.zalnero.android.core.core.BinaryData;

/**
 * Data of one tile.
 */
public class TileData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public TileData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: the native delete runs at most once, and only for an owned object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataModuleJNI.delete_TileData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TileData(BinaryData data) {
    this(TileDataModuleJNI.new_TileData(BinaryData.getCPtr(data), data), true);
  }

  public BinaryData getData() {
    long cPtr = TileDataModuleJNI.TileData_getData(swigCPtr, this);
    // Each call makes a new owning wrapper; 0 gives null.
    return (cPtr == 0) ? null : new BinaryData(cPtr, true);
  }
}
