/*
 * Maps edge cost kinds to the int codes kernelJNI uses: swigValue gives the code, and swigToEnum
 * turns a code back into a constant.
 */
package com.zalnero.kernel;

public enum GsRouteEdgeCostType {
  eNoCharge,
  eMileage,
  eIntegratedTicketing;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, then scans all constants, and throws if none match: 1
   * gives eMileage, while 5 throws.
   */
  public static GsRouteEdgeCostType swigToEnum(int swigValue) {
    GsRouteEdgeCostType[] swigValues = GsRouteEdgeCostType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRouteEdgeCostType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRouteEdgeCostType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsRouteEdgeCostType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsRouteEdgeCostType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsRouteEdgeCostType(GsRouteEdgeCostType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter is nested because enum constructors may not read the enum's own non-constant
   * statics. The plain constants take 0, 1 and 2.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
