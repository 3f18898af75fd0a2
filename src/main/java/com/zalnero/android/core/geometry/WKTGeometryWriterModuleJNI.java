package com.zalnero.android.core.geometry;

/**
 * Native entry points for WKTGeometryWriter.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class WKTGeometryWriterModuleJNI {
  public final static native void delete_WKTGeometryWriter(long jarg1);
  public final static native long new_WKTGeometryWriter();
  public final static native boolean WKTGeometryWriter_getZ(long jarg1, WKTGeometryWriter jarg1_);
  public final static native void WKTGeometryWriter_setZ(long jarg1, WKTGeometryWriter jarg1_, boolean jarg2);
  public final static native String WKTGeometryWriter_writeGeometry(long jarg1, WKTGeometryWriter jarg1_, long jarg2, Geometry jarg2_);
}
