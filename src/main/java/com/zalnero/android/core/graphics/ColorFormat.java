/*
 * Maps each pixel layout to a fixed integer that crosses the native boundary. swigToEnum turns
 * such an integer back into a constant, and each constant here gets its value from the
 * explicit-value constructor.
 */
package com.zalnero.android.core.graphics;

/**
 * Pixel layout of a bitmap.
 */
public enum ColorFormat {
  COLOR_FORMAT_UNSUPPORTED(0),
  COLOR_FORMAT_GRAYSCALE(0x1909),
  COLOR_FORMAT_GRAYSCALE_ALPHA(0x190A),
  COLOR_FORMAT_RGB(0x1907),
  COLOR_FORMAT_RGBA(0x1908),
  COLOR_FORMAT_BGRA(0x80E1),
  COLOR_FORMAT_RGBA_4444(0x8033),
  COLOR_FORMAT_RGB_565(0x8D62);

  public final int swigValue() {
    return swigValue;
  }

  public static ColorFormat swigToEnum(int swigValue) {
    ColorFormat[] swigValues = ColorFormat.class.getEnumConstants();
    // The fast path applies when a value equals its position. swigToEnum(0) returns
    // COLOR_FORMAT_UNSUPPORTED at once, while 0x1907 is not below the length 8 and falls through
    // to the scan, which finds COLOR_FORMAT_RGB.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ColorFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An integer that matches no constant throws instead of returning null.
    throw new IllegalArgumentException("No enum " + ColorFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ColorFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ColorFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ColorFormat(ColorFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not read their own enum's
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
