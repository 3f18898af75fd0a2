/*
 * Java mirror of a native fill-style enumeration; ePFS_Grid is pinned to 0 and the rest count on
 * from it, giving codes 0 to 3.
 */
package com.zalnero.kernel;

public enum GsPointFillStyle {
  /**
   * The explicit 0 sets the counter to 1, so ePFS_Triangle gets 1, ePFS_Random 2 and
   * ePFS_LabelPoint 3.
   */
  ePFS_Grid(0),
  ePFS_Triangle,
  ePFS_Random,
  ePFS_LabelPoint;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns directly when a constant's index equals its code, otherwise scans all constants; an
   * unknown code throws IllegalArgumentException.
   */
  public static GsPointFillStyle swigToEnum(int swigValue) {
    GsPointFillStyle[] swigValues = GsPointFillStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPointFillStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPointFillStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPointFillStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPointFillStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPointFillStyle(GsPointFillStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
