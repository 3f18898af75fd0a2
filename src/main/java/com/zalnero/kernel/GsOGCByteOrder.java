/*
 * Maps the two byte-order choices to the integer codes exchanged with kernelJNI. With no explicit
 * values, eXDR gets 0 and eNDR gets 1 from the SwigNext counter.
 */
package com.zalnero.kernel;

public enum GsOGCByteOrder {
  eXDR, eNDR;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, which works when codes match declaration order, and
   * otherwise scans every constant. An unmatched code such as 2 throws IllegalArgumentException.
   */
  public static GsOGCByteOrder swigToEnum(int swigValue) {
    GsOGCByteOrder[] swigValues = GsOGCByteOrder.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsOGCByteOrder swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsOGCByteOrder.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsOGCByteOrder() {
    // Each constant built this way takes the counter's current value and advances it, so codes
    // follow declaration order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsOGCByteOrder(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsOGCByteOrder(GsOGCByteOrder swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * The counter lives in a nested class because an enum's constructors cannot read the enum's
     * own non-constant static fields.
     */
    private static int next = 0;
  }
}
