package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.BinaryData;

/**
 * Native entry points for WKBGeometryReader.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class WKBGeometryReaderModuleJNI {
  public final static native void delete_WKBGeometryReader(long jarg1);
  public final static native long new_WKBGeometryReader();
  public final static native long WKBGeometryReader_readGeometry(long jarg1, WKBGeometryReader jarg1_, long jarg2, BinaryData jarg2_);
}
