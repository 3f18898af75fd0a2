/*
 * Mirrors a native stretch-type enumeration. All seven constants use the no-argument constructor,
 * so they take the values 0 through 6 in declaration order, from eNoneStrectch to ePercentClip.
 */
package com.zalnero.kernel;

public enum GsStrectchType {
  eNoneStrectch,
  eStandardDeviations,
  eMininumMaxinum,
  eCustom,
  eHistogramEqualize,
  eHistogramSpecification,
  ePercentClip;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes the constant array when the value is in range and matches, so for
   * example 3 gives eCustom. Otherwise it runs a linear scan, then throws IllegalArgumentException
   * for values such as 7 or -1.
   */
  public static GsStrectchType swigToEnum(int swigValue) {
    GsStrectchType[] swigValues = GsStrectchType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsStrectchType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsStrectchType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsStrectchType() {
    // Takes the counter's current value and advances it, numbering constants by position.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsStrectchType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsStrectchType(GsStrectchType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
