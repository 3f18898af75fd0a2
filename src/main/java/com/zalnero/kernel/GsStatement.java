/*
 * Base wrapper for a native statement, made of a handle and an ownership flag. Its methods forward
 * the handle and arguments to kernelJNI to prepare SQL, bind parameters, execute, and read the
 * columns of the current row. Subclasses such as GsSqliteStatement pass their own upcast handle in
 * and override these methods. delete frees the native object only when it is owned, then zeroes
 * the handle.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsStatement {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native statement. It is protected so that subclasses'
   * delete can clear it.
   */
  protected transient boolean swigCMemOwn;

  public GsStatement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStatement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Sets the flag to false before the native delete, so a second call, or finalize after an
   * explicit call, does not free the object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStatement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean Prepare(GsDatabase database, String sql) {
    return kernelJNI.GsStatement_Prepare(swigCPtr, GsDatabase.getCPtr(database), sql);
  }

  public String SQLString() {
    return kernelJNI.GsStatement_SQLString(swigCPtr);
  }

  public long RecordCount() {
    return kernelJNI.GsStatement_RecordCount(swigCPtr);
  }

  public int IntValue(int cellIndex) {
    return kernelJNI.GsStatement_IntValue(swigCPtr, cellIndex);
  }

  public long Int64Value(int cellIndex) {
    return kernelJNI.GsStatement_Int64Value(swigCPtr, cellIndex);
  }

  public String StringValue(int cellIndex) {
    return kernelJNI.GsStatement_StringValue(swigCPtr, cellIndex);
  }

  /**
   * Wraps the returned native date-time with ownership set to true, so the new GsDateTime frees it
   * when deleted or finalized.
   */
  public GsDateTime DataTimeValue(int cellIndex) {
    return new GsDateTime(kernelJNI.GsStatement_DataTimeValue(swigCPtr, cellIndex), true);
  }

  public String StringValuePtr(int cellIndex) {
    return kernelJNI.GsStatement_StringValuePtr(swigCPtr, cellIndex);
  }

  public double DoubleValue(int cellIndex) {
    return kernelJNI.GsStatement_DoubleValue(swigCPtr, cellIndex);
  }

  public boolean IsNullColunm(int cellIndex) {
    return kernelJNI.GsStatement_IsNullColunm(swigCPtr, cellIndex);
  }

  /**
   * The overloads pick the native bind by Java argument type. Bind(1, 5) reaches the int version,
   * Bind(1, 5L) the long date version, and Bind(1, 5L, true) the time version, so a literal's
   * suffix changes which native binding runs.
   */
  public int Bind(int bindIndex, byte[] data, int size) {
    return kernelJNI.GsStatement_Bind__SWIG_0(swigCPtr, bindIndex, data, size);
  }

  public int Bind(int bindIndex, int value) {
    return kernelJNI.GsStatement_Bind__SWIG_1(swigCPtr, bindIndex, value);
  }

  public int Bind(int bindIndex, double value) {
    return kernelJNI.GsStatement_Bind__SWIG_2(swigCPtr, bindIndex, value);
  }

  public int Bind(int bindIndex, BigInteger value) {
    return kernelJNI.GsStatement_Bind__SWIG_3(swigCPtr, bindIndex, value);
  }

  /**
   * Takes only the index and passes no value to the native side.
   */
  public int Bind(int bindIndex) {
    return kernelJNI.GsStatement_Bind__SWIG_4(swigCPtr, bindIndex);
  }

  public int Bind(int bindIndex, String value) {
    return kernelJNI.GsStatement_Bind__SWIG_5(swigCPtr, bindIndex, value);
  }

  public int Bind(int bindIndex, long time, boolean bDate) {
    return kernelJNI.GsStatement_Bind__SWIG_6(swigCPtr, bindIndex, time, bDate);
  }

  public int Bind(int bindIndex, long date) {
    return kernelJNI.GsStatement_Bind__SWIG_7(swigCPtr, bindIndex, date);
  }

  public int ExecuteQuery() {
    return kernelJNI.GsStatement_ExecuteQuery(swigCPtr);
  }

  public int Execute() {
    return kernelJNI.GsStatement_Execute(swigCPtr);
  }

  public boolean MoveNext() {
    return kernelJNI.GsStatement_MoveNext(swigCPtr);
  }

  public int ValueLength(int cellIndex) {
    return kernelJNI.GsStatement_ValueLength(swigCPtr, cellIndex);
  }

  public int Reset() {
    return kernelJNI.GsStatement_Reset(swigCPtr);
  }

  public int ColumnCount() {
    return kernelJNI.GsStatement_ColumnCount(swigCPtr);
  }

  /**
   * Throws IllegalArgumentException through swigToEnum if the native code returns an integer with
   * no GsFieldType constant.
   */
  public GsFieldType ColunmType(int cellIndex) {
    return GsFieldType.swigToEnum(kernelJNI.GsStatement_ColunmType(swigCPtr, cellIndex));
  }

  public String ColunmName(int cellIndex) {
    return kernelJNI.GsStatement_ColunmName(swigCPtr, cellIndex);
  }

}
