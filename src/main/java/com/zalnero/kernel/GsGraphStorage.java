/*
 * Wraps a native graph store through JNI. Callers can open or delete a store file, add, update and
 * remove edges and vertices by id, and query them back along with their geometry. Block states for
 * edges and vertices are kept apart from what is written to disk and are checked in memory. Bulk
 * writing is bracketed by BeginWriteGraph and EndWriteGraph, with WriteDataInfo between them,
 * while LoadInmemory and ClearCache move data between the cache and memory. Every method forwards
 * swigCPtr, which delete sets to zero.
 */
package com.zalnero.kernel;

/** 对图数据存储库的实现，支持对图数据存储库的以下功能 打开/删除 增加/删除/修改 点线数据 支持二进制缓存和内存图管理两种方式 */
public class GsGraphStorage extends GsRefObject {
	/**
	 * Native address of this store; the base class receives its own upcast address from the
	 * constructor.
	 */
	private transient long swigCPtr;

	public GsGraphStorage(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsGraphStorage_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsGraphStorage obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		// Ownership is cleared before the native delete and the pointer is zeroed afterwards, so
		// repeated calls, such as finalize after an explicit delete, never free the object twice;
		// super.delete then releases the base view.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsGraphStorage(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/** Open connection to the graph database */
	public boolean Open(String filename) {
		return kernelJNI.GsGraphStorage_Open(swigCPtr, filename);
	}

	/** Delete the graph database */
	public boolean Delete() {
		return kernelJNI.GsGraphStorage_Delete(swigCPtr);
	}

	/** Get the infomation of this graph database */
	public GsGraphDataInfo DataInfo() {
		// The wrapper is not the owner, so Java never frees the returned info object.
		return new GsGraphDataInfo(kernelJNI.GsGraphStorage_DataInfo__SWIG_0(swigCPtr), false);
	}

	/** Set or alter the graph database inormation */
	public void DataInfo(GsGraphDataInfo info) {
		kernelJNI.GsGraphStorage_DataInfo__SWIG_1(swigCPtr, GsGraphDataInfo.getCPtr(info));
	}

	/** insert a edge into the graph database */
	public boolean AddEdge(GsEdge edge) {
		return kernelJNI.GsGraphStorage_AddEdge(swigCPtr, GsEdge.getCPtr(edge));
	}

	/** insert a vertex into the graph database */
	public boolean AddVertex(GsVertex vertex) {
		return kernelJNI.GsGraphStorage_AddVertex(swigCPtr, GsVertex.getCPtr(vertex));
	}

	/** 更新路径的属性信息，但不能更改拓扑链接关系 */
	public boolean UpdateEdge(GsEdge edge) {
		return kernelJNI.GsGraphStorage_UpdateEdge(swigCPtr, GsEdge.getCPtr(edge));
	}

	/** 更新节点的属性信息，但不能更改拓扑链接关系 */
	public boolean UpdateVertex(GsVertex vertex) {
		return kernelJNI.GsGraphStorage_UpdateVertex(swigCPtr, GsVertex.getCPtr(vertex));
	}

	/** delete the specified edge from the graph database */
	public boolean DeleteEdge(long edgeid) {
		return kernelJNI.GsGraphStorage_DeleteEdge(swigCPtr, edgeid);
	}

	/** delete the specified vertex from the graph database */
	public boolean DeleteVertex(long vertexid) {
		return kernelJNI.GsGraphStorage_DeleteVertex(swigCPtr, vertexid);
	}

	/** delete all edges and vertices stored in the graph database */
	public void Clear() {
		kernelJNI.GsGraphStorage_Clear(swigCPtr);
	}

	/** 开始迁移数据，该接口必须和后续的EndWriteGraph配对使用 */
	public boolean BeginWriteGraph() {
		return kernelJNI.GsGraphStorage_BeginWriteGraph(swigCPtr);
	}

	/** 写入路网数据信息 */
	public void WriteDataInfo(String config) {
		kernelJNI.GsGraphStorage_WriteDataInfo(swigCPtr, config);
	}

	/** 结束数据迁移 */
	public boolean EndWriteGraph() {
		return kernelJNI.GsGraphStorage_EndWriteGraph(swigCPtr);
	}

	/** 更新边的阻断，不影响磁盘的数据 */
	public void ChangeEdgeBlockState(long edgeid, boolean blocked) {
		kernelJNI.GsGraphStorage_ChangeEdgeBlockState(swigCPtr, edgeid, blocked);
	}

	/** 更新点的阻断，不影响磁盘数据 */
	public void ChangeVertexBlockState(long vertexid, boolean blocked) {
		kernelJNI.GsGraphStorage_ChangeVertexBlockState(swigCPtr, vertexid, blocked);
	}

	/** 检查点是否阻断，检查的是内存中的数据 */
	public boolean CheckVertexBlocked(long vertexid) {
		return kernelJNI.GsGraphStorage_CheckVertexBlocked(swigCPtr, vertexid);
	}

	/** 检查边是否阻断，检查的是内存中的数据 */
	public boolean CheckEdgeBlocked(long edgeid) {
		return kernelJNI.GsGraphStorage_CheckEdgeBlocked(swigCPtr, edgeid);
	}

	/** 把所有的边和点都更新为阻断/未阻断 */
	public void ChangeAllBlockState(boolean blocked) {
		kernelJNI.GsGraphStorage_ChangeAllBlockState__SWIG_0(swigCPtr, blocked);
	}

	public void ChangeAllBlockState() {
		// The no-argument form calls a separate native overload and leaves the resulting block
		// state to native code.
		kernelJNI.GsGraphStorage_ChangeAllBlockState__SWIG_1(swigCPtr);
	}

	public GsEdge QueryEdge(long edgeid) {
		// The queried edge comes back owned by its wrapper and is freed by that wrapper's delete
		// or finalizer.
		return new GsEdge(kernelJNI.GsGraphStorage_QueryEdge__SWIG_0(swigCPtr, edgeid), true);
	}

	public GsEdge QueryEdge(long fromVertexID, long toVertexID) {
		// Looks the edge up by its two vertex ids instead of an edge id; ownership works the same
		// as in the id lookup.
		return new GsEdge(kernelJNI.GsGraphStorage_QueryEdge__SWIG_1(swigCPtr, fromVertexID, toVertexID), true);
	}

	public GsVertex QueryVertex(long vertexid) {
		return new GsVertex(kernelJNI.GsGraphStorage_QueryVertex(swigCPtr, vertexid), true);
	}

	public GsInt64Vector QueryVertexOutEdges(long vertexid) {
		long cPtr = kernelJNI.GsGraphStorage_QueryVertexOutEdges(swigCPtr, vertexid);
		// A zero native pointer becomes null; otherwise the id list is not owned by the wrapper,
		// so Java does not free it.
		return (cPtr == 0) ? null : new GsInt64Vector(cPtr, false);
	}

	public long QueryOppositVertex(long edgeId, long vertexid) {
		return kernelJNI.GsGraphStorage_QueryOppositVertex(swigCPtr, edgeId, vertexid);
	}

	public GsGeometry QueryVertexPoint(long vertexid) {
		long cPtr = kernelJNI.GsGraphStorage_QueryVertexPoint(swigCPtr, vertexid);
		// Returns null when the store yields no point; otherwise the wrapper owns the geometry and
		// frees it.
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public GsGeometry QueryEdgePath(long edgeid) {
		long cPtr = kernelJNI.GsGraphStorage_QueryEdgePath(swigCPtr, edgeid);
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	public boolean VertexNearestVertex(double dx, double dy, double radius, GsVertexVector vectors,
			double cartesiantHightOffset) {
		// Matches are written into the caller-supplied vectors container and the boolean is the
		// native result; radius and cartesiantHightOffset are passed through unchanged.
		return kernelJNI.GsGraphStorage_VertexNearestVertex(swigCPtr, dx, dy, radius, GsVertexVector.getCPtr(vectors),
				cartesiantHightOffset);
	}

	/** Load all vertices and edges in the cache into the memory */
	public boolean LoadInmemory() {
		return kernelJNI.GsGraphStorage_LoadInmemory(swigCPtr);
	}

	/** clear the cache for the graph */
	public void ClearCache() {
		kernelJNI.GsGraphStorage_ClearCache(swigCPtr);
	}

}
