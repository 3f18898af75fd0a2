/*
 * Maps three raster display styles to the integer codes the native library uses, with a lookup
 * back from a code to its constant. The codes are 1, 2 and 4, so they do not match the constants'
 * ordinal positions.
 */
package com.zalnero.kernel;

public enum GsRasterLayerShowStyle {
  eShowRaster(1),
  eShowBoundary(2),
  eShowFootPrint(4);

  public final int swigValue() {
    return swigValue;
  }

  public static GsRasterLayerShowStyle swigToEnum(int swigValue) {
    GsRasterLayerShowStyle[] swigValues = GsRasterLayerShowStyle.class.getEnumConstants();
    // This fast path only works when a code equals its constant's position. Here swigToEnum(1)
    // finds eShowBoundary at index 1, whose code is 2, so the check fails. The loop then finds
    // eShowRaster. A code of 3 matches nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRasterLayerShowStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRasterLayerShowStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsRasterLayerShowStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsRasterLayerShowStyle(int swigValue) {
    this.swigValue = swigValue;
    // Each explicit code resets the counter, so a constant added later without a code would get
    // the previous code plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsRasterLayerShowStyle(GsRasterLayerShowStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
