/*
 * Wraps a native SQLite database handle, opened from a path, optionally with a password and codec,
 * or created with no path. It exposes SQL execution, error state and table or index checks. Each
 * instance method passes the stored handle to a kernelJNI call, and codec results come back as
 * integers mapped through GsSqliteCodecType.swigToEnum. delete(), also run from finalize(), frees
 * the native object only when this wrapper owns it, then hands over to the base class.
 */
package com.zalnero.kernel;

public class GsSqliteDatabase extends GsDatabase {
  private transient long swigCPtr;

  public GsSqliteDatabase(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the pointer converted to its type, while this class keeps the original
    // for its own native calls.
    super(kernelJNI.GsSqliteDatabase_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSqliteDatabase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSqliteDatabase(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /** 无编码的构造函数 */
  public GsSqliteDatabase() {
    this(kernelJNI.new_GsSqliteDatabase__SWIG_0(), true);
  }

  /**
   * @param strDBPath 数据库路径
   */
  public GsSqliteDatabase(String strDBPath) {
    this(kernelJNI.new_GsSqliteDatabase__SWIG_1(strDBPath), true);
  }

  /**
   * @param strDBPath 数据库路径
   * @param strPassWord 密码
   * @param encode 编码方式
   */
  public GsSqliteDatabase(String strDBPath, String strPassWord, GsSqliteCodecType encode) {
    // The codec goes over as its integer value, for example eCodecNone as 0 and eCodecSqlCipher4_0
    // as 7.
    this(kernelJNI.new_GsSqliteDatabase__SWIG_2(strDBPath, strPassWord, encode.swigValue()), true);
  }

  /** 获取数据库编码算法 */
  public GsSqliteCodecType CodecType() {
    return GsSqliteCodecType.swigToEnum(kernelJNI.GsSqliteDatabase_CodecType(swigCPtr));
  }

  /**
   * 检测SQLITE文件的编码格式
   * <p>
   * @param strDBPath 数据库路径
   * @return Sqlite编码格式枚举值
   */
  public static GsSqliteCodecType DetectCodecType(String strDBPath, String strPassWord) {
    // Static, so it needs no instance. A native result outside -1 to 7 makes swigToEnum throw
    // IllegalArgumentException.
    return GsSqliteCodecType.swigToEnum(kernelJNI.GsSqliteDatabase_DetectCodecType(strDBPath, strPassWord));
  }

  public boolean IsOpen() {
    return kernelJNI.GsSqliteDatabase_IsOpen(swigCPtr);
  }

  public int Execute(String strSql) {
    return kernelJNI.GsSqliteDatabase_Execute(swigCPtr, strSql);
  }

  public long LastInsertRowID() {
    return kernelJNI.GsSqliteDatabase_LastInsertRowID(swigCPtr);
  }

  public boolean Close() {
    return kernelJNI.GsSqliteDatabase_Close(swigCPtr);
  }

  public String ErrorMessage() {
    return kernelJNI.GsSqliteDatabase_ErrorMessage(swigCPtr);
  }

  public long ErrorCode() {
    return kernelJNI.GsSqliteDatabase_ErrorCode(swigCPtr);
  }

  /**
   * 判断回调函数返回是否错误。
   * <p>
   * @param nResultCode 回调返回的错误码。
   * <p>
   * @return 如果有错误返回true，否则返回false。
   */
  public static boolean Error(long nResultCode) {
    return kernelJNI.GsSqliteDatabase_Error(nResultCode);
  }

  public boolean Interrupt() {
    return kernelJNI.GsSqliteDatabase_Interrupt(swigCPtr);
  }

  public boolean ExistTable(String table) {
    return kernelJNI.GsSqliteDatabase_ExistTable(swigCPtr, table);
  }

  public boolean ExistIndex(String index) {
    return kernelJNI.GsSqliteDatabase_ExistIndex(swigCPtr, index);
  }

}
