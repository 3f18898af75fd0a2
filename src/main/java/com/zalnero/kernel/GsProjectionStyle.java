/*
 * Maps native integer codes to the three projection modes. With the no-argument constructor, the
 * constants are numbered 0, 1 and 2 in declaration order.
 */
package com.zalnero.kernel;

public enum GsProjectionStyle {
  eDoNotProjection,
  eDoProjectionAuto,
  eDoProjectionForce;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries a direct index first. For example, 1 selects eDoProjectionAuto because index 1 holds
   * value 1. If that fails it scans all constants, and a value such as 5 throws
   * IllegalArgumentException.
   */
  public static GsProjectionStyle swigToEnum(int swigValue) {
    GsProjectionStyle[] swigValues = GsProjectionStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsProjectionStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsProjectionStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsProjectionStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsProjectionStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsProjectionStyle(GsProjectionStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because a Java enum constructor cannot read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
