/*
 * Wraps a native coordinate-system record holding an ID, name, type, dimension count and source
 * texts; each accessor forwards the stored pointer and the value to a kernelJNI call, so nothing
 * is cached in Java. Instances built with the no-argument constructor own their native object,
 * while those built from an existing pointer may not, and delete frees only owned objects, at most
 * once, before zeroing the pointer. finalize calls delete, so an explicit delete just releases the
 * object earlier.
 */
package com.zalnero.kernel;

/**
 * 坐标系统
 *
 */
public class GsCoordinateSystem {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public GsCoordinateSystem(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Used to pass this record to native calls; null maps to pointer 0.
	 */
	public static long getCPtr(GsCoordinateSystem obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * The owned flag is cleared before the free, and the pointer is zeroed either way, so later
	 * calls do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsCoordinateSystem(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 *	标识ID
	 *
	 * @param value
	 */
	public void setID(int value) {
		kernelJNI.GsCoordinateSystem_ID_set(swigCPtr, value);
	}

	/**
	 * 标识ID
	 *
	 * @return
	 */
	public int getID() {
		return kernelJNI.GsCoordinateSystem_ID_get(swigCPtr);
	}

	/**
	 * 名称
	 *
	 * @param value
	 */
	public void setName(String value) {
		kernelJNI.GsCoordinateSystem_Name_set(swigCPtr, value);
	}

	/**
	 * 名称
	 *
	 * @return
	 */
	public String getName() {
		return kernelJNI.GsCoordinateSystem_Name_get(swigCPtr);
	}

	/**
	 * 类型
	 *
	 * @param value
	 */
	public void setType(String value) {
		kernelJNI.GsCoordinateSystem_Type_set(swigCPtr, value);
	}

	/**
	 * 类型
	 *
	 * @return
	 */
	public String getType() {
		return kernelJNI.GsCoordinateSystem_Type_get(swigCPtr);
	}

	/**
	 * 坐标维数
	 *
	 * @param value
	 */
	public void setDim(int value) {
		kernelJNI.GsCoordinateSystem_Dim_set(swigCPtr, value);
	}

	/**
	 * 坐标维数
	 *
	 * @return
	 */
	public int getDim() {
		return kernelJNI.GsCoordinateSystem_Dim_get(swigCPtr);
	}

	/**
	 * 信息来源
	 *
	 * @param value
	 */
	public void setInformationSource(String value) {
		kernelJNI.GsCoordinateSystem_InformationSource_set(swigCPtr, value);
	}

	/**
	 * 信息来源
	 *
	 * @return
	 */
	public String getInformationSource() {
		return kernelJNI.GsCoordinateSystem_InformationSource_get(swigCPtr);
	}

	/**
	 * 数据来源
	 *
	 * @param value
	 */
	public void setDataSource(String value) {
		kernelJNI.GsCoordinateSystem_DataSource_set(swigCPtr, value);
	}

	/**
	 * 数据来源
	 *
	 * @return
	 */
	public String getDataSource() {
		return kernelJNI.GsCoordinateSystem_DataSource_get(swigCPtr);
	}

	public GsCoordinateSystem() {
		this(kernelJNI.new_GsCoordinateSystem(), true);
	}

}
