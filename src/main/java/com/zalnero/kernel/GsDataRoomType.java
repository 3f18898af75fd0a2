/*
 * Lists data-room kinds with int codes 0 to 4 in declaration order. swigValue passes a kind to
 * native calls, and swigToEnum maps native results back.
 */
package com.zalnero.kernel;

public enum GsDataRoomType {
  eFeatureClass,
  eTileClass,
  eRowClass,
  eDataRoomFolder,
  eRasterClass;

  public final int swigValue() {
    return swigValue;
  }

  public static GsDataRoomType swigToEnum(int swigValue) {
    GsDataRoomType[] swigValues = GsDataRoomType.class.getEnumConstants();
    // Every code equals its ordinal, so codes 0 to 4 pass the direct index check. Any other code,
    // such as 5, fails the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsDataRoomType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsDataRoomType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsDataRoomType() {
    // Each constant declared without an argument takes the current counter and advances it, giving
    // eFeatureClass 0 through eRasterClass 4.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsDataRoomType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsDataRoomType(GsDataRoomType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
