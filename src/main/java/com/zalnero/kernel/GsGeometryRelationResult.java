/*
 * Three-valued relation outcome; the constants give no explicit code, so declaration order assigns
 * 0, 1 and 2.
 */
package com.zalnero.kernel;

public enum GsGeometryRelationResult {
  eIsFalse,
  eIsTrue,
  eUnFit;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static GsGeometryRelationResult swigToEnum(int swigValue) {
    GsGeometryRelationResult[] swigValues = GsGeometryRelationResult.class.getEnumConstants();
    // Codes equal positions here, so each valid code returns on the fast path; any other code
    // throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsGeometryRelationResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsGeometryRelationResult.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private GsGeometryRelationResult() {
    // Takes the current counter and increments it. The counter lives in a nested holder class
    // because Java forbids enum constructors from reading the enum's own non-constant static
    // fields.
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private GsGeometryRelationResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private GsGeometryRelationResult(GsGeometryRelationResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}
