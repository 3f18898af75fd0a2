/*
 * Maps each click duration kind to an int shared with native code, and back.
 */
package com.zalnero.android.core.components;

/**
 * Click durations the map view distinguishes.
 */
public enum DurationType {
  /**
   * Built with the no-argument constructor, so the values come from the counter: this one is 0 and
   * the next is 1.
   */
  DOUBLE_CLICK_MAX_DURATION,
  LONG_CLICK_MIN_DURATION;

  public final int swigValue() {
    return swigValue;
  }

  public static DurationType swigToEnum(int swigValue) {
    DurationType[] swigValues = DurationType.class.getEnumConstants();
    // Fast path when the value equals the position; otherwise a linear search, and an unknown
    // value such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DurationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DurationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DurationType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DurationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DurationType(DurationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
