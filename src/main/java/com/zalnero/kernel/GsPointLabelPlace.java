/*
 * Java mirror of a native enumeration of eight label positions around a point, coded 0 to 7 in
 * declaration order, from eRight as 0 to eBottomRight as 7; codes cross JNI through swigValue and
 * swigToEnum.
 */
package com.zalnero.kernel;

public enum GsPointLabelPlace {
  eRight,
  eLeft,
  eTop,
  eBottom,
  eTopLeft,
  eTopRight,
  eBottomLeft,
  eBottomRight;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Uses the code as an array index when that constant matches, else scans; codes outside 0 to 7
   * throw IllegalArgumentException.
   */
  public static GsPointLabelPlace swigToEnum(int swigValue) {
    GsPointLabelPlace[] swigValues = GsPointLabelPlace.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPointLabelPlace swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPointLabelPlace.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPointLabelPlace() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPointLabelPlace(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPointLabelPlace(GsPointLabelPlace swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
