/*
 * Maps the three pen cap styles to the integers the native side uses, in both directions:
 * swigValue() gives the integer and swigToEnum() turns an integer back into a constant. None of
 * the constants is given an explicit value, so they take 0, 1 and 2 in declaration order.
 */
package com.zalnero.kernel;

public enum GsPenCapStyle {
  eFlatCap,
  eSquareCap,
  eRoundCap;

  public final int swigValue() {
    return swigValue;
  }

  public static GsPenCapStyle swigToEnum(int swigValue) {
    GsPenCapStyle[] swigValues = GsPenCapStyle.class.getEnumConstants();
    // When values follow declaration order, the integer is also the array index, so 2 returns
    // eRoundCap without a scan; otherwise a linear search runs, and a value that matches nothing
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPenCapStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPenCapStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPenCapStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPenCapStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPenCapStyle(GsPenCapStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
