/*
 * SQLite codec kinds exchanged with native code by integer value. eCodecUnknow is fixed at -1, so
 * the counter resumes at 0 and numbers eCodecNone as 0 through eCodecSqlCipher4_0 as 7.
 */
package com.zalnero.kernel;

public enum GsSqliteCodecType {
  /** < 错误类型 */ eCodecUnknow(-1),
  /** < 无编码的普通Sqlite数据库 */ eCodecNone,
  /** < Sqlite自带的WxSqlite编码算法 */ eCodecWxSqlite,
  /** < SqlCipher1.1.8编码算法 */ eCodecSqlCipher1_1_8,
  /** < SqlCipher2.0beta编码算法 */ eCodecSqlCipher2_0_beta,
  /** < SqlCipher2.0be编码算法 */ eCodecSqlCipher2_0_be,
  /** < SqlCipher2.0le编码算法 */ eCodecSqlCipher2_0_le,
  /** < SqlCipher3.0编码算法 */ eCodecSqlCipher3_0,
  /** < SqlCipher4.0编码算法 */ eCodecSqlCipher4_0;

  @SuppressWarnings("unchecked")
  public final int swigValue() {
    return swigValue;
  }

  public static GsSqliteCodecType swigToEnum(int swigValue) {
    GsSqliteCodecType[] swigValues = GsSqliteCodecType.class.getEnumConstants();
    // Every value is one less than its position, so this index check never matches. For example,
    // swigToEnum(3) reads position 3, eCodecSqlCipher1_1_8 with value 2, and then the loop finds
    // eCodecSqlCipher2_0_beta. A value of -1 fails the range test and is also found by the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GsSqliteCodecType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GsSqliteCodecType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GsSqliteCodecType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GsSqliteCodecType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GsSqliteCodecType(GsSqliteCodecType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
