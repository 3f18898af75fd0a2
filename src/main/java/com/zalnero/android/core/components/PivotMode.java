/*
 * Lists the two pivot modes that Options passes to native code as ints, converting through
 * swigValue and swigToEnum just as PanningMode does.
 */
package com.zalnero.android.core.components;

public enum PivotMode {
  PIVOT_MODE_TOUCHPOINT,
  PIVOT_MODE_CENTERPOINT;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static PivotMode swigToEnum(int swigValue) {
    PivotMode[] swigValues = PivotMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PivotMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PivotMode.class + " with value " + swigValue);
  }
  
  /**
   * The SwigNext counter starts at 0 and each no-argument constant takes the next value.
   * TOUCHPOINT is therefore 0 and CENTERPOINT is 1, matching the array positions that the
   * swigToEnum fast path checks.
   */
  @SuppressWarnings("unused")
  private PivotMode() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private PivotMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private PivotMode(PivotMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
  
}
