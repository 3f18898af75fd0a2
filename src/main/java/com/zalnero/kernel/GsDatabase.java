/*
 * Wraps a native database handle held as a raw address in swigCPtr, and each query method passes
 * that address to one kernelJNI call. delete() frees the native object only when swigCMemOwn says
 * this wrapper owns it. Statements and transactions from CreateStatement and CreateTransaction are
 * wrapped with ownership false, so deleting them never frees native memory.
 */
package com.zalnero.kernel;

public class GsDatabase {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsDatabase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsDatabase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call does nothing: swigCMemOwn is cleared before the native free and swigCPtr is
   * zeroed after it, for example when finalize runs after an explicit delete. synchronized keeps
   * two threads from both freeing the object.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDatabase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IsOpen() {
    return kernelJNI.GsDatabase_IsOpen(swigCPtr);
  }

  public int Execute(String sql) {
    return kernelJNI.GsDatabase_Execute(swigCPtr, sql);
  }

  public long LastInsertRowID() {
    return kernelJNI.GsDatabase_LastInsertRowID(swigCPtr);
  }

  public boolean Close() {
    return kernelJNI.GsDatabase_Close(swigCPtr);
  }

  public String ErrorMessage() {
    return kernelJNI.GsDatabase_ErrorMessage(swigCPtr);
  }

  public long ErrorCode() {
    return kernelJNI.GsDatabase_ErrorCode(swigCPtr);
  }

  public boolean Interrupt() {
    return kernelJNI.GsDatabase_Interrupt(swigCPtr);
  }

  public GsStatement CreateStatement() {
    long cPtr = kernelJNI.GsDatabase_CreateStatement(swigCPtr);
    // A native null (0) becomes Java null; otherwise the wrapper does not own the pointer, so its
    // delete() only zeroes its own field.
    return (cPtr == 0) ? null : new GsStatement(cPtr, false);
  }

  public GsTransaction CreateTransaction() {
    long cPtr = kernelJNI.GsDatabase_CreateTransaction(swigCPtr);
    return (cPtr == 0) ? null : new GsTransaction(cPtr, false);
  }

}
