/*
 * Enum whose constants carry the int the native side uses; swigToEnum maps such an int back to its
 * constant.
 */
package com.zalnero.android.core.ui;

/**
 * Part of an element a drag moves.
 */
public enum VectorElementDragMode {
  /**
   * Both use the no-argument constructor, so ELEMENT gets 0 and VERTEX gets 1 from the running
   * counter.
   */
  VECTOR_ELEMENT_DRAG_MODE_ELEMENT,
  VECTOR_ELEMENT_DRAG_MODE_VERTEX;

  public final int swigValue() {
    return swigValue;
  }

  public static VectorElementDragMode swigToEnum(int swigValue) {
    VectorElementDragMode[] swigValues = VectorElementDragMode.class.getEnumConstants();
    // Fast path: when constants are numbered by position, swigToEnum(1) finds VERTEX at index 1
    // directly. Otherwise every constant is scanned, and an unmatched value such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VectorElementDragMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VectorElementDragMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VectorElementDragMode(VectorElementDragMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum, because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
