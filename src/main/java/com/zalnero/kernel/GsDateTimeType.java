/*
 * Lists the two date-time kinds, UTC and local, each paired with an int code for native calls;
 * swigToEnum maps a code back to its constant.
 */
package com.zalnero.kernel;

public enum GsDateTimeType {
  eUTCTime,
  eLocalTime;

  public final int swigValue() {
    return swigValue;
  }

  public static GsDateTimeType swigToEnum(int swigValue) {
    GsDateTimeType[] swigValues = GsDateTimeType.class.getEnumConstants();
    // Fast path when codes match positions (eUTCTime 0, eLocalTime 1): the array index is the
    // answer. Otherwise the loop scans, and an unknown code such as 2 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsDateTimeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsDateTimeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsDateTimeType() {
    // Both constants use this constructor, so SwigNext.next numbers them 0 and 1 in declaration
    // order. The counter lives in a nested class because an enum constructor may not read the
    // enum's own non-constant static fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsDateTimeType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsDateTimeType(GsDateTimeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
