/*
 * Wraps a native graph-model builder through JNI. Road-network line features and blocking-point
 * features are passed in as feature classes. The native side then processes fields and builds the
 * topology, and each step reports success as a boolean. Data info can be supplied or read back,
 * and every call forwards the native pointer held in swigCPtr.
 */
package com.zalnero.kernel;

/** 基于路网要素构建路网拓扑数据模型 */
public class GsGraphDataModelBuilder extends GsRefObject {
	private transient long swigCPtr;

	public GsGraphDataModelBuilder(long cPtr, boolean cMemoryOwn) {
		super(kernelJNI.GsGraphDataModelBuilder_SWIGUpcast(cPtr),
				cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsGraphDataModelBuilder obj) {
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
				kernelJNI.delete_GsGraphDataModelBuilder(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public void BuildDataInfo(GsGraphDataInfo info) {
		kernelJNI.GsGraphDataModelBuilder_BuildDataInfo__SWIG_0(swigCPtr, GsGraphDataInfo.getCPtr(info));
	}

	public GsGraphDataInfo BuildDataInfo() {
		// The wrapper is created without ownership, so Java never frees the returned native info
		// object.
		return new GsGraphDataInfo(kernelJNI.GsGraphDataModelBuilder_BuildDataInfo__SWIG_1(swigCPtr), false);
	}

	/** 增加路网要素 */
	public boolean AddLineData(GsFeatureClass fc) {
		return kernelJNI.GsGraphDataModelBuilder_AddLineData(swigCPtr, GsFeatureClass.getCPtr(fc));
	}

	/** 增加阻碍点要素 */
	public boolean AddPointData(GsFeatureClass fc) {
		return kernelJNI.GsGraphDataModelBuilder_AddPointData(swigCPtr, GsFeatureClass.getCPtr(fc));
	}

	public boolean FieldProcessing() {
		return kernelJNI.GsGraphDataModelBuilder_FieldProcessing(swigCPtr);
	}

	/** 完成路网数据构建 */
	public boolean Build() {
		return kernelJNI.GsGraphDataModelBuilder_Build(swigCPtr);
	}

}
