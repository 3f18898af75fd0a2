/*
 * Maps picture directions to the native integer codes 1 through 4 and converts native codes back
 * to constants.
 */
package com.zalnero.kernel;

public enum GsFramePicDirection {
  ePicDirectionUp(1), ePicDirectionDown(2), ePicDirectionLeft(3), ePicDirectionRight(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path assumes each code equals its ordinal, which is never true here. For example,
   * code 1 indexes swigValues[1], ePicDirectionDown with code 2, so the check fails and the linear
   * scan returns ePicDirectionUp. Codes 0 and 5 match no constant and throw.
   */
  public static GsFramePicDirection swigToEnum(int swigValue) {
    GsFramePicDirection[] swigValues = GsFramePicDirection.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsFramePicDirection swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsFramePicDirection.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsFramePicDirection() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsFramePicDirection(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsFramePicDirection(GsFramePicDirection swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
