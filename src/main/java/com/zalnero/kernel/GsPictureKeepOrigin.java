/*
 * Holds four constants with native integers 0, 1, 2 and 255 and converts between constants and
 * integers, as the other enums here do. GsPicturePointSymbol reads and writes its OriginalState
 * through these values.
 */
package com.zalnero.kernel;

public enum GsPictureKeepOrigin {
  ePictureNoKeep,
  ePictureKeepWidth,
  ePictureKeepHeight,
  ePictureKeepAll(255);

  public final int swigValue() {
    return swigValue;
  }

  public static GsPictureKeepOrigin swigToEnum(int swigValue) {
    GsPictureKeepOrigin[] swigValues = GsPictureKeepOrigin.class.getEnumConstants();
    // 255 is not below the array length of 4, so the fast path is skipped and the loop finds
    // ePictureKeepAll. For 3 the bounds check passes, but index 3 holds 255, so the code scans,
    // finds nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsPictureKeepOrigin swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsPictureKeepOrigin.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsPictureKeepOrigin() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsPictureKeepOrigin(int swigValue) {
    // Besides fixing this constant's value, it sets the counter to the value plus one, so a
    // constant added after ePictureKeepAll would get 256.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsPictureKeepOrigin(GsPictureKeepOrigin swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
