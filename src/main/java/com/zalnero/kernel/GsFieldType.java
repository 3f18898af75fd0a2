/*
 * Maps native field type codes to Java constants. No constant takes an argument, so codes run from
 * 0 for eErrorType to 11 for eDateType, matching each constant's position.
 */
package com.zalnero.kernel;

public enum GsFieldType {
  eErrorType,
  eBoolType,
  eIntType,
  eUIntType,
  eInt64Type,
  eUInt64Type,
  eStringType,
  eBlobType,
  eFloatType,
  eDoubleType,
  eGeometryType,
  eDateType;

  public final int swigValue() {
    return swigValue;
  }

  public static GsFieldType swigToEnum(int swigValue) {
    GsFieldType[] swigValues = GsFieldType.class.getEnumConstants();
    // Because codes equal positions, every valid code is found on the direct path. Codes such as
    // -1 or 12 miss the scan as well and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsFieldType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsFieldType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsFieldType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsFieldType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsFieldType(GsFieldType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
