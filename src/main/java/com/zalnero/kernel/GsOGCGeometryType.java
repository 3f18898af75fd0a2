/*
 * Lists geometry kinds with the integer codes passed to and from kernelJNI, which
 * GsOGCWriter.OGCGeometryType decodes. A constant without an argument takes one more than the
 * previous code. So eOGCGeometry through eOGCTIN run from 0 to 16, explicit codes 31 to 37 and 41
 * follow, and the Z variants start again at 1000.
 */
package com.zalnero.kernel;

public enum GsOGCGeometryType {
  eOGCGeometry,
  eOGCPoint,
  eOGCLineString,
  eOGCPolygon,
  eOGCMultiPoint,
  eOGCMultiLineString,
  eOGCMultiPolygon,
  eOGCGeometryCollection,
  eOGCCircularString,
  eOGCCompoundCurve,
  eOGCCurvePolygon,
  eOGCMultiCurve,
  eOGCMultiSurface,
  eOGCCurve,
  eOGCSurface,
  eOGCPolyhedralSurface,
  eOGCTIN,
  /**
   * An explicit code sets the counter to that code plus one. eOGCArcString is 31, so eOGCArc's own
   * 32 agrees with what the counter would give.
   */
  eOGCArcString(31),
  eOGCArc(32),
  eOGCCircle(33),
  eOGCArcStringByBulge(34),
  eOGCArcByBulge(35),
  eOGCBSPLineCurve(36),
  eOGCBezier(37),
  eOGCEnvelope(41),
  /**
   * Starts the Z series at 1000, so eOGCPointZ becomes 1001 and eOGCTINZ 1016, each exactly 1000
   * above its plain counterpart.
   */
  eOGCGeometryZ(1000),
  eOGCPointZ,
  eOGCLineStringZ,
  eOGCPolygonZ,
  eOGCMultiPointZ,
  eOGCMultiLineStringZ,
  eOGCMultiPolygonZ,
  eOGCGeometryCollectionZ,
  eOGCCircularStringZ,
  eOGCCompoundCurveZ,
  eOGCCurvePolygonZ,
  eOGCMultiCurveZ,
  eOGCMultiSurfaceZ,
  eOGCCurveZ,
  eOGCSurfaceZ,
  eOGCPolyhedralSurfaceZ,
  eOGCTINZ,
  eOGCArcStringZ(1031),
  eOGCArcZ(1032),
  eOGCCircleZ(1033),
  eOGCArcStringByBulgeZ(1034),
  eOGCArcByBulgeZ(1035),
  eOGCBSPLineCurveZ(1036),
  eOGCBezierZ(1037),
  eOGCEnvelopeZ(1041);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * There are 50 constants, and the index shortcut only succeeds for codes 0 to 16. For 31, index
   * 31 holds eOGCMultiPolygonZ with code 1006, so the loop finds eOGCArcString instead. Codes of
   * 50 or more go straight to the loop.
   */
  public static GsOGCGeometryType swigToEnum(int swigValue) {
    GsOGCGeometryType[] swigValues = GsOGCGeometryType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsOGCGeometryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsOGCGeometryType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsOGCGeometryType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsOGCGeometryType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsOGCGeometryType(GsOGCGeometryType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
