/*
 * Lists fill patterns as integer codes that are exchanged with kernelJNI. No constant gives an
 * explicit value, so the codes count up from 0 in declaration order: eHorizontalBrush is 0 and
 * eSolidBrush is 7.
 */
package com.zalnero.kernel;

//----------------------------------------------------------------------
// Title: GsBrushStyle.java
//----------------------------------------------------------------------

public enum GsBrushStyle {
  eHorizontalBrush,
  eVerticalBrush,
  eFdiagonalBrush,
  eBdiagonalBrush,
  eCrossBrush,
  eDiagCrossBrush,
  eEmptyBrush,
  eSolidBrush;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code that equals its position is returned straight from the array. Any other code falls back
   * to a scan, and a code that matches nothing, such as 8, throws IllegalArgumentException.
   */
  public static GsBrushStyle swigToEnum(int swigValue) {
    GsBrushStyle[] swigValues = GsBrushStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsBrushStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsBrushStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsBrushStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsBrushStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsBrushStyle(GsBrushStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
