/*
 * Wraps a native SQLite statement handle so Java code can prepare SQL, bind values, step through
 * result rows and read columns. Each call forwards the stored handle to a kernelJNI function. The
 * constructor passes an upcast handle to GsStatement and keeps its own handle, so the base class
 * and this class each track the native object separately. Methods with the same signature as
 * GsStatement's override them, so even a GsStatement reference reaches the SQLite-specific native
 * entry points.
 */
package com.zalnero.kernel;

public class GsSqliteStatement extends GsStatement {
  /**
   * Native handle for this class, which is 0 once delete has run. It is kept apart from the base
   * class's handle, which comes from the upcast.
   */
  private transient long swigCPtr;

  public GsSqliteStatement(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSqliteStatement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, which is how a missing object reaches the native side.
   */
  public static long getCPtr(GsSqliteStatement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object when the collector reclaims the wrapper, unless delete has already
   * released it.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native statement only when this wrapper owns it, clearing the flag first so a second
   * call does nothing. It then zeroes the handle and calls GsStatement's delete so the base can
   * release its own handle. It is synchronized so that concurrent calls cannot free the object
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSqliteStatement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSqliteStatement() {
    this(kernelJNI.new_GsSqliteStatement__SWIG_0(), true);
  }

  public GsSqliteStatement(GsSqliteDatabase database, String sql) {
    // Passing a null database sends a 0 handle to the native constructor.
    this(kernelJNI.new_GsSqliteStatement__SWIG_1(GsSqliteDatabase.getCPtr(database), sql), true);
  }

  public GsSqliteStatement(GsSqliteDatabase database) {
    this(kernelJNI.new_GsSqliteStatement__SWIG_2(GsSqliteDatabase.getCPtr(database)), true);
  }

  public boolean Prepare(GsDatabase database, String sql) {
    return kernelJNI.GsSqliteStatement_Prepare(swigCPtr, GsDatabase.getCPtr(database), sql);
  }

  public void Close() {
    kernelJNI.GsSqliteStatement_Close(swigCPtr);
  }

  public boolean IsNull() {
    return kernelJNI.GsSqliteStatement_IsNull(swigCPtr);
  }

  public int Execute() {
    return kernelJNI.GsSqliteStatement_Execute(swigCPtr);
  }

  public int ExecuteQuery() {
    return kernelJNI.GsSqliteStatement_ExecuteQuery(swigCPtr);
  }

  public boolean MoveNext() {
    return kernelJNI.GsSqliteStatement_MoveNext(swigCPtr);
  }

  public void BlobValue(byte[] value, int index) {
    kernelJNI.GsSqliteStatement_BlobValue(swigCPtr, value, index);
  }

  public int IntValue(int index) {
    return kernelJNI.GsSqliteStatement_IntValue(swigCPtr, index);
  }

  public long Int64Value(int index) {
    return kernelJNI.GsSqliteStatement_Int64Value(swigCPtr, index);
  }

  public double DoubleValue(int index) {
    return kernelJNI.GsSqliteStatement_DoubleValue(swigCPtr, index);
  }

  public int ValueLength(int index) {
    return kernelJNI.GsSqliteStatement_ValueLength(swigCPtr, index);
  }

  /**
   * Converts type to its integer through swigValue, so a null type throws NullPointerException
   * before the native call.
   */
  public int BindValue(int index, byte[] value, int size, GsFieldType type) {
    return kernelJNI.GsSqliteStatement_BindValue(swigCPtr, index, value, size, type.swigValue());
  }

  public int Reset() {
    return kernelJNI.GsSqliteStatement_Reset(swigCPtr);
  }

  public int ColumnCount() {
    return kernelJNI.GsSqliteStatement_ColumnCount(swigCPtr);
  }

  /**
   * Maps the native integer back through GsFieldType.swigToEnum, which throws
   * IllegalArgumentException for a value with no matching constant.
   */
  public GsFieldType ColunmType(int index) {
    return GsFieldType.swigToEnum(kernelJNI.GsSqliteStatement_ColunmType(swigCPtr, index));
  }

  public String ColunmName(int index) {
    return kernelJNI.GsSqliteStatement_ColunmName(swigCPtr, index);
  }

  public long RecordCount() {
    return kernelJNI.GsSqliteStatement_RecordCount(swigCPtr);
  }

  public long LastInsertRowID() {
    return kernelJNI.GsSqliteStatement_LastInsertRowID(swigCPtr);
  }

  public boolean IsNullColunm(int index) {
    return kernelJNI.GsSqliteStatement_IsNullColunm(swigCPtr, index);
  }

}
