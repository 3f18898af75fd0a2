package com.zalnero.android.core.datasources.components;

import com.zalnero.android.core.core.BinaryData;

/**
 * Native entry points for TileData.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class TileDataModuleJNI {
  public final static native void delete_TileData(long jarg1);
  public final static native long new_TileData(long jarg1, BinaryData jarg1_);
  public final static native long TileData_getData(long jarg1, TileData jarg1_);
}
