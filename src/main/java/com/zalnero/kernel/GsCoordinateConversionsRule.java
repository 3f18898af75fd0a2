/*
 * Wraps a native coordinate-conversion rule whose name, type and ID are held on the native side
 * and read or written through kernelJNI calls on the stored pointer. The no-argument constructor
 * owns a new native object, delete frees it at most once and zeroes the pointer, and finalize
 * falls back to delete.
 */
package com.zalnero.kernel;

/**
 * 坐标转换关系
 *
 */
public class GsCoordinateConversionsRule {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public GsCoordinateConversionsRule(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null wrapper yields pointer 0.
	 */
	public static long getCPtr(GsCoordinateConversionsRule obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Unowned wrappers skip the free but still drop the pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsCoordinateConversionsRule(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * 坐标转换关系名称
	 *
	 * @param value
	 */
	public void setName(String value) {
		kernelJNI.GsCoordinateConversionsRule_Name_set(swigCPtr, value);
	}

	/**
	 * 坐标转换关系名称
	 *
	 * @return
	 */
	public String getName() {
		return kernelJNI.GsCoordinateConversionsRule_Name_get(swigCPtr);
	}

	/**
	 * 坐标转换关系类型
	 *
	 * @param value
	 */
	public void setType(String value) {
		kernelJNI.GsCoordinateConversionsRule_Type_set(swigCPtr, value);
	}

	/**
	 * 坐标转换关系类型
	 *
	 * @return
	 */
	public String getType() {
		return kernelJNI.GsCoordinateConversionsRule_Type_get(swigCPtr);
	}

	/**
	 * 坐标转换关系ID
	 *
	 * @param value
	 */
	public void setID(int value) {
		kernelJNI.GsCoordinateConversionsRule_ID_set(swigCPtr, value);
	}

	/**
	 * 坐标转换关系ID
	 *
	 * @return
	 */
	public int getID() {
		return kernelJNI.GsCoordinateConversionsRule_ID_get(swigCPtr);
	}

	public GsCoordinateConversionsRule() {
		this(kernelJNI.new_GsCoordinateConversionsRule(), true);
	}

}
