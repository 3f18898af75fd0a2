/*
 * Wraps a native geometry collection and sends each call to kernelJNI with the stored pointer.
 * Members go in as pointers from getCPtr, so a null argument becomes 0. Members read back through
 * Geometry or RemoveAt come as new owning wrappers, while GeometryBlobPtr returns a non-owning
 * view. CanDowncast tests a plain GsGeometry wrapper and DowncastTo converts it to this type.
 * Teardown frees this level's native object first and then runs the GsGeometry delete.
 */
package com.zalnero.kernel;

public class GsGeometryCollection extends GsGeometry {

	/* public方法 */

	/**
	 * 构造
	 */
	public GsGeometryCollection()
	{
		this(kernelJNI.new_GsGeometryCollection(), true);
	}

	/**
	 * 几何个数
	 * @return
	 */
	public long Count()
	{
		return kernelJNI.GsGeometryCollection_Count(swigCPtr);
	}

	/**
	 * 获取指定几何对象指针
	 * @param index
	 * @return
	 */
	public GsGeometry Geometry(int index)
	{
		long cPtr = kernelJNI.GsGeometryCollection_Geometry(swigCPtr, index);
		// Each call creates a new wrapper that owns the returned pointer, even when the same index
		// is asked for twice.
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * 添加单个几何对象
	 * @param pAdding
	 */
	public void Add(GsGeometry pAdding)
	{
		kernelJNI.GsGeometryCollection_Add__SWIG_0(swigCPtr, GsGeometry.getCPtr(pAdding));
	}

	/**
	 * 添加多个几何对象
	 * @param pAdding
	 */
	public void Add(GsGeometryCollection pAdding)
	{
		kernelJNI.GsGeometryCollection_Add__SWIG_1(swigCPtr, GsGeometryCollection.getCPtr(pAdding));
	}

	/**
	 * 添加几何集合对象
	 * @param pAdding
	 */
	public void AddCollection(GsGeometryCollection pAdding)
	{
		kernelJNI.GsGeometryCollection_AddCollection(swigCPtr, GsGeometryCollection.getCPtr(pAdding));
	}

	/**
	 * 插入单个几何对象
	 * @param index
	 * @param pInsert
	 */
	public void Insert(int index, GsGeometry pInsert)
	{
		kernelJNI.GsGeometryCollection_Insert(swigCPtr, index, GsGeometry.getCPtr(pInsert));
	}

	/**
	 * 插入多个集合对象
	 * @param index
	 * @param pInsert
	 */
	public void InsertCollection(int index, GsGeometryCollection pInsert)
	{
		kernelJNI.GsGeometryCollection_InsertCollection(swigCPtr, index, GsGeometryCollection.getCPtr(pInsert));
	}

	/**
	 * 移除指定几何对象的指针
	 * @param index
	 * @return
	 */
	public GsGeometry RemoveAt(int index)
	{
		long cPtr = kernelJNI.GsGeometryCollection_RemoveAt(swigCPtr, index);
		// The removed geometry comes back in an owning wrapper, or null when the native call
		// returns 0.
		return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
	}

	/**
	 * 替换指定几何对象的指针
	 * @param index
	 * @param pReplacing
	 */
	public void ReplaceAt(int index, GsGeometry pReplacing)
	{
		kernelJNI.GsGeometryCollection_ReplaceAt(swigCPtr, index, GsGeometry.getCPtr(pReplacing));
	}

	/**
	 * 清空几何引用列表
	 */
	public void Clear()
	{
		kernelJNI.GsGeometryCollection_Clear(swigCPtr);
	}

	/**
	 * 冻结内部的几何对应的数据
	 */
	public boolean Freeze()
	{
		return kernelJNI.GsGeometryCollection_Freeze(swigCPtr);
	}

	/**
	 * 判断是否已经冻结
	 */
	public boolean IsFreezed()
	{
		return kernelJNI.GsGeometryCollection_IsFreezed(swigCPtr);
	}

	/**
	 * 将内部的几何对应的数据解冻
	 */
	public boolean UnFreeze()
	{
		return kernelJNI.GsGeometryCollection_UnFreeze(swigCPtr);
	}

	/**
	 * 数据
	 */
	@Override
	public GsGeometryBlob GeometryBlobPtr()
	{
		long cPtr = kernelJNI.GsGeometryCollection_GeometryBlobPtr(swigCPtr);
		// The blob wrapper is built with ownership false, so deleting it never frees the
		// collection's data.
		return (cPtr == 0) ? null : new GsGeometryBlob(cPtr, false);
	}

	/**
	 * 判断是否可向下类型转换
	 * @param pGeom 几何对象指针
	 * @return
	 */
	public static boolean CanDowncast(GsGeometry pGeom)
	{
		return kernelJNI.GsGeometryCollection_CanDowncast(GsGeometry.getCPtr(pGeom));
	}

	/**
	 * 强制向下类型转换
	 * @param pGeom 几何对象指针
	 * @return
	 */
	public static GsGeometryCollection DowncastTo(GsGeometry pGeom)
	{
		long cPtr = kernelJNI.GsGeometryCollection_DowncastTo(GsGeometry.getCPtr(pGeom));
		// Returns null when the native conversion yields 0. CanDowncast tests the conversion
		// without creating a wrapper.
		return (cPtr == 0) ? null : new GsGeometryCollection(cPtr, true);
	}


	/* 析构 */
	private transient long swigCPtr;

	public GsGeometryCollection(long cPtr, boolean cMemoryOwn)
	{
		// The base GsGeometry receives the upcast pointer with the same ownership flag, while this
		// class keeps the original pointer.
		super(kernelJNI.GsGeometryCollection_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GsGeometryCollection obj)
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
		// The flag is cleared before the native delete and the pointer is zeroed after it, so
		// repeated delete or finalize calls free nothing twice. super.delete then tears down the
		// base part.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				kernelJNI.delete_GsGeometryCollection(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

}
