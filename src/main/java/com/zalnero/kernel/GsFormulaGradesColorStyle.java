package com.zalnero.kernel;

/**
 * Maps native integer codes 0 to 3 to four formula styles for graded colours, used by
 * GsFixedGradsColor and GsFormulaGradsColor.
 */
public enum GsFormulaGradesColorStyle {
  eHSVFormula(0),
  eHFormula(1),
  eSFormula(2),
  eVFormula(3);

  public final int swigValue() {
    return swigValue;
  }

  public static GsFormulaGradesColorStyle swigToEnum(int swigValue) {
    GsFormulaGradesColorStyle[] swigValues = GsFormulaGradesColorStyle.class.getEnumConstants();
    // Values 0 to 3 sit at matching positions, so the index lookup always succeeds for them. Any
    // other value fails the check, finds no match in the scan, and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsFormulaGradesColorStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsFormulaGradesColorStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsFormulaGradesColorStyle() {
    // Auto-numbering continues from the last explicit value via SwigNext; every constant here
    // gives its value explicitly.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsFormulaGradesColorStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsFormulaGradesColorStyle(GsFormulaGradesColorStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum, because enum constructors cannot use the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
