/*
 * Gives the two bounding shapes of a text background integer codes: eMinimumBoundingBox is 0 and
 * eMinimumBoundingCircle is 1. swigValue sends a code to native, and swigToEnum maps one back.
 */
package com.zalnero.kernel;

public enum GsTextBackgroundBoundingStyle {
  eMinimumBoundingBox,
  eMinimumBoundingCircle;

  public final int swigValue() {
    return swigValue;
  }

  public static GsTextBackgroundBoundingStyle swigToEnum(int swigValue) {
    GsTextBackgroundBoundingStyle[] swigValues = GsTextBackgroundBoundingStyle.class.getEnumConstants();
    // Codes equal positions here, so 1 is found by index as eMinimumBoundingCircle; 5 fails the
    // bounds check, matches nothing in the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsTextBackgroundBoundingStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsTextBackgroundBoundingStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsTextBackgroundBoundingStyle() {
    // The first constant gets 0 and the second gets 1 from the shared counter.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsTextBackgroundBoundingStyle(int swigValue) {
    this.swigValue = swigValue;
    // Resets the shared counter so later constants without a code follow this one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsTextBackgroundBoundingStyle(GsTextBackgroundBoundingStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Held in a nested class because enum constructors may not touch the enum's own static fields.
     */
    private static int next = 0;
  }
}
