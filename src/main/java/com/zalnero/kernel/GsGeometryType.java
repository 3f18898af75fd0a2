/*
 * Lists twelve geometry kinds whose integer codes run from 0 to 11, assigned in declaration order
 * by the counter in SwigNext. swigToEnum maps a native code back to a constant, and swigValue maps
 * a constant to its code. Because of this, inserting or reordering constants shifts the codes
 * exchanged with native code.
 */
package com.zalnero.kernel;

public enum GsGeometryType {
  eGeometryTypeUnknown,
  eGeometryTypePoint,
  eGeometryTypePath,
  eGeometryTypePolygon,
  eGeometryTypeCollection,
  eGeometryTypeMultiPoint,
  eGeometryTypePolyline,
  eGeometryTypeAnnotation,
  eGeometryTypeEnvelope,
  eGeometryTypeLine,
  eGeometryTypeCircleArc,
  eGeometryTypeRing;

  public final int swigValue() {
    return swigValue;
  }

  public static GsGeometryType swigToEnum(int swigValue) {
    GsGeometryType[] swigValues = GsGeometryType.class.getEnumConstants();
    // For example, code 3 indexes eGeometryTypePolygon, whose code is also 3, so no scan is
    // needed.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsGeometryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only for codes outside 0 to 11, such as -1 or 12.
    throw new IllegalArgumentException("No enum " + GsGeometryType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsGeometryType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsGeometryType(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code also moves the counter, so any later constant without a code would continue
    // from this one plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsGeometryType(GsGeometryType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
