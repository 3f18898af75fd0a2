/*
 * Implements GsGraphStorage by forwarding each override to a native graph store built from a
 * GsConnectProperty. Callers open a store by URI, add, update, delete and look up edges and
 * vertices by 64-bit ID, toggle and test blocked flags, and read vertex points and edge paths as
 * geometries. BeginWriteGraph, WriteDataInfo and EndWriteGraph are plain forwards, and this
 * wrapper enforces no order among them. As in the other wrappers, the derived handle lives here
 * and the upcast handle lives in the superclass.
 */
package com.zalnero.kernel;

public class GsFeatureClassGraphStorage extends GsGraphStorage {
  /**
   * Derived-type handle; GsGraphStorage keeps the upcast one.
   */
  private transient long swigCPtr;

  public GsFeatureClassGraphStorage(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFeatureClassGraphStorage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(final GsFeatureClassGraphStorage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFeatureClassGraphStorage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFeatureClassGraphStorage(GsConnectProperty ptrSetting) {
    // The setting is read through getCPtr, so a null one reaches native code as zero; the new
    // store is owned by this wrapper.
    this(kernelJNI.new_GsFeatureClassGraphStorage(GsConnectProperty.getCPtr(ptrSetting)), true);
  }

  @Override
  public boolean Open(String strUri) {
    return kernelJNI.GsFeatureClassGraphStorage_Open(swigCPtr, strUri);
  }

  @Override
  public boolean Delete() {
    return kernelJNI.GsFeatureClassGraphStorage_Delete(swigCPtr);
  }

  @Override
  public boolean AddEdge(GsEdge edge) {
    return kernelJNI.GsFeatureClassGraphStorage_AddEdge(swigCPtr, GsEdge.getCPtr(edge));
  }

  @Override
  public boolean AddVertex(GsVertex vertex) {
    return kernelJNI.GsFeatureClassGraphStorage_AddVertex(swigCPtr, GsVertex.getCPtr(vertex));
  }

  @Override
  public boolean UpdateEdge(GsEdge edge) {
    return kernelJNI.GsFeatureClassGraphStorage_UpdateEdge(swigCPtr, GsEdge.getCPtr(edge));
  }

  @Override
  public boolean UpdateVertex(GsVertex vertex) {
    return kernelJNI.GsFeatureClassGraphStorage_UpdateVertex(swigCPtr, GsVertex.getCPtr(vertex));
  }

  @Override
  public boolean DeleteEdge(long edgeID) {
    return kernelJNI.GsFeatureClassGraphStorage_DeleteEdge(swigCPtr, edgeID);
  }

  @Override
  public boolean DeleteVertex(long vertexID) {
    return kernelJNI.GsFeatureClassGraphStorage_DeleteVertex(swigCPtr, vertexID);
  }

  @Override
  public void Clear() {
    kernelJNI.GsFeatureClassGraphStorage_Clear(swigCPtr);
  }

  @Override
  public void ChangeEdgeBlockState(long edgeID, boolean blocked) {
    kernelJNI.GsFeatureClassGraphStorage_ChangeEdgeBlockState(swigCPtr, edgeID, blocked);
  }

  @Override
  public void ChangeVertexBlockState(long vertexID, boolean blocked) {
    kernelJNI.GsFeatureClassGraphStorage_ChangeVertexBlockState(swigCPtr, vertexID, blocked);
  }

  @Override
  public boolean CheckVertexBlocked(long vertexID) {
    return kernelJNI.GsFeatureClassGraphStorage_CheckVertexBlocked(swigCPtr, vertexID);
  }

  @Override
  public boolean CheckEdgeBlocked(long edgeID) {
    return kernelJNI.GsFeatureClassGraphStorage_CheckEdgeBlocked(swigCPtr, edgeID);
  }

  @Override
  public void ChangeAllBlockState(boolean blocked) {
    kernelJNI.GsFeatureClassGraphStorage_ChangeAllBlockState__SWIG_0(swigCPtr, blocked);
  }

  /**
   * This no-argument form calls a separate native entry and passes no flag.
   */
  @Override
  public void ChangeAllBlockState() {
    kernelJNI.GsFeatureClassGraphStorage_ChangeAllBlockState__SWIG_1(swigCPtr);
  }

  /**
   * QueryEdge and QueryVertex wrap the result without a zero check, so they never return null in
   * Java.
   */
  @Override
  public GsEdge QueryEdge(long edgeID) {
    return new GsEdge(kernelJNI.GsFeatureClassGraphStorage_QueryEdge__SWIG_0(swigCPtr, edgeID), true);
  }

  @Override
  public GsEdge QueryEdge(long nPreVetexID, long nNextVertexID) {
    return new GsEdge(kernelJNI.GsFeatureClassGraphStorage_QueryEdge__SWIG_1(swigCPtr, nPreVetexID, nNextVertexID), true);
  }

  @Override
  public GsVertex QueryVertex(long vertexID) {
    return new GsVertex(kernelJNI.GsFeatureClassGraphStorage_QueryVertex(swigCPtr, vertexID), true);
  }

  @Override
  public GsInt64Vector QueryVertexOutEdges(long vertexID) {
    // Unlike the other queries, the ID vector is wrapped as not owned, so deleting or finalizing
    // it never frees the native vector; a zero result gives null.
    long cPtr = kernelJNI.GsFeatureClassGraphStorage_QueryVertexOutEdges(swigCPtr, vertexID);
    return (cPtr == 0) ? null : new GsInt64Vector(cPtr, false);
  }

  @Override
  public long QueryOppositVertex(long nEdgeID, long vertexID) {
    return kernelJNI.GsFeatureClassGraphStorage_QueryOppositVertex(swigCPtr, nEdgeID, vertexID);
  }

  @Override
  public GsGeometry QueryVertexPoint(long vertexID) {
    // Point and path queries return null for a zero handle and otherwise an owned GsGeometry.
    long cPtr = kernelJNI.GsFeatureClassGraphStorage_QueryVertexPoint(swigCPtr, vertexID);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  @Override
  public GsGeometry QueryEdgePath(long edgeID) {
    long cPtr = kernelJNI.GsFeatureClassGraphStorage_QueryEdgePath(swigCPtr, edgeID);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  @Override
  public boolean BeginWriteGraph() {
    return kernelJNI.GsFeatureClassGraphStorage_BeginWriteGraph(swigCPtr);
  }

  @Override
  public void WriteDataInfo(String dataInfo) {
    kernelJNI.GsFeatureClassGraphStorage_WriteDataInfo(swigCPtr, dataInfo);
  }

  @Override
  public boolean EndWriteGraph() {
    return kernelJNI.GsFeatureClassGraphStorage_EndWriteGraph(swigCPtr);
  }

  @Override
  public boolean VertexNearestVertex(double toX, double toY, double linkVertexDis, GsVertexVector ppOriginVertexArr, double fDistance) {
    // The vertex vector is passed by handle, so native code works on the caller's vector; the
    // coordinates and distances are passed by value.
    return kernelJNI.GsFeatureClassGraphStorage_VertexNearestVertex(swigCPtr, toX, toY, linkVertexDis, GsVertexVector.getCPtr(ppOriginVertexArr), fDistance);
  }

  @Override
  public boolean LoadInmemory() {
    return kernelJNI.GsFeatureClassGraphStorage_LoadInmemory(swigCPtr);
  }

}
