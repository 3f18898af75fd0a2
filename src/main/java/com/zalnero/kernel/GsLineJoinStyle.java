/*
 * Maps three line join constants to fixed integer codes, using the same lookup and counter scheme
 * as GsLineCapStyle.
 */
package com.zalnero.kernel;

public enum GsLineJoinStyle {
  eLineJoinMiter(0x2000),
  eLineJoinRound(0),
  eLineJoinBevel(0x1000);

  public final int swigValue() {
    return swigValue;
  }

  public static GsLineJoinStyle swigToEnum(int swigValue) {
    GsLineJoinStyle[] swigValues = GsLineJoinStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsLineJoinStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsLineJoinStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsLineJoinStyle() {
    // Enum constructors may not read the enum's own non-constant static fields, so the running
    // counter lives in the nested SwigNext class. Every constant here passes an explicit code, so
    // only the int constructor runs.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsLineJoinStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsLineJoinStyle(GsLineJoinStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
