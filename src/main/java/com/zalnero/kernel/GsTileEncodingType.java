/*
 * Maps tile encodings to the integer codes used by kernelJNI. A constant with no argument takes
 * the previous code plus one, so the codes run from 0 to 12, then 98, 99 and 100.
 */
package com.zalnero.kernel;

public enum GsTileEncodingType {
  eJpgType (0x0),
  eZ7Type (0x1),
  eX3dType,
  ePngType,
  ePlnType,
  eBmpType,
  eDdsType,
  eGifType,
  eTiffType,
  eZLibType,
  eKmzType,
  eProtobuffType,
  eGZipProtobuffType,
  eQuantizedMeshType (0x62),
  eModTexType,
  eUnKnownType;

  public final int swigValue() {
    return swigValue;
  }

  public static GsTileEncodingType swigToEnum(int swigValue) {
    GsTileEncodingType[] swigValues = GsTileEncodingType.class.getEnumConstants();
    // Fast path: the code is used as an index when the constant there carries that code, as for 0
    // to 12. Code 98 fails the length check of 16 and is found by the scan. Code 13 lands on
    // eQuantizedMeshType, does not match, and ends in the throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsTileEncodingType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsTileEncodingType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsTileEncodingType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsTileEncodingType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsTileEncodingType(GsTileEncodingType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because enum constructors cannot read the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
