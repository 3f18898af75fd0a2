/*
 * Maps route query kinds to int codes for kernelJNI. The plain constants get 0 to 3 in order, so
 * eAuto is 0 and ePriceFirst is 3.
 */
package com.zalnero.kernel;

public enum GsRouteQueryType {
  eAuto,
  eDistanceFirst,
  eTimeFirst,
  ePriceFirst;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code that is in range and matches its constant returns at once. Otherwise all constants are
   * scanned, and an unknown code such as -1 or 4 raises IllegalArgumentException.
   */
  public static GsRouteQueryType swigToEnum(int swigValue) {
    GsRouteQueryType[] swigValues = GsRouteQueryType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRouteQueryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRouteQueryType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsRouteQueryType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsRouteQueryType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsRouteQueryType(GsRouteQueryType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
