/*
 * Wraps a native transaction object and passes IsTransaction, StartTransaction, CommitTransaction
 * and RollbackTransaction to kernelJNI with swigCPtr, each returning the native boolean result.
 */
package com.zalnero.kernel;

public class GsTransaction extends GsRefObject {
  private transient long swigCPtr;

  public GsTransaction(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTransaction_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTransaction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Runs once per handle: after swigCPtr is zeroed, later calls skip the native free and only
   * reach GsRefObject.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTransaction(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean IsTransaction() {
    return kernelJNI.GsTransaction_IsTransaction(swigCPtr);
  }

  public boolean StartTransaction() {
    return kernelJNI.GsTransaction_StartTransaction(swigCPtr);
  }

  public boolean CommitTransaction() {
    return kernelJNI.GsTransaction_CommitTransaction(swigCPtr);
  }

  public boolean RollbackTransaction() {
    return kernelJNI.GsTransaction_RollbackTransaction(swigCPtr);
  }

}
