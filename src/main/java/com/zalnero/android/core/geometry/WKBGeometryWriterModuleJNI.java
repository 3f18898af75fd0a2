package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.BinaryData;

/**
 * Native entry points for WKBGeometryWriter.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class WKBGeometryWriterModuleJNI {
  public final static native void delete_WKBGeometryWriter(long jarg1);
  public final static native long new_WKBGeometryWriter();
  public final static native boolean WKBGeometryWriter_getZ(long jarg1, WKBGeometryWriter jarg1_);
  public final static native void WKBGeometryWriter_setZ(long jarg1, WKBGeometryWriter jarg1_, boolean jarg2);
  public final static native long WKBGeometryWriter_writeGeometry(long jarg1, WKBGeometryWriter jarg1_, long jarg2, Geometry jarg2_);
}
