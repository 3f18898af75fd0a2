/*
 * Lists pixel data types with the integers used in native calls. eUnknownRDT is pinned to 0 and
 * the rest count up from it, so eByteRDT is 1, eFloat32RDT is 6 and eCFloat64RDT is 11.
 */
package com.zalnero.kernel;

public enum GsRasterDataType {
  eUnknownRDT(0),
  eByteRDT,
  eUInt16RDT,
  eInt16RDT,
  eUInt32RDT,
  eInt32RDT,
  eFloat32RDT,
  eFloat64RDT,
  eCInt16RDT,
  eCInt32RDT,
  eCFloat32RDT,
  eCFloat64RDT;

  public final int swigValue() {
    return swigValue;
  }

  public static GsRasterDataType swigToEnum(int swigValue) {
    GsRasterDataType[] swigValues = GsRasterDataType.class.getEnumConstants();
    // The index lookup succeeds for every value from 0 to 11; any other value reaches the scan and
    // then the IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsRasterDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsRasterDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsRasterDataType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsRasterDataType(int swigValue) {
    this.swigValue = swigValue;
    // Setting next to swigValue+1 makes the following unnumbered constant continue from this one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsRasterDataType(GsRasterDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
