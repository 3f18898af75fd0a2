/*
 * Keeps geometry column settings in a native struct: the Z flag, geometry type, feature type, map
 * scale, XY domain and Z range. Each get/set pair reads or writes one field through kernelJNI, and
 * enums cross the boundary as their swig integer values. Wrappers made by the public constructors
 * own their struct. The pointer constructor takes the ownership flag as given, and delete frees
 * the struct only when it is owned.
 */
package com.zalnero.kernel;

public class GsGeometryColumnInfo {


	public void setHasZ(boolean value)
	{
		kernelJNI.GsGeometryColumnInfo_HasZ_set(swigCPtr, value);
	}

	public boolean getHasZ()
	{
		return kernelJNI.GsGeometryColumnInfo_HasZ_get(swigCPtr);
	}

	public void setGeometryType(GsGeometryType value)
	{
		// A null value throws NullPointerException, because swigValue is called on it before the
		// native call.
		kernelJNI.GsGeometryColumnInfo_GeometryType_set(swigCPtr, value.swigValue());
	}

	public GsGeometryType getGeometryType()
	{
		return GsGeometryType.swigToEnum(kernelJNI.GsGeometryColumnInfo_GeometryType_get(swigCPtr));
	}

	public void setFeatureType(GsFeatureType value)
	{
		kernelJNI.GsGeometryColumnInfo_FeatureType_set(swigCPtr, value.swigValue());
	}

	public GsFeatureType getFeatureType()
	{
		return GsFeatureType.swigToEnum(kernelJNI.GsGeometryColumnInfo_FeatureType_get(swigCPtr));
	}

	public void setMapScale(double value)
	{
		kernelJNI.GsGeometryColumnInfo_MapScale_set(swigCPtr, value);
	}

	public double getMapScale()
	{
		return kernelJNI.GsGeometryColumnInfo_MapScale_get(swigCPtr);
	}

	public void setXYDomain(GsBox value)
	{
		// A null box is passed to the native setter as pointer 0.
		kernelJNI.GsGeometryColumnInfo_XYDomain_set(swigCPtr, GsBox.getCPtr(value));
	}

	public GsBox getXYDomain()
	{
		long cPtr = kernelJNI.GsGeometryColumnInfo_XYDomain_get(swigCPtr);
		// The returned GsBox is non-owning, so its delete never frees the domain held by this info
		// object.
		return (cPtr == 0) ? null : new GsBox(cPtr, false);
	}

	public void setZMin(double value)
	{
		kernelJNI.GsGeometryColumnInfo_ZMin_set(swigCPtr, value);
	}

	public double getZMin()
	{
		return kernelJNI.GsGeometryColumnInfo_ZMin_get(swigCPtr);
	}

	public void setZMax(double value)
	{
		kernelJNI.GsGeometryColumnInfo_ZMax_set(swigCPtr, value);
	}

	public double getZMax()
	{
		return kernelJNI.GsGeometryColumnInfo_ZMax_get(swigCPtr);
	}


	/* public方法 */

	/**
	 * 构造
	 */
	public GsGeometryColumnInfo()
	{
		this(kernelJNI.new_GsGeometryColumnInfo__SWIG_0(), true);
	}

	/**
	 * 构造
	 * @param info 对应另一个的信息
	 */
	public GsGeometryColumnInfo(GsGeometryColumnInfo info)
	{
		// A null info sends pointer 0 to the native copy constructor.
		this(kernelJNI.new_GsGeometryColumnInfo__SWIG_1(GsGeometryColumnInfo.getCPtr(info)), true);
	}

	/**
	 * 构造
	 * @param type 几何类型
	 * @param feaType 要素集类型
	 * @param domain 范围
	 */
	public GsGeometryColumnInfo(GsGeometryType type, GsFeatureType feaType, GsBox domain)
	{
		this(kernelJNI.new_GsGeometryColumnInfo__SWIG_2(type.swigValue(), feaType.swigValue(), GsBox.getCPtr(domain)), true);
	}

	/**
	 * 构造
	 * @param type 几何类型
	 * @param feaType 要素集类型
	 * @param domain 范围
	 * @param zmin z下限
	 * @param zmax z上限
	 */
	public GsGeometryColumnInfo(GsGeometryType type, GsFeatureType feaType, GsBox domain, double zmin, double zmax)
	{
		this(kernelJNI.new_GsGeometryColumnInfo__SWIG_3(type.swigValue(), feaType.swigValue(), GsBox.getCPtr(domain), zmin, zmax), true);
	}


	/* 析构 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	public GsGeometryColumnInfo(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsGeometryColumnInfo obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete()
	{
		// The flag is cleared before the native delete and the pointer is zeroed after it, so a
		// second delete or a later finalize frees nothing.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsGeometryColumnInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

}
