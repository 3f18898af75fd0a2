/*
 * Wraps a native projection-parameter record: every getter and setter passes the stored native
 * pointer to a kernelJNI call, so the name, IDs, value and unit live on the native side and not in
 * Java fields. The no-argument constructor allocates a native object that this wrapper owns, while
 * the two-argument constructor wraps an existing one. delete frees the native object once if owned
 * and then clears the pointer, and finalize calls delete as a fallback, so the accessors are only
 * meaningful before delete.
 */
package com.zalnero.kernel;

/**
 * 投影参数
 *
 */
public class GsCoordinateConversionsParameter {
	/**
	 * Native address; getCPtr reports it, and it is 0 after delete.
	 */
	private transient long swigCPtr;
	/**
	 * Cleared before the native free, so a repeated delete never frees twice.
	 */
	protected transient boolean swigCMemOwn;

	public GsCoordinateConversionsParameter(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsCoordinateConversionsParameter obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so finalize and an explicit call cannot race; the pointer is zeroed even when
	 * not owned.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsCoordinateConversionsParameter(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 *	投影参数名称
	 *
	 * @param value
	 */
	public void setName(String value) {
		kernelJNI.GsCoordinateConversionsParameter_Name_set(swigCPtr, value);
	}

	/**
	 * 投影参数名称
	 * @return
	 */
	public String getName() {
		return kernelJNI.GsCoordinateConversionsParameter_Name_get(swigCPtr);
	}

	/**
	 * 从属坐标转换关系
	 *
	 * @param value
	 */
	public void setCoordinateConversionsRuleID(int value) {
		kernelJNI.GsCoordinateConversionsParameter_CoordinateConversionsRuleID_set(swigCPtr, value);
	}

	/**
	 * 从属坐标转换关系
	 *
	 * @return
	 */
	public int getCoordinateConversionsRuleID() {
		return kernelJNI.GsCoordinateConversionsParameter_CoordinateConversionsRuleID_get(swigCPtr);
	}

	/**
	 * 投影参数ID
	 *
	 * @param value
	 */
	public void setID(int value) {
		kernelJNI.GsCoordinateConversionsParameter_ID_set(swigCPtr, value);
	}

	/**
	 * 投影参数ID
	 *
	 * @return
	 */
	public int getID() {
		return kernelJNI.GsCoordinateConversionsParameter_ID_get(swigCPtr);
	}

	/**
	 * 投影参数值
	 *
	 * @param value
	 */
	public void setValue(int value) {
		kernelJNI.GsCoordinateConversionsParameter_Value_set(swigCPtr, value);
	}

	/**
	 * 投影参数值
	 *
	 * @return
	 */
	public int getValue() {
		return kernelJNI.GsCoordinateConversionsParameter_Value_get(swigCPtr);
	}

	/**
	 * 长度单位
	 *
	 * @param value
	 */
	public void setUnitID(GsUnits value) {
		// value must not be null, since swigValue is called on it.
		kernelJNI.GsCoordinateConversionsParameter_UnitID_set(swigCPtr, value.swigValue());
	}

	/**
	 * 长度单位
	 *
	 * @return
	 */
	public GsUnits getUnitID() {
		return GsUnits.swigToEnum(kernelJNI.GsCoordinateConversionsParameter_UnitID_get(swigCPtr));
	}

	public GsCoordinateConversionsParameter() {
		this(kernelJNI.new_GsCoordinateConversionsParameter(), true);
	}

}
