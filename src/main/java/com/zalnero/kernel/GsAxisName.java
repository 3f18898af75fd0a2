/*
 * Maps native axis-name integers 0 through 6 to Java constants and back. Each constant gives its
 * value explicitly, and each value equals its position.
 */
package com.zalnero.kernel;

public enum GsAxisName {
  eUnknown(0),
  eLat(1),
  eLong(2),
  eX(3),
  eY(4),
  eE(5),
  eN(6);

  public final int swigValue() {
    return swigValue;
  }

  public static GsAxisName swigToEnum(int swigValue) {
    GsAxisName[] swigValues = GsAxisName.class.getEnumConstants();
    // Because every value equals its index, a lookup such as swigToEnum(4) returns eY from the
    // fast path. Out-of-range input like 7 or -1 skips the fast path, fails the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsAxisName swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsAxisName.class + " with value " + swigValue);
  }

  private GsAxisName() {
    this.swigValue = SwigNext.next++;
  }

  private GsAxisName(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter to value+1 means a later constant declared without a value would
    // continue the numbering. After eN(6) it would get 7.
    SwigNext.next = swigValue+1;
  }

  private GsAxisName(GsAxisName swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
