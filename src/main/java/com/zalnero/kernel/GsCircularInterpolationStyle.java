/*
 * Maps the three arc interpolation modes to integer codes used by the native layer. Constants
 * declared without arguments take consecutive codes from the shared counter, so here they are 0, 1
 * and 2, and swigToEnum turns a code back into its constant.
 */
package com.zalnero.kernel;

/**
 * 圆弧插值方式
 */
public enum GsCircularInterpolationStyle {
  /**
   * 不进行插值，此时将圆弧当成一个几何段
   */
  eDoNotInterpolationStyle,
  /**
   * 按弧度角度等分插值
   */
  eInterpolationByAngle,
  /**
   * 按距离等分插值
   */
  eInterpolationByDistance;

  public final int swigValue() {
    return swigValue;
  }

  public static GsCircularInterpolationStyle swigToEnum(int swigValue) {
    GsCircularInterpolationStyle[] swigValues = GsCircularInterpolationStyle.class.getEnumConstants();
    // Fast path: when a code equals its declaration position, such as 2 for
    // eInterpolationByDistance, the constant is taken directly by index.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan for codes that differ from positions; an unmatched code such as 5 reaches the
    // exception.
    for (GsCircularInterpolationStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsCircularInterpolationStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsCircularInterpolationStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsCircularInterpolationStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsCircularInterpolationStyle(GsCircularInterpolationStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
