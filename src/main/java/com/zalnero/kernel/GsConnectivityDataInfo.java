/*
 * Subclass wrapper that keeps its own handle alongside the upcast handle given to the base class.
 * delete releases this level first and then calls super.delete, and both levels use the inherited
 * ownership flag. From and ToXml forward to kernelJNI with this subclass's handle.
 */
package com.zalnero.kernel;

public class GsConnectivityDataInfo extends GsGraphDataInfo {
  private transient long swigCPtr;

  public GsConnectivityDataInfo(long cPtr, boolean cMemoryOwn) {
    // The base class receives the handle produced by GsConnectivityDataInfo_SWIGUpcast, while this
    // class keeps cPtr for its own calls.
    super(kernelJNI.GsConnectivityDataInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsConnectivityDataInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The ownership flag is the inherited one; it is cleared here before super.delete runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsConnectivityDataInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean From(String start) {
    return kernelJNI.GsConnectivityDataInfo_From(swigCPtr, start);
  }

  public String ToXml() {
    return kernelJNI.GsConnectivityDataInfo_ToXml(swigCPtr);
  }

  public GsConnectivityDataInfo() {
    this(kernelJNI.new_GsConnectivityDataInfo(), true);
  }

}
