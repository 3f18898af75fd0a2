/*
 * Java mirror of a native integer style code: swigValue is the integer sent through JNI, and
 * swigToEnum maps an integer back to a constant.
 */
package com.zalnero.kernel;

public enum GsTextStyle {
  eTextStyleNormal,
  eTextStyleLeftItalic,
  eTextStyleRightItalic,
  eTextStyleLeftShrug,
  eTextStyleRightShrug;

  public final int swigValue() {
    return swigValue;
  }

  public static GsTextStyle swigToEnum(int swigValue) {
    GsTextStyle[] swigValues = GsTextStyle.class.getEnumConstants();
    // Fast path for consecutive numbering from 0: for example, 2 indexes eTextStyleRightItalic,
    // whose value is also 2. Otherwise the loop searches, and an unmatched value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsTextStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException(
        "No enum " + GsTextStyle.class + " with value " + swigValue);
  }

  private GsTextStyle() {
    // The counter sits in a nested class because an enum constructor cannot refer to its own
    // enum's static fields.
    this.swigValue = SwigNext.next++;
  }

  private GsTextStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  private GsTextStyle(GsTextStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
