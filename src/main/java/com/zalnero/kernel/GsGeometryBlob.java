/*
 * Wraps a native geometry blob behind a long pointer and forwards every getter, setter and
 * operation to kernelJNI with that pointer as the first argument. A blob is either allocated
 * natively and owned by the default constructor, or adopted from an existing pointer with an
 * ownership flag chosen by the caller, which is also handed to the base buffer class. HeadPtr,
 * BuildTriangulate and ToVoronoiDiagram return null when the native call gives 0. Envelope always
 * wraps its result. The delete method releases this level's native object first and then runs the
 * base class's delete.
 */
package com.zalnero.kernel;

public class GsGeometryBlob extends GsGrowByteBuffer {

	/* public方法 */

	/**
	 * 构造
	 */
	public GsGeometryBlob()
	{
		this(kernelJNI.new_GsGeometryBlob(), true);
	}

	/**
	 * 获取目标标识
	 * @return
	 */
	public long OID()
	{
		return kernelJNI.GsGeometryBlob_OID__SWIG_0(swigCPtr);
	}

	/**
	 * 获取目标标识1
	 *          较短的整型
	 * @return
	 */
	public int OID1()
	{
		return kernelJNI.GsGeometryBlob_OID1__SWIG_0(swigCPtr);
	}

	/**
	 * 获取目标标识2
	 *          较短的整型
	 * @return
	 */
	public int OID2()
	{
		return kernelJNI.GsGeometryBlob_OID2__SWIG_0(swigCPtr);
	}

	/**
	 * 设置目标标识1
	 *          较短的整型
	 * @param oid1
	 */
	public void OID1(int oid1)
	{
		kernelJNI.GsGeometryBlob_OID1__SWIG_1(swigCPtr, oid1);
	}

	/**
	 * 设置目标标识2
	 *          较短的整型
	 * @param oid2
	 */
	public void OID2(int oid2)
	{
		kernelJNI.GsGeometryBlob_OID2__SWIG_1(swigCPtr, oid2);
	}

	/**
	 * 设置目标标识
	 * @param oid
	 */
	public void OID(long oid)
	{
		kernelJNI.GsGeometryBlob_OID__SWIG_1(swigCPtr, oid);
	}

	/**
	 * 几何头部指针
	 * @return
	 */
	public GeometryBlobHead HeadPtr()
	{
		long cPtr = kernelJNI.GsGeometryBlob_HeadPtr(swigCPtr);
		// The head wrapper is built with ownership false, so its delete or finalize never frees
		// the native head.
		return (cPtr == 0) ? null : new GeometryBlobHead(cPtr, false);
	}

	/**
	 * 获取几何类型
	 * @return
	 */
	public GsGeometryType GeometryType()
	{
		return GsGeometryType.swigToEnum(kernelJNI.GsGeometryBlob_GeometryType__SWIG_0(swigCPtr));
	}

	/**
	 * 设置几何类型
	 * @param geometryType
	 */
	public void GeometryType(GsGeometryType geometryType)
	{
		// A null geometryType throws NullPointerException here, because swigValue is read before
		// any native call is made.
		kernelJNI.GsGeometryBlob_GeometryType__SWIG_1(swigCPtr, geometryType.swigValue());
	}

	/**
	 * 获取几何坐标表达的维度
	 * @return
	 */
	public int CoordinateDimension()
	{
		return kernelJNI.GsGeometryBlob_CoordinateDimension__SWIG_0(swigCPtr);
	}

	/**
	 * 设置几何坐标表达的维度
	 * @param coordinateDim
	 */
	public void CoordinateDimension(int coordinateDim)
	{
		kernelJNI.GsGeometryBlob_CoordinateDimension__SWIG_1(swigCPtr, coordinateDim);
	}

	/**
	 * 获取坐标数组长度
	 * @return
	 */
	public int CoordinateLength()
	{
		return kernelJNI.GsGeometryBlob_CoordinateLength(swigCPtr);
	}

	/**
	 * 获取几何坐标点数
	 * @return
	 */
	public int PointCount()
	{
		return kernelJNI.GsGeometryBlob_PointCount(swigCPtr);
	}

	/**
	 * 获取几何的解释
	 * @param interp
	 */
	public void Interpret(int[] interp)
	{
		// The native call writes into the caller's array. InterpretLength reports the length of
		// the interpretation data, so the array can be sized from it.
		kernelJNI.GsGeometryBlob_Interpret(swigCPtr, interp);
	}

	/**
	 * 获取几何解释数组长度
	 * @return
	 */
	public int InterpretLength()
	{
		return kernelJNI.GsGeometryBlob_InterpretLength(swigCPtr);
	}

	/**
	 * 获取坐标点
	 * @param result
	 */
	public void Coordinate(double[] result)
	{
		// The native call fills the caller's array. CoordinateLength reports the coordinate array
		// length to size it with.
		kernelJNI.GsGeometryBlob_Coordinate(swigCPtr, result);
	}


