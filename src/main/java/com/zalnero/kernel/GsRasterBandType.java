/*
 * Maps raster band kinds to the integers passed to native code and back. eUndefinedBand is pinned
 * to 0, which sets the shared counter to 1. Each later constant without an argument takes the
 * counter and bumps it, so eGrayIndexBand is 1 and eYCbCr_CrBand is 16.
 */
package com.zalnero.kernel;

public enum GsRasterBandType {
  eUndefinedBand(0),
  eGrayIndexBand,
  ePaletteIndexBand,
  eRedBand,
  eGreenBand,
  eBlueBand,
  eAlphaBand,
  eHueBand,
  eSaturationBand,
  eLightnessBand,
  eCyanBand,
  eMagentaBand,
  eYellowBand,
  eBlackBand,
  eYCbCr_YBand,
  eYCbCr_CbBand,
  eYCbCr_CrBand;

  public final int swigValue() {
    return swigValue;
  }

  public static GsRasterBandType swigToEnum(int swigValue) {
    GsRasterBandType[] swigValues = GsRasterBandType.class.getEnumConstants();
    // Fast path: swigToEnum(3) reads index 3 and finds eRedBand carrying 3. A value such as -1
    // misses both this check and the scan, and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRasterBandType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRasterBandType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsRasterBandType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsRasterBandType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsRasterBandType(GsRasterBandType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
