/*
 * Lists raster color models with the integers used in native calls; without explicit values the
 * constants count from 0, so eGrayColorType is 0 and eHLSColorType is 3.
 */
package com.zalnero.kernel;

public enum GsRasterColorType {
  eGrayColorType,
  eRGBColorType,
  eCMYKColorType,
  eHLSColorType;

  public final int swigValue() {
    return swigValue;
  }

  public static GsRasterColorType swigToEnum(int swigValue) {
    GsRasterColorType[] swigValues = GsRasterColorType.class.getEnumConstants();
    // The constant at index swigValue is tried first, then all constants are scanned. A value no
    // constant carries, such as 4, throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRasterColorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRasterColorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsRasterColorType() {
    // Post-increment gives this constant the current count and advances it for the next constant.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsRasterColorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsRasterColorType(GsRasterColorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
