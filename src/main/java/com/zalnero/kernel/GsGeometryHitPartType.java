/*
 * Names hit-test part kinds with fixed integer codes 0, 1, 4, 8, 16, 32 and 64, and converts
 * between each constant and its code for native calls.
 */
package com.zalnero.kernel;

public enum GsGeometryHitPartType {
  eGeometryPartNone(0),
  eGeometryPartVertex(1),
  eGeometryPartBoundary(4),
  eGeometryPartMidpoint(8),
  eGeometryPartEndpoint(16),
  eGeometryPartCentroid(32),
  eGeometryPartSurface(64);
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static GsGeometryHitPartType swigToEnum(int swigValue) {
    GsGeometryHitPartType[] swigValues = GsGeometryHitPartType.class.getEnumConstants();
    // The fast path indexes by code and holds only where position equals code, here for 0 and 1.
    // For code 4, index 4 holds eGeometryPartEndpoint (16), so the check fails and the loop
    // returns eGeometryPartBoundary. Codes such as 2 or 5 throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsGeometryHitPartType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsGeometryHitPartType.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private GsGeometryHitPartType() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private GsGeometryHitPartType(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code resets the counter so that any later constant without a code would continue
    // from code plus one.
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private GsGeometryHitPartType(GsGeometryHitPartType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}
