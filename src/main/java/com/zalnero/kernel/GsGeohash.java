package com.zalnero.kernel;

public class GsGeohash {

	/**
	 * 构造
	 * @param minlon  左下角经度
	 * @param minlat  左下角纬度
	 * @param maxlon  右上角经度
	 * @param maxlat  右上角纬度
	 */
	public GsGeohash(double minlon , double minlat , double maxlon , double maxlat)
	{
		this(kernelJNI.new_GsGeohash__SWIG_0(minlon, minlat, maxlon, maxlat), true);
	}

	/**
	 * 编码默认上限精度构造
	 * @param centerlon  中心经度
	 * @param centerlat  中心纬度
	 * @param precision  精度
	 */
	public GsGeohash(double centerlon, double centerlat, double precision)
	{
		this(kernelJNI.new_GsGeohash__SWIG_1(centerlon, centerlat, precision), true);
	}

	/**
	 * 解码范围构造
	 * @param lonRange  经度范围
	 * @param latRange  纬度范围
	 */
	public GsGeohash(double lonRange, double latRange)
	{
		this(kernelJNI.new_GsGeohash__SWIG_2(lonRange, latRange), true);
	}

	/**
	 * 精度范围构造
	 * @param precision  精度
	 */
	public GsGeohash(double precision)
	{
		this(kernelJNI.new_GsGeohash__SWIG_3(precision), true);
	}


	/**
	 * 构造
	 */
	public GsGeohash()
	{
		this(kernelJNI.new_GsGeohash__SWIG_4(), true);
	}


	/* public方法 */

	/**
	 * 编码
	 * @param lonDegree  经度
	 * @param latDegree  纬度
	 * @param precision  精度
	 * @return geohash字符串
	 */
	public String Forward(double lonDegree, double latDegree, int precision)
	{
		return kernelJNI.GsGeohash_Forward(swigCPtr, lonDegree, latDegree, precision);
	}

	/**
	 * 解码
	 * @param code        geohash字符串
	 * @param lonDegree   经度
	 * @param latDegree   纬度
	 * @param resultPpp  有效精度
	 * @param isFullMatch  是否完全匹配
	 * @return true: 编码合法，false：合法性校验不通过
	 */
	public boolean Reverse(String code, double[] lonDegree, double[] latDegree, int[] resultPpp, boolean isFullMatch)
	{
		// The decoded longitude, latitude and precision come back through the arrays; the return
		// value only says whether the code passed validation.
		return kernelJNI.GsGeohash_Reverse__SWIG_0(swigCPtr, code, lonDegree, latDegree, resultPpp, isFullMatch);
	}

	/**
	 * 解码
	 * @param code        geohash字符串
	 * @param lonDegree   经度
	 * @param latDegree   纬度
	 * @param resultPpp  有效精度
	 * @return true: 编码合法，false：合法性校验不通过
	 */
	public boolean Reverse(String code, double[] lonDegree, double[] latDegree, int[] resultPpp)
	{
		return kernelJNI.GsGeohash_Reverse__SWIG_1(swigCPtr, code, lonDegree, latDegree, resultPpp);
	}


	/* 析构 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	/**
	 * When cMemoryOwn is false the native object is borrowed, and delete only drops the handle
	 * without freeing it.
	 */
	public GsGeohash(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsGeohash obj)
	{
		// A null wrapper maps to the 0 handle.
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Clears the ownership flag before the native delete and zeroes the handle afterwards, so a
	 * later call from finalize or a second explicit call never frees the same object twice.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsGeohash(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

}
