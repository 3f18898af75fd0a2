/*
 * Maps hit kinds to integer codes that cross the kernelJNI calls, and swigToEnum turns a code back
 * into its constant.
 */
package com.zalnero.kernel;

@SuppressWarnings("all")
public enum GsHitType {
  eHitNone,
  eHitNode,
  eHitMiddleNode;

  public final int swigValue() {
    return swigValue;
  }

  public static GsHitType swigToEnum(int swigValue) {
    GsHitType[] swigValues = GsHitType.class.getEnumConstants();
    // Fast path: when a constant's code equals its position, code 1 indexes eHitNode directly;
    // otherwise a linear search runs, and an unmatched code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsHitType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsHitType.class + " with value " + swigValue);
  }

  private GsHitType() {
    // A constant declared without a value takes the next counter value, so eHitNone, eHitNode and
    // eHitMiddleNode get 0, 1 and 2.
    this.swigValue = SwigNext.next++;
  }

  private GsHitType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private GsHitType(GsHitType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
