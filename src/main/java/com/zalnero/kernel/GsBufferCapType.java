/*
 * Names three cap kinds that are passed to kernelJNI as codes: eBufferRoundCap is 0,
 * eBufferFlatCap is 1 and eBufferSquareCap is 2. The counter in SwigNext assigns these codes
 * because no constant sets one.
 */
package com.zalnero.kernel;

public enum GsBufferCapType {
  eBufferRoundCap,
  eBufferFlatCap,
  eBufferSquareCap;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code outside 0 to 2, such as 3, fails both the index check and the scan, and then throws
   * IllegalArgumentException.
   */
  public static GsBufferCapType swigToEnum(int swigValue) {
    GsBufferCapType[] swigValues = GsBufferCapType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsBufferCapType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsBufferCapType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsBufferCapType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsBufferCapType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsBufferCapType(GsBufferCapType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
