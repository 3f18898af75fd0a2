/*
 * Declares the static native functions behind LabelStyleBuilder: one per accessor, plus deletion,
 * buildStyle and the lookups used for polymorphic wrapping. Orientation and scaling modes cross as
 * int codes that the Java side turns into enum constants, and the anchor point and render scale
 * cross as floats. There is no new_ function here, so these functions never create a builder
 * themselves.
 */
package com.zalnero.android.core.styles;

/**
 * Native entry points for LabelStyleBuilder.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LabelStyleBuilderModuleJNI {
  /**
   * Takes only the handle, with no wrapper. It is called from LabelStyleBuilder.delete, and from
   * swigCreatePolymorphicInstance when a director exists.
   */
  public final static native void delete_LabelStyleBuilder(long jarg1);
  public final static native boolean LabelStyleBuilder_isFlippable(long jarg1, LabelStyleBuilder jarg1_);
  public final static native float LabelStyleBuilder_getAnchorPointX(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setAnchorPointX(long jarg1, LabelStyleBuilder jarg1_, float jarg2);
  public final static native float LabelStyleBuilder_getAnchorPointY(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setAnchorPointY(long jarg1, LabelStyleBuilder jarg1_, float jarg2);
  /**
   * Returns the enum's int code, which BillboardOrientation.swigToEnum reads; setOrientationMode
   * takes the code from swigValue.
   */
  public final static native int LabelStyleBuilder_getOrientationMode(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setOrientationMode(long jarg1, LabelStyleBuilder jarg1_, int jarg2);
  public final static native int LabelStyleBuilder_getScalingMode(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setScalingMode(long jarg1, LabelStyleBuilder jarg1_, int jarg2);
  public final static native float LabelStyleBuilder_getRenderScale(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setRenderScale(long jarg1, LabelStyleBuilder jarg1_, float jarg2);
  /**
   * Returns a LabelStyle handle, or zero, which the caller maps to null.
   */
  public final static native long LabelStyleBuilder_buildStyle(long jarg1, LabelStyleBuilder jarg1_);
  public final static native long LabelStyleBuilder_swigGetRawPtr(long jarg1, LabelStyleBuilder jarg1_);
  public final static native String LabelStyleBuilder_swigGetClassName(long jarg1, LabelStyleBuilder jarg1_);
  /**
   * Called with a null wrapper during polymorphic wrapping, before any Java object exists for the
   * handle.
   */
  public final static native Object LabelStyleBuilder_swigGetDirectorObject(long jarg1, LabelStyleBuilder jarg1_);
}
