/*
 * Converts the three join styles to and from the native integers. eMiterJoin, eBevelJoin and
 * eRoundJoin get 0, 1 and 2 because each no-argument constructor takes the next counter value.
 */
package com.zalnero.kernel;

public enum GsPenJoinStyle {
  eMiterJoin,
  eBevelJoin,
  eRoundJoin;

  public final int swigValue() {
    return swigValue;
  }

  public static GsPenJoinStyle swigToEnum(int swigValue) {
    GsPenJoinStyle[] swigValues = GsPenJoinStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPenJoinStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPenJoinStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPenJoinStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPenJoinStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPenJoinStyle(GsPenJoinStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read a non-constant
   * static field of its own enum. A constructor given an explicit value resets the counter to that
   * value plus one.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
