/*
 * Maps the two triangulation kinds to integer codes used on the native side. Neither constant
 * gives a code, so each takes SwigNext.next in turn: 0, then 1. swigToEnum turns a code back into
 * its constant.
 */
package com.zalnero.kernel;

public enum GsTriangulationType {
  eDelaunayTriangulation,
  ePolygonTriangulation;

  public final int swigValue() {
    return swigValue;
  }

  public static GsTriangulationType swigToEnum(int swigValue) {
    GsTriangulationType[] swigValues = GsTriangulationType.class.getEnumConstants();
    // Codes equal declaration indexes here, so code 1 is found at index 1 without the loop below,
    // and any other code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsTriangulationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsTriangulationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsTriangulationType() {
    // The counter lives in a holder class because enum constructors may not read the enum's own
    // static fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsTriangulationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsTriangulationType(GsTriangulationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
