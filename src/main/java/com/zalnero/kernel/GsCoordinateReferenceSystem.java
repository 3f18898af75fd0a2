/*
 * Wraps a native coordinate-reference-system record whose ID, name, type, linked
 * coordinate-system, datum and geographic-datum IDs, and source texts are stored natively and
 * reached only through kernelJNI calls on the stored pointer. The linked records are referenced by
 * integer ID, not by object, so setCoordinateSystemID and setDatumID store only numbers and do not
 * check them on the Java side. The no-argument constructor owns a new native object; delete frees
 * it once and zeroes the pointer, and finalize also runs it.
 */
package com.zalnero.kernel;

/**
 * 坐标系统
 *
 */
public class GsCoordinateReferenceSystem {
	/**
	 * Native address; getCPtr returns it, or 0 for a null wrapper or after delete.
	 */
	private transient long swigCPtr;
	/**
	 * Ownership flag, cleared before freeing so the native delete runs at most once.
	 */
	protected transient boolean swigCMemOwn;

	/**
	 * Wraps a pointer made elsewhere; with cMemoryOwn false, delete only detaches it and never
	 * frees it.
	 */
	public GsCoordinateReferenceSystem(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsCoordinateReferenceSystem obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized because finalize may run on a different thread than an explicit call.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsCoordinateReferenceSystem(swigCPtr);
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
		kernelJNI.GsCoordinateReferenceSystem_ID_set(swigCPtr, value);
	}

	/**
	 *	标识ID
	 *
	 * @return
	 */
	public int getID() {
		return kernelJNI.GsCoordinateReferenceSystem_ID_get(swigCPtr);
	}

	/**
	 * 	名称
	 *
	 * @param value
	 */
	public void setName(String value) {
		kernelJNI.GsCoordinateReferenceSystem_Name_set(swigCPtr, value);
	}

	/**
	 * 名称
	 *
	 * @return
	 */
	public String getName() {
		return kernelJNI.GsCoordinateReferenceSystem_Name_get(swigCPtr);
	}

	/**
	 * 类型
	 *
	 * @param value
	 */
	public void setType(String value) {
		kernelJNI.GsCoordinateReferenceSystem_Type_set(swigCPtr, value);
	}

	/**
	 * 类型
	 *
	 * @return
	 */
	public String getType() {
		return kernelJNI.GsCoordinateReferenceSystem_Type_get(swigCPtr);
	}

	/**
	 * 坐标系统(数学)
	 *
	 * @param value
	 */
	public void setCoordinateSystemID(int value) {
		kernelJNI.GsCoordinateReferenceSystem_CoordinateSystemID_set(swigCPtr, value);
	}

	/**
	 * 坐标系统(数学)
	 *
	 * @return
	 */
	public int getCoordinateSystemID() {
		return kernelJNI.GsCoordinateReferenceSystem_CoordinateSystemID_get(swigCPtr);
	}

	/**
	 * 基准ID
	 *
	 * @param value
	 */
	public void setDatumID(int value) {
		kernelJNI.GsCoordinateReferenceSystem_DatumID_set(swigCPtr, value);
	}

	/**
	 * 基准ID
	 *
	 * @return
	 */
	public int getDatumID() {
		return kernelJNI.GsCoordinateReferenceSystem_DatumID_get(swigCPtr);
	}

	/**
	 * 大地基准(大地)
	 *
	 * @param value
	 */
	public void setGeographicDatumID(int value) {
		kernelJNI.GsCoordinateReferenceSystem_GeographicDatumID_set(swigCPtr, value);
	}

	/**
	 * 大地基准(大地)
	 *
	 * @return
	 */
	public int getGeographicDatumID() {
		return kernelJNI.GsCoordinateReferenceSystem_GeographicDatumID_get(swigCPtr);
	}

	/**
	 * 信息来源
	 *
	 * @param value
	 */
	public void setInformationSource(String value) {
		kernelJNI.GsCoordinateReferenceSystem_InformationSource_set(swigCPtr, value);
	}

	/**
	 * 信息来源
	 *
	 * @return
	 */
	public String getInformationSource() {
		return kernelJNI.GsCoordinateReferenceSystem_InformationSource_get(swigCPtr);
	}

	/**
	 * 数据来源
	 *
	 * @param value
	 */
	public void setDataSource(String value) {
		kernelJNI.GsCoordinateReferenceSystem_DataSource_set(swigCPtr, value);
	}

	/**
	 * 数据来源
	 *
	 * @return
	 */
	public String getDataSource() {
		return kernelJNI.GsCoordinateReferenceSystem_DataSource_get(swigCPtr);
	}

	/**
	 * Allocates a fresh native record owned by this wrapper.
	 */
	public GsCoordinateReferenceSystem() {
		this(kernelJNI.new_GsCoordinateReferenceSystem(), true);
	}

}
