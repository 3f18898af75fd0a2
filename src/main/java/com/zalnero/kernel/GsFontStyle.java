package com.zalnero.kernel;

/**
 * Maps native integer font-style codes to Java constants and back. Values combine as bits:
 * BoldItalic 6 is Bold 2 plus Italic 4, and BlackItalic 5 is Black 1 plus Italic 4.
 */
public enum GsFontStyle {
  eFontStyleRegular(0),
  eFontStyleBlack(1),
  eFontStyleBold(2),
  eFontStyleItalic(4),
  eFontStyleBoldItalic(6),
  eFontStyleBlackItalic(5),
  eFontStyleUnderline(8),
  eFontStyleStrikeout(16);

  public final int swigValue() {
    return swigValue;
  }

  public static GsFontStyle swigToEnum(int swigValue) {
    GsFontStyle[] swigValues = GsFontStyle.class.getEnumConstants();
    // Fast path: valid only when a constant's position equals its value. For example, 2 finds
    // eFontStyleBold at index 2, but 6 hits eFontStyleUnderline (value 8) and falls through to the
    // scan, which finds eFontStyleBoldItalic.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsFontStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes with no constant, such as 3 (Black plus Bold), end up here.
    throw new IllegalArgumentException("No enum " + GsFontStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsFontStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsFontStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsFontStyle(GsFontStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A separate holder is needed because enum constructors may not touch the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
