/*
 * Java mirror of a native priority enumeration whose integer codes cross JNI; with no explicit
 * values the four constants take codes 0 to 3 in declaration order, eAbandonPriority being 0.
 */
package com.zalnero.kernel;

public enum GsPlaceOrderPriority {
  eAbandonPriority,
  eHighPriority,
  eMiddlePriority,
  eLowPriority;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, then scans all constants; a code no constant
   * carries, such as 4 or -1, throws IllegalArgumentException.
   */
  public static GsPlaceOrderPriority swigToEnum(int swigValue) {
    GsPlaceOrderPriority[] swigValues = GsPlaceOrderPriority.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPlaceOrderPriority swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPlaceOrderPriority.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPlaceOrderPriority() {
    // Takes the next free code from the counter and advances it, so codes follow declaration
    // order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPlaceOrderPriority(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPlaceOrderPriority(GsPlaceOrderPriority swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
