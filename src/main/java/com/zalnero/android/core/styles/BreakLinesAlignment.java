/*
 * Maps the native codes for line alignment in wrapped text to Java constants. They are numbered in
 * declaration order through SwigNext, and swigToEnum turns a code back into a constant.
 */
package com.zalnero.android.core.styles;

/**
 * Alignment of the lines of a wrapped text.
 */
public enum BreakLinesAlignment {
  LEFT,
  CENTER,
  RIGHT;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With default numbering LEFT is 0, CENTER 1 and RIGHT 2. swigToEnum(1) returns CENTER through
   * the direct lookup, and a negative code skips it, scans and throws.
   */
  public static BreakLinesAlignment swigToEnum(int swigValue) {
    BreakLinesAlignment[] swigValues = BreakLinesAlignment.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (BreakLinesAlignment swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + BreakLinesAlignment.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private BreakLinesAlignment() {
    // Takes the current counter value and then increments it, which gives LEFT 0, CENTER 1 and
    // RIGHT 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private BreakLinesAlignment(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private BreakLinesAlignment(BreakLinesAlignment swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
