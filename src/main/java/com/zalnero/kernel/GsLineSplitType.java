/*
 * Mirrors a native set of line split modes, pairing each constant with the int passed across JNI.
 */
package com.zalnero.kernel;

public enum GsLineSplitType {
  eNoneSplit(0),
  eLineSplitByPoint(1),
  eLineSplitByPointAndLine(2),
  /**
   * Declared without a value, so the no-argument constructor gives it SwigNext.next. The preceding
   * constant set that counter to 2 + 1 = 3.
   */
  eTopologyProcessing;

  public final int swigValue() {
    return swigValue;
  }

  public static GsLineSplitType swigToEnum(int swigValue) {
    GsLineSplitType[] swigValues = GsLineSplitType.class.getEnumConstants();
    // Tries the value as an array index first and then falls back to a scan. It throws
    // IllegalArgumentException when no constant matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsLineSplitType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsLineSplitType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsLineSplitType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsLineSplitType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsLineSplitType(GsLineSplitType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits outside the enum because enum constructors may not read the enum's own static
   * fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
