/*
 * Runs kernelJNI analysis calls over a GsGraphStorage handle given at construction. Location and
 * Allocation take vertex vectors by handle and wrap each result in a new owning GsVertex or
 * GsVertexVector.
 */
package com.zalnero.kernel;

public class GsResourceAllocationNetWorkAnalysis extends GsNetWorkAnalysis {
  private transient long swigCPtr;

  public GsResourceAllocationNetWorkAnalysis(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsResourceAllocationNetWorkAnalysis_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsResourceAllocationNetWorkAnalysis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsResourceAllocationNetWorkAnalysis(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null storage is sent as handle 0, and the handle that comes back is owned by this wrapper.
   */
  public GsResourceAllocationNetWorkAnalysis(GsGraphStorage storage) {
    this(kernelJNI.new_GsResourceAllocationNetWorkAnalysis(GsGraphStorage.getCPtr(storage)), true);
  }

  /**
   * There is no check for a 0 result here; a wrapper is built around whatever handle kernelJNI
   * returns.
   */
  public GsVertex Location(GsVertexVector inVertexVector) {
    return new GsVertex(kernelJNI.GsResourceAllocationNetWorkAnalysis_Location(swigCPtr, GsVertexVector.getCPtr(inVertexVector)), true);
  }

  public GsVertexVector Allocation(GsVertex inLocateVertex, double inQuotaValue, GsVertexVector inVertexVector) {
    return new GsVertexVector(kernelJNI.GsResourceAllocationNetWorkAnalysis_Allocation(swigCPtr, GsVertex.getCPtr(inLocateVertex), inQuotaValue, GsVertexVector.getCPtr(inVertexVector)), true);
  }

}
