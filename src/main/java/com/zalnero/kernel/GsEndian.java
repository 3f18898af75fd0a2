/*
 * Two byte-order constants, each carrying an int code that swigValue and swigToEnum convert to and
 * from.
 */
package com.zalnero.kernel;

public enum GsEndian {
  eBigEndian,
  eLittleEndian;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, then scans, then throws. With the default codes, 1
   * yields eLittleEndian on the first check, and 5 throws IllegalArgumentException.
   */
  public static GsEndian swigToEnum(int swigValue) {
    GsEndian[] swigValues = GsEndian.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsEndian swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsEndian.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsEndian() {
    // Constants declared without a code take the running counter, so eBigEndian gets 0 and
    // eLittleEndian gets 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsEndian(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsEndian(GsEndian swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
