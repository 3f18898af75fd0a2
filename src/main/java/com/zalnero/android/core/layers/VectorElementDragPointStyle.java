/*
 * Lists the styles a drag point can take and maps each one to the int used by native code. All
 * five constants use the no-argument constructor, so they get the values 0 to 4 in declaration
 * order. swigToEnum turns such an int back into its constant.
 */
package com.zalnero.android.core.layers;

public enum VectorElementDragPointStyle {
  VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_START,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_END;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, so 3 gives START at once. If the constant at that
   * index carries another value, it scans all constants, and it throws when none matches, for
   * example for -1 or 5.
   */
  public static VectorElementDragPointStyle swigToEnum(int swigValue) {
    VectorElementDragPointStyle[] swigValues = VectorElementDragPointStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragPointStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragPointStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle() {
    // Reads and then bumps the shared counter, so NORMAL gets 0 and VIRTUAL gets 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle(VectorElementDragPointStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
