/*
 * Maps the native codes for billboard scaling to Java constants, numbered by the shared SwigNext
 * counter in declaration order and turned back into constants by swigToEnum.
 */
package com.zalnero.android.core.styles;

/**
 * How a billboard's size follows the view.
 */
public enum BillboardScaling {
  BILLBOARD_SCALING_WORLD_SIZE,
  BILLBOARD_SCALING_SCREEN_SIZE,
  BILLBOARD_SCALING_CONST_SCREEN_SIZE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The direct lookup works only while codes equal positions; for example WORLD_SIZE is 0 and
   * CONST_SCREEN_SIZE is 2. Any other code falls back to a linear scan and, if nothing matches, to
   * an IllegalArgumentException.
   */
  public static BillboardScaling swigToEnum(int swigValue) {
    BillboardScaling[] swigValues = BillboardScaling.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (BillboardScaling swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + BillboardScaling.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private BillboardScaling() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private BillboardScaling(int swigValue) {
    // Moves the counter past an explicit code, so a later no-argument constant continues from it;
    // an explicit 5 would make the next one 6.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private BillboardScaling(BillboardScaling swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
