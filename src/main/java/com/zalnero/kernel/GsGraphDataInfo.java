/*
 * Wraps a native graph data description that can be copied and converted to and from XML. From
 * loads an XML string and reports success, and ToXml returns the current content as a string.
 */
package com.zalnero.kernel;

public class GsGraphDataInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsGraphDataInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGraphDataInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when owned, then zeroes the address so finalize after an explicit
   * delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGraphDataInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsGraphDataInfo() {
    this(kernelJNI.new_GsGraphDataInfo__SWIG_0(), true);
  }

  public GsGraphDataInfo(GsGraphDataInfo ref) {
    // The copy is made natively from ref's address and owned by the new wrapper; a null ref is
    // sent as address zero.
    this(kernelJNI.new_GsGraphDataInfo__SWIG_1(GsGraphDataInfo.getCPtr(ref)), true);
  }

  public boolean From(String xml) {
    return kernelJNI.GsGraphDataInfo_From(swigCPtr, xml);
  }

  public String ToXml() {
    return kernelJNI.GsGraphDataInfo_ToXml(swigCPtr);
  }

}
