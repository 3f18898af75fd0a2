/*
 * Maps three line cap constants to fixed integer codes and converts codes back to constants
 * through swigToEnum.
 */
package com.zalnero.kernel;

public enum GsLineCapStyle {
  eLineCapButt(0x200),
  eLineCapRound(0x0),
  eLineCapSquare(0x100);

  public final int swigValue() {
    return swigValue;
  }

  public static GsLineCapStyle swigToEnum(int swigValue) {
    GsLineCapStyle[] swigValues = GsLineCapStyle.class.getEnumConstants();
    // The fast path treats the code as an array index. For code 0, index 0 holds eLineCapButt
    // (0x200), so the check fails and the scan finds eLineCapRound. Code 0x100 is past the
    // three-element array, so it goes straight to the scan. A code that matches no constant throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsLineCapStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsLineCapStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsLineCapStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsLineCapStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsLineCapStyle(GsLineCapStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
