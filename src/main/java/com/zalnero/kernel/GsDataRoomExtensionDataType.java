/*
 * Lists extension-data kinds with the int codes used by native calls. Each constant takes the next
 * value from SwigNext, so the codes run 0 to 6 in declaration order, and swigToEnum maps a code
 * back to its constant.
 */
package com.zalnero.kernel;

public enum GsDataRoomExtensionDataType {
  eExtensionDataCollection,
  ePlaceNameStyle,
  eVectorTileStyle,
  ePlaceNameManager,
  eMosaicRasterManager,
  eTMSParameter,
  eRasterFileManager;

  public final int swigValue() {
    return swigValue;
  }

  public static GsDataRoomExtensionDataType swigToEnum(int swigValue) {
    GsDataRoomExtensionDataType[] swigValues = GsDataRoomExtensionDataType.class.getEnumConstants();
    // A code equal to its own array index is found directly. Otherwise every constant is scanned,
    // and an unknown code such as 7 or -1 throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsDataRoomExtensionDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsDataRoomExtensionDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsDataRoomExtensionDataType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsDataRoomExtensionDataType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsDataRoomExtensionDataType(GsDataRoomExtensionDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because Java forbids enum constructors from reading the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
