/*
 * Numbers five touch gesture kinds 0 to 4 in declaration order for exchange with native code, and
 * resolves integers back to constants.
 */
package com.zalnero.android.core.components;

public enum TouchType {
  TOUCH_ALL,
  TOUCH_PAN,
  TOUCH_SCALE,
  TOUCH_TILT,
  TOUCH_ROTATION;

  public final int swigValue() {
    return swigValue;
  }

  public static TouchType swigToEnum(int swigValue) {
    TouchType[] swigValues = TouchType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TouchType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TouchType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TouchType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TouchType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TouchType(TouchType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields. Each no-argument constructor takes the next value, so TOUCH_TILT
   * gets 3.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
