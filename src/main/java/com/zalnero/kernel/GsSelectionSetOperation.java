/*
 * Gives the four set operations the int codes 0 to 3 in declaration order, because each uses the
 * no-argument constructor, which takes SwigNext.next and then increments it. swigToEnum maps a
 * code back to its constant.
 */
package com.zalnero.kernel;

public enum GsSelectionSetOperation {
  eSelectionSetUnion, eSelectionSetIntersection, eSelectionSetDifference, eSelectionSetSymDifference;

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static GsSelectionSetOperation swigToEnum(int swigValue) {
    GsSelectionSetOperation[] swigValues = GsSelectionSetOperation.class
        .getEnumConstants();
    // For these constants the code equals the index, so codes 0 to 3 return here; any other code
    // falls through the loop and throws.
    if (swigValue < swigValues.length && swigValue >= 0
        && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    }
    for (GsSelectionSetOperation swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum "
        + GsSelectionSetOperation.class + " with value " + swigValue);
  }

  GsSelectionSetOperation() {
    this.swigValue = SwigNext.next++;
  }

  GsSelectionSetOperation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  GsSelectionSetOperation(GsSelectionSetOperation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  /**
   * The counter lives in a nested class because Java forbids enum constructors from reading the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
