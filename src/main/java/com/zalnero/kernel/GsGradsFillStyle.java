/*
 * Names four gradient fill styles whose codes 1 to 4 are set explicitly rather than by position.
 * swigToEnum maps a native code to a constant, and swigValue goes the other way.
 */
package com.zalnero.kernel;

public enum GsGradsFillStyle {
  eGFS_LINEAR(1),
  eGFS_RECTANGULAR(2),
  eGFS_CIRCULAR(3),
  eGFS_GFSBUFFERED(4);

  public final int swigValue() {
    return swigValue;
  }

  public static GsGradsFillStyle swigToEnum(int swigValue) {
    GsGradsFillStyle[] swigValues = GsGradsFillStyle.class.getEnumConstants();
    // Codes start at 1, so the fast path always misses. For example, code 2 finds eGFS_CIRCULAR at
    // index 2 with code 3 and falls to the scan, which returns eGFS_RECTANGULAR.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsGradsFillStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes 0 and 5 end here, since no constant carries them.
    throw new IllegalArgumentException("No enum " + GsGradsFillStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsGradsFillStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsGradsFillStyle(int swigValue) {
    this.swigValue = swigValue;
    // Setting an explicit code also resets the counter, so a following constant without a code
    // would get this code plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsGradsFillStyle(GsGradsFillStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
