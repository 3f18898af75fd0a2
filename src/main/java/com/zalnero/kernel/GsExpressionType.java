/*
 * Tells what kind of expression node is meant: a constant, a column reference or an operation,
 * with the integer values 0, 1 and 2 in that order.
 */
package com.zalnero.kernel;

public enum GsExpressionType {
  eExpression_CONSTANT,
  eExpression_COLUMN,
  eExpression_OPERATION;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The value 1 indexes straight to eExpression_COLUMN; a value such as 5 fails the bounds check,
   * matches nothing in the scan and throws.
   */
  public static GsExpressionType swigToEnum(int swigValue) {
    GsExpressionType[] swigValues = GsExpressionType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsExpressionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsExpressionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsExpressionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsExpressionType(int swigValue) {
    // Sets the counter so that a following implicit constant takes swigValue + 1.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsExpressionType(GsExpressionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
