/*
 * Lists the panning modes that Options exchanges with native code as ints, converting through
 * swigValue and swigToEnum. All three constants use the counting constructor, so they hold 0, 1
 * and 2.
 */
package com.zalnero.android.core.components;

public enum PanningMode {
  PANNING_MODE_FREE,
  PANNING_MODE_STICKY,
  PANNING_MODE_STICKY_FINAL;
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * First tries the array index equal to the value, so 1 finds PANNING_MODE_STICKY directly. On a
   * miss it scans every constant, and a value such as 5 ends in IllegalArgumentException.
   */
  public static PanningMode swigToEnum(int swigValue) {
    PanningMode[] swigValues = PanningMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PanningMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PanningMode.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private PanningMode() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private PanningMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private PanningMode(PanningMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
  
}
