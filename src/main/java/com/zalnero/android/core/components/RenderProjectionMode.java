/*
 * Maps the two projection modes to integer codes for the native side, numbering constants from 0
 * in declaration order, and turns codes back into constants through swigToEnum.
 */
package com.zalnero.android.core.components;

public enum RenderProjectionMode {
  RENDER_PROJECTION_MODE_PLANAR,
  RENDER_PROJECTION_MODE_SPHERICAL;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, because with default numbering PLANAR is 0 and
   * SPHERICAL is 1. Any other code falls through to a linear scan, and an unmatched code such as 2
   * throws IllegalArgumentException.
   */
  public static RenderProjectionMode swigToEnum(int swigValue) {
    RenderProjectionMode[] swigValues = RenderProjectionMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RenderProjectionMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RenderProjectionMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RenderProjectionMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RenderProjectionMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RenderProjectionMode(RenderProjectionMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
