/*
 * Lists two temporal query modes with integer codes for the native side: eOnTime is 0 and
 * eFromTime is 1, because both use the counting constructor starting from zero.
 */
package com.zalnero.kernel;

public enum GsTemporalQueryType {
  eOnTime,
  eFromTime;

  public final int swigValue() {
    return swigValue;
  }

  public static GsTemporalQueryType swigToEnum(int swigValue) {
    GsTemporalQueryType[] swigValues = GsTemporalQueryType.class.getEnumConstants();
    // Direct index when the code matches its position, so 1 returns eFromTime at once. Otherwise
    // all constants are scanned, and a code such as 2 or -1 ends in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsTemporalQueryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsTemporalQueryType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsTemporalQueryType() {
    // Takes the current counter value as this constant's code and advances it for the next
    // constant.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsTemporalQueryType(int swigValue) {
    this.swigValue = swigValue;
    // Constants declared after one with an explicit code continue counting from that code plus
    // one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsTemporalQueryType(GsTemporalQueryType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Kept in a nested class because an enum constructor may not read the enum's own static
     * fields.
     */
    private static int next = 0;
  }
}
