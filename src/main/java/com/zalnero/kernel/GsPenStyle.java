/*
 * Lists six pen line styles with native integers 0 to 5 in declaration order and converts between
 * them. GsPen reads and writes its style through these values.
 */
package com.zalnero.kernel;

public enum GsPenStyle {
  eSolidLine,
  eDashLine,
  eDotLine,
  eDashDotLine,
  eDashDotDotLine,
  eCustomDashLine;

  public final int swigValue() {
    return swigValue;
  }

  public static GsPenStyle swigToEnum(int swigValue) {
    GsPenStyle[] swigValues = GsPenStyle.class.getEnumConstants();
    // Value 5 returns eCustomDashLine straight from the array. A negative value, or one of 6 or
    // more, fails the bounds check, matches nothing in the scan and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPenStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPenStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPenStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPenStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPenStyle(GsPenStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
