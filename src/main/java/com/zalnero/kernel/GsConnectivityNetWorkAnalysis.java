/*
 * Wraps a connectivity analysis built over a GsGraphStorage handle. Connectivity passes two long
 * values and an edge vector to kernelJNI and returns its boolean result. Release follows the
 * subclass pattern: this level's delete runs first, then super.delete.
 */
package com.zalnero.kernel;

public class GsConnectivityNetWorkAnalysis extends GsNetWorkAnalysis {
  private transient long swigCPtr;

  public GsConnectivityNetWorkAnalysis(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsConnectivityNetWorkAnalysis_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsConnectivityNetWorkAnalysis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsConnectivityNetWorkAnalysis(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsConnectivityNetWorkAnalysis(GsGraphStorage start) {
    // A null storage is passed as handle 0; the new analysis object is owned by this wrapper.
    this(kernelJNI.new_GsConnectivityNetWorkAnalysis(GsGraphStorage.getCPtr(start)), true);
  }

  public boolean Connectivity(long start, long stop, GsEdgeVector edges) {
    // The edge vector is passed by handle, so the same Java object is shared with the native call
    // and a null vector becomes 0.
    return kernelJNI.GsConnectivityNetWorkAnalysis_Connectivity(swigCPtr, start, stop, GsEdgeVector.getCPtr(edges));
  }

}
