/*
 * Lists the operations an expression node can apply: logical, comparison, arithmetic, string,
 * aggregate, cast and custom function. Each constant is paired with an integer swigValue that
 * carries it across kernelJNI. Every constant uses the no-argument constructor, so the values run
 * from 0 for eExpression_OR to 27 for eExpression_CUSTOM_FUNC in declaration order.
 */
package com.zalnero.kernel;

public enum GsExpressionOperationType {
  eExpression_OR,
  eExpression_AND,
  eExpression_NOT,
  eExpression_EQ,
  eExpression_NE,
  eExpression_GE,
  eExpression_LE,
  eExpression_LT,
  eExpression_GT,
  eExpression_LIKE,
  eExpression_ISNULL,
  eExpression_IN,
  eExpression_BETWEEN,
  eExpression_ADD,
  eExpression_SUBTRACT,
  eExpression_MULTIPLY,
  eExpression_DIVIDE,
  eExpression_MODULUS,
  eExpression_CONCAT,
  eExpression_SUBSTR,
  eExpression_HSTORE_GET_VALUE,
  eExpression_AVG,
  eExpression_MIN,
  eExpression_MAX,
  eExpression_COUNT,
  eExpression_SUM,
  eExpression_CAST,
  eExpression_CUSTOM_FUNC;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * First tries the value as an array index, which succeeds whenever values are sequential, as
   * here (3 gives eExpression_EQ directly). Otherwise it scans every constant and throws if none
   * matches, for example for -1 or 28.
   */
  public static GsExpressionOperationType swigToEnum(int swigValue) {
    GsExpressionOperationType[] swigValues = GsExpressionOperationType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsExpressionOperationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsExpressionOperationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsExpressionOperationType() {
    // The counter lives in the nested SwigNext class because enum constructors may not read the
    // enum's own static fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsExpressionOperationType(int swigValue) {
    this.swigValue = swigValue;
    // Any implicit constant that follows continues from this explicit value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsExpressionOperationType(GsExpressionOperationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
