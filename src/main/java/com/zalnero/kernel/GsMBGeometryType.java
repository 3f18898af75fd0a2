/*
 * Maps geometry kinds to fixed integer codes and back: swigValue gives a constant's code, and
 * swigToEnum turns a code into a constant. The constructors keep SwigNext.next one past the last
 * code used, so an entry declared without a code would take the next number.
 */
package com.zalnero.kernel;

public enum GsMBGeometryType {
  eMB_UNKNOWN(0),
  eMB_POINT(1),
  eMB_LINESTRING(2),
  eMB_POLYGON(3);
  
  public final int swigValue() {
    return swigValue;
  }
  
  @SuppressWarnings("unchecked")
	public static GsMBGeometryType swigToEnum(int swigValue) {
    GsMBGeometryType[] swigValues = GsMBGeometryType.class.getEnumConstants();
    // Fast path: the codes here equal the ordinals 0 to 3, so code 2 indexes straight to
    // eMB_LINESTRING. The scan below covers constants whose code differs from their position, and
    // an unmatched code such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsMBGeometryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsMBGeometryType.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
	private GsMBGeometryType() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
	private GsMBGeometryType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
	private GsMBGeometryType(GsMBGeometryType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}
