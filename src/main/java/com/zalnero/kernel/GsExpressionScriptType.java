/*
 * Names the script kinds an executor can report, eUnKonwn, eLua and ePython, with values 0, 1 and
 * 2 from the sequential counter. swigValue and swigToEnum map these constants to and from
 * integers.
 */
package com.zalnero.kernel;

public enum GsExpressionScriptType {
  eUnKonwn,
  eLua,
  ePython;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value in range is returned by index, so 2 gives ePython; any value outside 0 to 2 falls
   * through the scan and throws.
   */
  public static GsExpressionScriptType swigToEnum(int swigValue) {
    GsExpressionScriptType[] swigValues = GsExpressionScriptType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsExpressionScriptType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsExpressionScriptType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsExpressionScriptType() {
    // Each implicit constant takes the current counter value and advances it by one.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsExpressionScriptType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsExpressionScriptType(GsExpressionScriptType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
