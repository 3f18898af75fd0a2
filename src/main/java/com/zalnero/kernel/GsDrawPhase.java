/*
 * Maps draw phases to the integer values native code uses, and swigToEnum turns such an integer
 * back into a constant.
 */
package com.zalnero.kernel;

public enum GsDrawPhase {
  /**
   * Draw Normal Phase
   */
  eDrawNormal(1),

  /**
   * Draw Selection Set Phase
   */
  eDrawSelectionSet(2);

  public final int swigValue() {
    return swigValue;
  }

  public static GsDrawPhase swigToEnum(int swigValue) {
    GsDrawPhase[] swigValues = GsDrawPhase.class.getEnumConstants();
    // The fast path treats the value as an array index, which never matches here because values
    // start at 1. swigToEnum(1) finds eDrawSelectionSet (value 2) at index 1, so the loop returns
    // eDrawNormal, while swigToEnum(0) matches nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsDrawPhase swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsDrawPhase.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsDrawPhase() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsDrawPhase(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsDrawPhase(GsDrawPhase swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The running counter lives in a nested class because enum constructors cannot touch the enum's
   * own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
