/*
 * Lists the shapes for line segment joints and maps each to an int code for the native side,
 * through swigValue and swigToEnum. All four constants use the no-argument constructor, so they
 * receive codes 0 to 3 in declaration order.
 */
package com.zalnero.android.core.styles;

/**
 * Shape of the joints between line segments.
 */
public enum LineJoinType {
  LINE_JOIN_TYPE_NONE,
  LINE_JOIN_TYPE_BEVEL,
  LINE_JOIN_TYPE_MITER,
  LINE_JOIN_TYPE_ROUND;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Indexes the array directly when the code is in range and matches; otherwise it searches every
   * constant. For example, 3 gives LINE_JOIN_TYPE_ROUND, while -1 fails the bounds check, matches
   * nothing and throws IllegalArgumentException.
   */
  public static LineJoinType swigToEnum(int swigValue) {
    LineJoinType[] swigValues = LineJoinType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LineJoinType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LineJoinType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LineJoinType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LineJoinType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LineJoinType(LineJoinType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * This nested holder gets around the rule that an enum constructor cannot touch the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
