/*
 * Mirrors a native seek-origin enumeration, where each constant carries the integer used across
 * kernelJNI. All three constants use the no-argument constructor, so SwigNext numbers them 0, 1
 * and 2 in declaration order.
 */
package com.zalnero.kernel;

public enum GsStreamSeekOrigin {
  eSet,
  eCurrent,
  eEnd;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, since positions and values match here: swigToEnum(1)
   * finds eCurrent at index 1 directly. Values outside 0 to 2 fall through to the scan and then
   * throw IllegalArgumentException.
   */
  public static GsStreamSeekOrigin swigToEnum(int swigValue) {
    GsStreamSeekOrigin[] swigValues = GsStreamSeekOrigin.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsStreamSeekOrigin swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsStreamSeekOrigin.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsStreamSeekOrigin() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsStreamSeekOrigin(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsStreamSeekOrigin(GsStreamSeekOrigin swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields. Each constructor advances it to one past the value it assigned.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
