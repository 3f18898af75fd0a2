/*
 * Names the raster formats that can be created and gives each the integer passed to native code.
 * Values count from 0 in declaration order, so eGTiff is 1 and eIMG is 3.
 */
package com.zalnero.kernel;

public enum GsRasterCreateableFormat {
  eNSDTF_DOM,
  eGTiff,
  eVRT,
  eIMG;

  public final int swigValue() {
    return swigValue;
  }

  public static GsRasterCreateableFormat swigToEnum(int swigValue) {
    GsRasterCreateableFormat[] swigValues = GsRasterCreateableFormat.class.getEnumConstants();
    // The index shortcut works because each constant's value equals its position. Values outside 0
    // to 3 fall through the scan to the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRasterCreateableFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRasterCreateableFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsRasterCreateableFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsRasterCreateableFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsRasterCreateableFormat(GsRasterCreateableFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives here because enum constructors cannot touch the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
