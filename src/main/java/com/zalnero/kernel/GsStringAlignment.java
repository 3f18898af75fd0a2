/*
 * Mirrors a native string alignment enumeration. eStringAlignmentNear takes the counter's starting
 * value, 0, while Center and Far pass 1 and 2 explicitly, each setting the counter to one past its
 * value.
 */
package com.zalnero.kernel;

public enum GsStringAlignment {
  eStringAlignmentNear,
  eStringAlignmentCenter(1),
  eStringAlignmentFar(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because values equal positions, swigToEnum(2) returns eStringAlignmentFar from the array
   * directly. Anything outside 0 to 2 fails the scan and throws IllegalArgumentException.
   */
  public static GsStringAlignment swigToEnum(int swigValue) {
    GsStringAlignment[] swigValues = GsStringAlignment.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsStringAlignment swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsStringAlignment.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsStringAlignment() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Used by constants given an explicit number; any later unnumbered constant would continue from
   * swigValue plus one.
   */
  @SuppressWarnings("unused")
  private GsStringAlignment(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsStringAlignment(GsStringAlignment swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
