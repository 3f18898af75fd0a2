/*
 * Maps the REST server kinds to int codes for kernelJNI and back. Every constant uses the
 * no-argument constructor, so codes follow declaration order: eMapServer 0, eImageServer 1,
 * eUnknownServer 2.
 */
package com.zalnero.kernel;

public enum GsArcGISRestServerType {
  eMapServer,
  eImageServer,
  eUnknownServer;

  public final int swigValue() {
    return swigValue;
  }

  public static GsArcGISRestServerType swigToEnum(int swigValue) {
    GsArcGISRestServerType[] swigValues = GsArcGISRestServerType.class.getEnumConstants();
    // When the code is a valid index holding that same code, it returns directly, so 2 gives
    // eUnknownServer. Otherwise all constants are scanned, and a code such as -1 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsArcGISRestServerType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsArcGISRestServerType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsArcGISRestServerType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsArcGISRestServerType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsArcGISRestServerType(GsArcGISRestServerType swigEnum) {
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
