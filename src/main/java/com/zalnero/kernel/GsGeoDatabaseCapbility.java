/*
 * Lists the capability flags a geodatabase can report, each paired with an int code for the native
 * layer; swigValue gives the code of a constant and swigToEnum maps a code back to its constant.
 * No constant is given a value, so each one runs the default constructor, which hands out codes 0,
 * 1, 2 and so on in declaration order, from 0 for eSupportTransaction to 48 for
 * eSupportDeleteSpatialIndex.
 */
package com.zalnero.kernel;

public enum GsGeoDatabaseCapbility {
  eSupportTransaction,
  eSupportStoreFeatureClass,
  eSupportStoreRowClass,
  eSupportStoreTileClass,
  eSupportDataRoomFolder,
  eSupportRecursiveDataRoomFolder,
  eSupportStoreRasterClass,
  eSupportStoreMosaicRasterClass,
  eSupportAddField,
  eSupportDeleteField,
  eSupportInsertField,
  eSupportDeleteFeature,
  eSupportModifyFeature,
  eSupportInsertFeature,
  eSupportAddFeature,
  eSupportAttributeIndex,
  eSupportSpatialIndex,
  eSupportModifyAliasName,
  eSupportModifyExtent,
  eSupportModifyPyramid,
  eSupportModifySpatialReference,
  eSupportExtensionData,
  eTableNameCaseSensitive,
  eFieldNameCaseSensitive,
  eDataRoomFolderNameCaseSensitive,
  eSupportFieldAlias,
  eSupportModifyFieldAlias,
  eSupportModifyFieldName,
  eSupportModifyFieldType,
  eSupportModifyFieldPrecision,
  eSupportModifyFieldDefValue,
  eSupportModifyFieldNullable,
  eSupportModifyTableName,
  eSupportSetOID,
  eSupportStoreRowByRow,
  eSupportStoreFeatureClassInFolder,
  eSupportAsyncRead,
  eSupportAsyncWrite,
  eSupportMultiConnectRead,
  eSupportMultiConnectWrite,
  eSupportDefByKernel,
  eSupportTopology,
  eSupportAttributeSearch,
  eSupportSpatialSearch,
  eSupportAnnotation,
  eSupportBatchUpdateFeature,
  eSupportRowDatabaseInDataRoom,
  eSupportNegativeTimestamp,
  eSupportDeleteSpatialIndex;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, which succeeds at once here because codes equal
   * positions; for example, 3 returns eSupportStoreTileClass. Otherwise it scans every constant,
   * and a code with no match, such as 49 or -1, throws IllegalArgumentException.
   */
  public static GsGeoDatabaseCapbility swigToEnum(int swigValue) {
    GsGeoDatabaseCapbility[] swigValues = GsGeoDatabaseCapbility.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsGeoDatabaseCapbility swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsGeoDatabaseCapbility.class + " with value " + swigValue);
  }

  /**
   * Runs once per constant during class initialisation. The counter lives in SwigNext because an
   * enum constructor may not read the enum's own static fields.
   */
  @SuppressWarnings("unused")
  private GsGeoDatabaseCapbility() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Pins a code explicitly and moves the counter to one past it, so any later constant without a
   * value continues counting from there.
   */
  @SuppressWarnings("unused")
  private GsGeoDatabaseCapbility(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsGeoDatabaseCapbility(GsGeoDatabaseCapbility swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Fixed per constant, and the only value passed to native code.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
