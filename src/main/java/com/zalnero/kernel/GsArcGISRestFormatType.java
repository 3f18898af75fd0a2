/*
 * Maps the REST format kinds to int codes for kernelJNI and back. Every constant uses the
 * no-argument constructor, so codes follow declaration order: eDefault 0, eMapCache 1,
 * eDynamicLayer 2.
 */
package com.zalnero.kernel;

public enum GsArcGISRestFormatType {
  eDefault,
  eMapCache,
  eDynamicLayer;

  public final int swigValue() {
    return swigValue;
  }

  public static GsArcGISRestFormatType swigToEnum(int swigValue) {
    GsArcGISRestFormatType[] swigValues = GsArcGISRestFormatType.class.getEnumConstants();
    // When the code is a valid index holding that same code, it returns directly, so 1 gives
    // eMapCache. Otherwise all constants are scanned, and a code such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsArcGISRestFormatType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsArcGISRestFormatType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsArcGISRestFormatType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsArcGISRestFormatType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsArcGISRestFormatType(GsArcGISRestFormatType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
