/*
 * Maps integer simplify result codes to three constants, numbered 0, 1 and 2 in declaration order.
 * swigToEnum turns a native code into a constant, and swigValue gives the code to send back.
 */
package com.zalnero.kernel;

public enum GsGeometrySimplifyResult {
  eSimplifySucceed,
  eSimplifyFaild,
  eSimplefyDegenerated;

  public final int swigValue() {
    return swigValue;
  }

  public static GsGeometrySimplifyResult swigToEnum(int swigValue) {
    GsGeometrySimplifyResult[] swigValues = GsGeometrySimplifyResult.class.getEnumConstants();
    // Fast path: when a code matches its array position, it indexes the array directly; otherwise
    // the code falls back to a scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsGeometrySimplifyResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsGeometrySimplifyResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsGeometrySimplifyResult() {
    // Each constant without an explicit code takes the next counter value, so the three constants
    // get 0, 1 and 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsGeometrySimplifyResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsGeometrySimplifyResult(GsGeometrySimplifyResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
