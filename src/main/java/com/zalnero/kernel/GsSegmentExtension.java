/*
 * Maps segment extension options to fixed int codes and back: swigValue gives a constant's code,
 * and swigToEnum turns a code into its constant.
 */
package com.zalnero.kernel;

public enum GsSegmentExtension {
  /**
   * Codes 5, 10, 3 and 12 equal 1|4, 2|8, 1|2 and 4|8, but swigToEnum matches exact codes only, so
   * 9 (1|8) throws.
   */
  eNoExtension(0), eExtendTangentAtFrom(1), eExtendEmbeddedAtFrom(2), eExtendTangentAtTo(4), eExtendEmbeddedAtTo(8), eExtendTangents(5), eExtendEmbedded(10), eExtendAtFrom(3), eExtendAtTo(12);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static GsSegmentExtension swigToEnum(int swigValue) {
    GsSegmentExtension[] swigValues = GsSegmentExtension.class
        .getEnumConstants();
    // Fast path when a constant's index equals its code, as with 5 at index 5. Code 4 sits at
    // index 3, so index 4 holds 8 and the loop finds 4 instead.
    if (swigValue < swigValues.length && swigValue >= 0
        && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    }
    for (GsSegmentExtension swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum "
        + GsSegmentExtension.class + " with value " + swigValue);
  }

  GsSegmentExtension() {
    this.swigValue = SwigNext.next++;
  }

  GsSegmentExtension(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  GsSegmentExtension(GsSegmentExtension swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}
