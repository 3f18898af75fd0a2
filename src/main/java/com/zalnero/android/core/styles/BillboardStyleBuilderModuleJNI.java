/*
 * Declares the static native functions behind BillboardStyleBuilder. Each instance call takes the
 * builder pointer followed by its Java wrapper, which keeps the wrapper reachable while native
 * code runs.
 */
package com.zalnero.android.core.styles;

/**
 * Native entry points for BillboardStyleBuilder.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class BillboardStyleBuilderModuleJNI {
  public final static native void delete_BillboardStyleBuilder(long jarg1);
  /**
   * Write-only here: no native getter for this flag is declared in this class.
   */
  public final static native void BillboardStyleBuilder_setCausesOverlap(long jarg1, BillboardStyleBuilder jarg1_, boolean jarg2);
  /**
   * The only native reader for hide-if-overlapped; both Java getters call it.
   */
  public final static native boolean BillboardStyleBuilder_isHideIfOverlapped(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setHideIfOverlapped(long jarg1, BillboardStyleBuilder jarg1_, boolean jarg2);
  /**
   * The horizontal and vertical offsets travel as floats, each through its own setter.
   */
  public final static native void BillboardStyleBuilder_setHorizontalOffset(long jarg1, BillboardStyleBuilder jarg1_, float jarg2);
  public final static native void BillboardStyleBuilder_setVerticalOffset(long jarg1, BillboardStyleBuilder jarg1_, float jarg2);
  public final static native int BillboardStyleBuilder_getPlacementPriority(long jarg1, BillboardStyleBuilder jarg1_);
  /**
   * The priority is passed as a plain int.
   */
  public final static native void BillboardStyleBuilder_setPlacementPriority(long jarg1, BillboardStyleBuilder jarg1_, int jarg2);
  public final static native boolean BillboardStyleBuilder_isScaleWithDPI(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setScaleWithDPI(long jarg1, BillboardStyleBuilder jarg1_, boolean jarg2);
  /**
   * The raw pointer, class name and director object functions support identity checks and
   * polymorphic lookup.
   */
  public final static native long BillboardStyleBuilder_swigGetRawPtr(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native String BillboardStyleBuilder_swigGetClassName(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native Object BillboardStyleBuilder_swigGetDirectorObject(long jarg1, BillboardStyleBuilder jarg1_);
}
