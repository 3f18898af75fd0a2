package com.zalnero.android.core.projections;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;

/**
 * Native entry points for Projection.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class ProjectionModuleJNI {
  public final static native void delete_Projection(long jarg1);
  public final static native long Projection_getBounds(long jarg1, Projection jarg1_);
  public final static native long Projection_fromWgs84(long jarg1, Projection jarg1_, long jarg2, MapPos jarg2_);
  public final static native long Projection_toWgs84(long jarg1, Projection jarg1_, long jarg2, MapPos jarg2_);
  public final static native String Projection_getName(long jarg1, Projection jarg1_);
  public final static native int Projection_getEPSG(long jarg1, Projection jarg1_);
  public final static native long Projection_swigGetRawPtr(long jarg1, Projection jarg1_);
  public final static native String Projection_swigGetClassName(long jarg1, Projection jarg1_);
  public final static native Object Projection_swigGetDirectorObject(long jarg1, Projection jarg1_);
}
