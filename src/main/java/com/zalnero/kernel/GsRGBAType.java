/*
 * Enumerates pixel channel layouts for 32-bit and 24-bit colour. The layouts map to and from the
 * integer codes used across JNI.
 */
package com.zalnero.kernel;

public enum GsRGBAType {
  eBGRA32,
  eABGR32,
  eRGBA32,
  eARGB32,
  eRGB24,
  eBGR24;
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * Codes equal list positions here, so the direct index path resolves them. For example,
   * swigToEnum(4) checks swigValues[4] = eRGB24, whose code is 4, and returns it. Unknown codes
   * fall through the scan to IllegalArgumentException.
   */
  public static GsRGBAType swigToEnum(int swigValue) {
    GsRGBAType[] swigValues = GsRGBAType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRGBAType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRGBAType.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private GsRGBAType() {
    // Each constant uses this constructor, so codes run from 0 to 5 in declaration order.
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private GsRGBAType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private GsRGBAType(GsRGBAType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
