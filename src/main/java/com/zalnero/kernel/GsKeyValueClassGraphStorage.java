/*
 * Wraps a native key-value graph store so Java code can open it, add, update, delete and query
 * vertices and edges, change their blocked state, and write the graph in a begin/end session. Each
 * method passes this object's native pointer to one kernelJNI call and returns the result as is or
 * wrapped in a Java object. Native lifetime follows the ownership flag inherited from
 * GsGraphStorage: delete() frees the native storage only when this wrapper owns it.
 */
package com.zalnero.kernel;

public class GsKeyValueClassGraphStorage extends GsGraphStorage {
  /**
   * Native address of this storage as its own type. It is kept apart from the base-class pointer
   * because the upcast address can differ. It is zero after delete().
   */
  private transient long swigCPtr;

  /**
   * The raw pointer is upcast for the GsGraphStorage base and also stored unchanged here. That
   * way, base-class calls and the calls in this class each get the address their native type
   * expects.
   */
  public GsKeyValueClassGraphStorage(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsKeyValueClassGraphStorage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so an absent storage can be passed straight into a native call.
   */
  public static long getCPtr(GsKeyValueClassGraphStorage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the garbage collector reclaims the wrapper, so an owned native storage that
   * was never deleted explicitly is still freed.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The ownership flag is cleared before the native free and the
   * pointer is zeroed, so a second call, from finalize or elsewhere, skips the free. The base
   * delete runs last to drop its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsKeyValueClassGraphStorage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a new native storage from the connection settings and takes ownership of it.
   */
  public GsKeyValueClassGraphStorage(GsConnectProperty connectProperty) {
    this(kernelJNI.new_GsKeyValueClassGraphStorage(GsConnectProperty.getCPtr(connectProperty)), true);
  }

  public boolean Open(String filePath) {
    return kernelJNI.GsKeyValueClassGraphStorage_Open(swigCPtr, filePath);
  }

  /**
   * Not the same as delete(): this forwards the native Delete operation and leaves the wrapper and
   * its pointer in place.
   */
  public boolean Delete() {
    return kernelJNI.GsKeyValueClassGraphStorage_Delete(swigCPtr);
  }

  public boolean AddEdge(GsEdge edge) {
    return kernelJNI.GsKeyValueClassGraphStorage_AddEdge(swigCPtr, GsEdge.getCPtr(edge));
  }

  public boolean AddVertex(GsVertex vertex) {
    return kernelJNI.GsKeyValueClassGraphStorage_AddVertex(swigCPtr, GsVertex.getCPtr(vertex));
  }

  public boolean UpdateEdge(GsEdge edge) {
    return kernelJNI.GsKeyValueClassGraphStorage_UpdateEdge(swigCPtr, GsEdge.getCPtr(edge));
  }

  public boolean UpdateVertex(GsVertex vertex) {
    return kernelJNI.GsKeyValueClassGraphStorage_UpdateVertex(swigCPtr, GsVertex.getCPtr(vertex));
  }

  public boolean DeleteEdge(long edgeID) {
    return kernelJNI.GsKeyValueClassGraphStorage_DeleteEdge(swigCPtr, edgeID);
  }

  public boolean DeleteVertex(long vertexID) {
    return kernelJNI.GsKeyValueClassGraphStorage_DeleteVertex(swigCPtr, vertexID);
  }

  public void Clear() {
    kernelJNI.GsKeyValueClassGraphStorage_Clear(swigCPtr);
  }

  public void ChangeEdgeBlockState(long edgeID, boolean isBlocked) {
    kernelJNI.GsKeyValueClassGraphStorage_ChangeEdgeBlockState(swigCPtr, edgeID, isBlocked);
  }

  public void ChangeVertexBlockState(long vertexID, boolean isBlocked) {
    kernelJNI.GsKeyValueClassGraphStorage_ChangeVertexBlockState(swigCPtr, vertexID, isBlocked);
  }

  public boolean CheckVertexBlocked(long vertexID) {
    return kernelJNI.GsKeyValueClassGraphStorage_CheckVertexBlocked(swigCPtr, vertexID);
  }

  public boolean CheckEdgeBlocked(long edgeID) {
    return kernelJNI.GsKeyValueClassGraphStorage_CheckEdgeBlocked(swigCPtr, edgeID);
  }

  public void ChangeAllBlockState(boolean isBlocked) {
    kernelJNI.GsKeyValueClassGraphStorage_ChangeAllBlockState__SWIG_0(swigCPtr, isBlocked);
  }

  public void ChangeAllBlockState() {
    kernelJNI.GsKeyValueClassGraphStorage_ChangeAllBlockState__SWIG_1(swigCPtr);
  }

  /**
   * The returned edge is marked as owned, so its native object is freed when that wrapper is
   * deleted or collected.
   */
  public GsEdge QueryEdge(long edgeID) {
    return new GsEdge(kernelJNI.GsKeyValueClassGraphStorage_QueryEdge__SWIG_0(swigCPtr, edgeID), true);
  }

  public GsEdge QueryEdge(long fromVertexID, long toVertexID) {
    return new GsEdge(kernelJNI.GsKeyValueClassGraphStorage_QueryEdge__SWIG_1(swigCPtr, fromVertexID, toVertexID), true);
  }

  public GsVertex QueryVertex(long vertexID) {
    return new GsVertex(kernelJNI.GsKeyValueClassGraphStorage_QueryVertex(swigCPtr, vertexID), true);
  }

  /**
   * Unlike the query methods above, a zero pointer yields null here. The vector is wrapped without
   * ownership, so deleting it does not free the native vector.
   */
  public GsInt64Vector QueryVertexOutEdges(long vertexID) {
    long cPtr = kernelJNI.GsKeyValueClassGraphStorage_QueryVertexOutEdges(swigCPtr, vertexID);
    return (cPtr == 0) ? null : new GsInt64Vector(cPtr, false);
  }

  public long QueryOppositVertex(long edgeID, long nodeID) {
    return kernelJNI.GsKeyValueClassGraphStorage_QueryOppositVertex(swigCPtr, edgeID, nodeID);
  }

  /**
   * Returns null when no native geometry comes back; otherwise the returned wrapper owns it.
   */
  public GsGeometry QueryVertexPoint(long vertexID) {
    long cPtr = kernelJNI.GsKeyValueClassGraphStorage_QueryVertexPoint(swigCPtr, vertexID);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometry QueryEdgePath(long edgeID) {
    long cPtr = kernelJNI.GsKeyValueClassGraphStorage_QueryEdgePath(swigCPtr, edgeID);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  /**
   * BeginWriteGraph, WriteDataInfo and EndWriteGraph are separate native calls. The wrapper keeps
   * no state between them, so any ordering rule is enforced only on the native side.
   */
  public boolean BeginWriteGraph() {
    return kernelJNI.GsKeyValueClassGraphStorage_BeginWriteGraph(swigCPtr);
  }

  public void WriteDataInfo(String metaDataKey) {
    kernelJNI.GsKeyValueClassGraphStorage_WriteDataInfo(swigCPtr, metaDataKey);
  }

  public boolean EndWriteGraph() {
    return kernelJNI.GsKeyValueClassGraphStorage_EndWriteGraph(swigCPtr);
  }

  /**
   * The caller's vertex vector is passed by native pointer, so whatever the native call writes
   * into it shows up in that same Java object. The boolean result is returned unchanged.
   */
  public boolean VertexNearestVertex(double x, double y, double searchRadius, GsVertexVector vertexArry, double DistinctionBetweenPoints) {
    return kernelJNI.GsKeyValueClassGraphStorage_VertexNearestVertex(swigCPtr, x, y, searchRadius, GsVertexVector.getCPtr(vertexArry), DistinctionBetweenPoints);
  }

  public boolean LoadInmemory() {
    return kernelJNI.GsKeyValueClassGraphStorage_LoadInmemory(swigCPtr);
  }

}
