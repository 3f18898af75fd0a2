package com.zalnero.android.core.styles;

/**
 * Native entry points for BillboardStyle.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class BillboardStyleModuleJNI {
  public final static native void delete_BillboardStyle(long jarg1);
  public final static native boolean BillboardStyle_isHideIfOverlapped(long jarg1, BillboardStyle jarg1_);
  public final static native int BillboardStyle_getPlacementPriority(long jarg1, BillboardStyle jarg1_);
  public final static native boolean BillboardStyle_isScaleWithDPI(long jarg1, BillboardStyle jarg1_);
  public final static native long BillboardStyle_swigGetRawPtr(long jarg1, BillboardStyle jarg1_);
  public final static native String BillboardStyle_swigGetClassName(long jarg1, BillboardStyle jarg1_);
  public final static native Object BillboardStyle_swigGetDirectorObject(long jarg1, BillboardStyle jarg1_);
}
