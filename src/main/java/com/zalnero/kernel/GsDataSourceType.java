/*
 * Lists data-source kinds with the int codes that native calls use. Codes follow declaration order
 * from 0, except that eHighGo is fixed at 23 and numbering resumes at 24 after it. As a result,
 * code 22 has no constant.
 */
package com.zalnero.kernel;

public enum GsDataSourceType {
  eUnknownDataSource,
  eSqliteFile,
  eShapeFile,
  eGeoPackage,
  eOracleSpatial,
  eOracleSpatial2,
  eMySQL,
  ePostgreSQL,
  eFile,
  eDameng,
  eWeb,
  eRvdb,
  eOGR,
  eGDB,
  ePostgreSQL2,
  eCAD,
  eODBC,
  eMemory,
  eMongoDB,
  eOGDC,
  eElasticSearch,
  eGaussDB,
  /**
   * eGaussDB takes 21, and the explicit 23 sets the counter to 24 for eHighGo2. This leaves
   * eOGROpenfileGdb with code 28 while it sits at array index 27.
   */
  eHighGo(23),
  eHighGo2,
  eODBCKingBase,
  eODBCGBase,
  eLibpqKingBase,
  eOGROpenfileGdb;

  public final int swigValue() {
    return swigValue;
  }

  public static GsDataSourceType swigToEnum(int swigValue) {
    GsDataSourceType[] swigValues = GsDataSourceType.class.getEnumConstants();
    // For code 23, index 23 holds eHighGo2 with code 24, so the direct check fails and the scan
    // returns eHighGo. Code 22 fails both checks and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsDataSourceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsDataSourceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsDataSourceType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsDataSourceType(int swigValue) {
    this.swigValue = swigValue;
    // Resetting the counter here is what makes every later implicit constant continue from the
    // explicit value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsDataSourceType(GsDataSourceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
