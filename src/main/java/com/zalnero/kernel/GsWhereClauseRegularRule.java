/*
 * Numbers rule switches for the where-clause writer so that they can be passed across JNI as ints.
 * The constants use the no-argument constructor, so they count up from 0 in declaration order:
 * eIsNULL2NullCharacter is 0 and eIsFieldName2Upper is 8.
 */
package com.zalnero.kernel;

public enum GsWhereClauseRegularRule {
  eIsNULL2NullCharacter,
  eAddTimeFuncation,
  eAddTimeFuncation2,
  eAddFieldQuotationMarks,
  eIsRemoveNumberStringQuotationMarks,
  eIsAsteriskReplacePercentMarks,
  eIsAddTablePrefixMarks2Field,
  eIsRemoveSingleQuotesTimeField,
  eIsFieldName2Upper;

  public final int swigValue() {
    return swigValue;
  }

  public static GsWhereClauseRegularRule swigToEnum(int swigValue) {
    GsWhereClauseRegularRule[] swigValues = GsWhereClauseRegularRule.class.getEnumConstants();
    // Fast path for when an ordinal equals its value, which holds for every constant here; for
    // example 6 gives eIsAddTablePrefixMarks2Field.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    }
    
		// Linear search, used only when the indexed lookup does not match.
		for (GsWhereClauseRegularRule swigEnum : swigValues) {
			if (swigEnum.swigValue == swigValue) {
				return swigEnum;
			}
		}

    // Reached for values outside 0..8, such as -1 or 9.
    throw new IllegalArgumentException("No enum " + GsWhereClauseRegularRule.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsWhereClauseRegularRule() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsWhereClauseRegularRule(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsWhereClauseRegularRule(GsWhereClauseRegularRule swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested holder because an enum constructor may not read or write the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
