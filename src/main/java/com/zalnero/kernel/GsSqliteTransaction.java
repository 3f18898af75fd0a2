/*
 * Holds a native transaction handle opened on a GsSqliteDatabase and ends it through Commit or
 * Rollback, both of which forward the handle to kernelJNI. delete releases the native object only
 * when this wrapper owns it, and finalize calls delete as a fallback.
 */
package com.zalnero.kernel;

public class GsSqliteTransaction {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsSqliteTransaction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSqliteTransaction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete, so repeated calls free at most once, including
   * finalize after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSqliteTransaction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsSqliteTransaction(GsSqliteDatabase database) {
    this(kernelJNI.new_GsSqliteTransaction(GsSqliteDatabase.getCPtr(database)), true);
  }

  public void Commit() {
    kernelJNI.GsSqliteTransaction_Commit(swigCPtr);
  }

  public void Rollback() {
    kernelJNI.GsSqliteTransaction_Rollback(swigCPtr);
  }

}