	/**
	 * 设置坐标点
	 * @param existeds
	 * @param dim
	 * @param coord
	 * @param size
	 */
	public void SetCoordinate(int[] existeds, int dim, double[] coord , int size)
	{
		kernelJNI.GsGeometryBlob_SetCoordinate(swigCPtr, existeds, dim, coord  , size);
	}

	/**
	 * 坐标变换
	 * @param pTransform
	 * @return
	 */
	public boolean Transform(GsCoordinateTransformation pTransform)
	{
		// A null transformation goes to the native call as pointer 0 through getCPtr.
		return kernelJNI.GsGeometryBlob_Transform(swigCPtr, GsCoordinateTransformation.getCPtr(pTransform));
	}

	/**
	 * 几何是否合法
	 * @return
	 */
	public boolean IsValid()
	{
		return kernelJNI.GsGeometryBlob_IsValid(swigCPtr);
	}

	/**
	 * 清空坐标
	 */
	public void Empty()
	{
		kernelJNI.GsGeometryBlob_Empty(swigCPtr);
	}

	/**
	 * 清空数据
	 */
	@Override
	public void Clear()
	{
		kernelJNI.GsGeometryBlob_Clear(swigCPtr);
	}

	/**
	 * 重置
	 */
	@Override
	public void Reset()
	{
		kernelJNI.GsGeometryBlob_Reset(swigCPtr);
	}

	/**
	 * 获取几何的外包矩形
	 * @return
	 */
	public GsBox3D Envelope()
	{
		// Unlike the other pointer results, there is no zero check here: a box wrapper is always
		// created, and it owns the returned native box.
		return new GsBox3D(kernelJNI.GsGeometryBlob_Envelope(swigCPtr), true);
	}

	/**
	 * 生成三角网
	 * @param type  三角网类型
	 * @return 三角剖分集合的指针，GsTriangulateCollection类型
	 */
	public GsTriangulateCollection BuildTriangulate(GsTriangulationType type)
	{
		long cPtr = kernelJNI.GsGeometryBlob_BuildTriangulate__SWIG_0(swigCPtr, type.swigValue());
		// A zero pointer yields null. Otherwise the returned wrapper owns the collection and frees
		// it on its own delete.
		return (cPtr == 0) ? null : new GsTriangulateCollection(cPtr, true);
	}

	/**
	 * 生成三角网
	 * @param type  三角网类型
	 * @param box  范围框
	 * @return 三角剖分集合的指针，GsTriangulateCollection类型
	 */
	public GsTriangulateCollection BuildTriangulate(GsTriangulationType type, GsBox box)
	{
		long cPtr = kernelJNI.GsGeometryBlob_BuildTriangulate__SWIG_1(swigCPtr, type.swigValue(), GsBox.getCPtr(box));
		return (cPtr == 0) ? null : new GsTriangulateCollection(cPtr, true);
	}

	/**
	 * 以高压缩模式压缩到指定缓冲区
	 * @param compressMode  压缩模式
	 * @param geoms  输出缓冲区
	 * @return	成功TRUE，否则失败
	 */
	public boolean HighCompressTo(int compressMode, GsByteBuffer geoms)
	{
		return kernelJNI.GsGeometryBlob_HighCompressTo(swigCPtr, compressMode, GsByteBuffer.getCPtr(geoms));
	}

	/**
	 * 从高压缩格式解析当前对象
	 * @param compressForm  高压缩格式数据
	 * @return	解析成功TRUE，否则失败
	 */
	public boolean FromHighCompressed(GsByteBuffer compressForm)
	{
		return kernelJNI.GsGeometryBlob_FromHighCompressed(swigCPtr, GsByteBuffer.getCPtr(compressForm));
	}

	/**
	* 离散点对象生成Voronoi图
	* @param mask  几何对象
	* @return 生成的Voronoi图，失败为null
	*/
	public GsPolygon ToVoronoiDiagram(GsGeometry mask)
	{
		long cPtr = kernelJNI.GsGeometryBlob_ToVoronoiDiagram(swigCPtr, GsGeometry.getCPtr(mask));
		return (cPtr == 0) ? null : new GsPolygon(cPtr, true);
	}


	/* 析构 */
	private transient long swigCPtr;

	public GsGeometryBlob(long cPtr, boolean cMemoryOwn)
	{
		// The base class receives the upcast pointer with the same ownership flag. This class
		// keeps the original pointer for its own native calls.
		super(kernelJNI.GsGeometryBlob_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsGeometryBlob obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public synchronized void delete()
	{
		// The native blob is freed at most once. The ownership flag is cleared before the native
		// delete and the pointer is zeroed after it, so a repeated delete or a later finalize does
		// nothing at this level. The base part is handled by super.delete.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsGeometryBlob(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

}
