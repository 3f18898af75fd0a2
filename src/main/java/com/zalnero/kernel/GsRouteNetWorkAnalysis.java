/*
 * Forwards DijkstraShortestPath to kernelJNI with two vertex IDs, a query-type code and two output
 * vector handles, using a GsGraphStorage handle given at construction.
 */
package com.zalnero.kernel;

public class GsRouteNetWorkAnalysis extends GsNetWorkAnalysis {
  private transient long swigCPtr;

  public GsRouteNetWorkAnalysis(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRouteNetWorkAnalysis_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRouteNetWorkAnalysis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRouteNetWorkAnalysis(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsRouteNetWorkAnalysis(GsGraphStorage storage) {
    this(kernelJNI.new_GsRouteNetWorkAnalysis(GsGraphStorage.getCPtr(storage)), true);
  }

  /**
   * inQType is turned into its int code first, so eTimeFirst sends 2, and a null inQType throws
   * NullPointerException before kernelJNI is called. Null output vectors go as handle 0.
   */
  public boolean DijkstraShortestPath(long startVertexID, long endVertexID, GsRouteQueryType inQType, GsEdgeVector outEdgeArray, GsVertexVector outVertexArray) {
    return kernelJNI.GsRouteNetWorkAnalysis_DijkstraShortestPath(swigCPtr, startVertexID, endVertexID, inQType.swigValue(), GsEdgeVector.getCPtr(outEdgeArray), GsVertexVector.getCPtr(outVertexArray));
  }

}
