/*
 * Wraps a data-info handle derived from GsGraphDataInfo. From passes a string to kernelJNI and
 * returns its boolean, and ToXml returns a String from kernelJNI, both using the derived handle.
 */
package com.zalnero.kernel;

public class GsResourceAllocationDataInfo extends GsGraphDataInfo {
  private transient long swigCPtr;

  public GsResourceAllocationDataInfo(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsResourceAllocationDataInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsResourceAllocationDataInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsResourceAllocationDataInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The boolean comes straight from kernelJNI; the wrapper neither checks it nor throws.
   */
  public boolean From(String qTStr) {
    return kernelJNI.GsResourceAllocationDataInfo_From(swigCPtr, qTStr);
  }

  public String ToXml() {
    return kernelJNI.GsResourceAllocationDataInfo_ToXml(swigCPtr);
  }

  /**
   * Gets a fresh handle from kernelJNI and marks it owned, so delete or finalize later hands it to
   * delete_GsResourceAllocationDataInfo.
   */
  public GsResourceAllocationDataInfo() {
    this(kernelJNI.new_GsResourceAllocationDataInfo(), true);
  }

}
