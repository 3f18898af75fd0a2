/*
 * Defines the outcomes a drag callback can report, each carried to native code as an int.
 * Declaration order fixes the values: IGNORE is 0, STOP 1, MODIFY 2 and DELETE 3.
 */
package com.zalnero.android.core.layers;

public enum VectorElementDragResult {
  VECTOR_ELEMENT_DRAG_RESULT_IGNORE,
  VECTOR_ELEMENT_DRAG_RESULT_STOP,
  VECTOR_ELEMENT_DRAG_RESULT_MODIFY,
  VECTOR_ELEMENT_DRAG_RESULT_DELETE;

  public final int swigValue() {
    return swigValue;
  }

  public static VectorElementDragResult swigToEnum(int swigValue) {
    VectorElementDragResult[] swigValues = VectorElementDragResult.class.getEnumConstants();
    // For 2 the fast path returns MODIFY directly. A negative or too-large value fails the bounds
    // check, finds nothing in the scan and ends in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VectorElementDragResult() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VectorElementDragResult(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past an explicit value so that a following no-argument constant continues
    // from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VectorElementDragResult(VectorElementDragResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
