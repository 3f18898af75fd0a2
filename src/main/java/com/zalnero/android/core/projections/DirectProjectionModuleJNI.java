package com.zalnero.android.core.projections;

/**
 * Native entry points for DirectProjection.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class DirectProjectionModuleJNI {
  public final static native void delete_DirectProjection(long jarg1);
  public final static native long new_DirectProjection(int jarg1);
  public final static native long DirectProjection_swigGetRawPtr(long jarg1, DirectProjection jarg1_);
  public final static native String DirectProjection_swigGetClassName(long jarg1, DirectProjection jarg1_);
  public final static native Object DirectProjection_swigGetDirectorObject(long jarg1, DirectProjection jarg1_);
}
