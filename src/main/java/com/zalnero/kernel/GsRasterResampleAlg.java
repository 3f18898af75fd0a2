/*
 * Maps raster resampling methods to native integer codes 0 to 7, with a reverse lookup from a code
 * to its constant.
 */
package com.zalnero.kernel;

public enum GsRasterResampleAlg {
  eNearestNeighbour(0),
  eBilinear(1),
  eCubic(2),
  eCubicSpline(3),
  eLanczos(4),
  eAverage(5),
  eMode(6),
  eGauss(7);

  public final int swigValue() {
    return swigValue;
  }

  public static GsRasterResampleAlg swigToEnum(int swigValue) {
    GsRasterResampleAlg[] swigValues = GsRasterResampleAlg.class.getEnumConstants();
    // Codes here equal the constants' positions, so any valid code hits this direct index. For
    // example, swigToEnum(3) returns eCubicSpline without looping, while 8 or -1 skip it, find no
    // match in the loop and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRasterResampleAlg swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRasterResampleAlg.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsRasterResampleAlg() {
    // The constructor without a code uses the running counter, which each explicit code has set to
    // that code plus one.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsRasterResampleAlg(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsRasterResampleAlg(GsRasterResampleAlg swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
