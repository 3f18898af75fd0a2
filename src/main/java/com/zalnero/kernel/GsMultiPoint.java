/*
 * Java handle for a native multipoint geometry, a list of 2D or 3D vertices edited by index
 * through kernelJNI calls on the stored pointer. Points can be given as raw point objects, as
 * loose coordinates, or as a raw point plus a count, and these forms recur across the
 * constructors, Add, Insert and Replace. Reads come back through PointAt as a 3D point the caller
 * owns, and ToVoronoiDiagram turns the vertices into a polygon result.
 */
package com.zalnero.kernel;

/**
 * @brief [en] Describes a GsMultiPoint instance[cn] 描述一个GsMultiPoint 实例
 */
public class GsMultiPoint extends GsGeometry {
  /**
   * Native address as a multipoint; the superclass holds the geometry address from the upcast.
   */
  private transient long swigCPtr;

  public GsMultiPoint(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsMultiPoint_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMultiPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native geometry only if owned, clearing ownership first so the finalizer and
   * repeated calls are harmless, then zeroes the pointer before the superclass releases its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMultiPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsMultiPoint() {
    // Each constructor creates a new native multipoint and takes ownership of it, so delete or the
    // finalizer frees it.
    this(kernelJNI.new_GsMultiPoint__SWIG_0(), true);
  }

  public GsMultiPoint(GsRawPoint vPoint) {
    this(kernelJNI.new_GsMultiPoint__SWIG_1(GsRawPoint.getCPtr(vPoint)), true);
  }

  public GsMultiPoint(GsRawPoint3D vPoint) {
    this(kernelJNI.new_GsMultiPoint__SWIG_2(GsRawPoint3D.getCPtr(vPoint)), true);
  }

  public GsMultiPoint(double dx, double dy) {
    this(kernelJNI.new_GsMultiPoint__SWIG_3(dx, dy), true);
  }

  public GsMultiPoint(double dx, double dy, double dz) {
    this(kernelJNI.new_GsMultiPoint__SWIG_4(dx, dy, dz), true);
  }

  /**
   * Hands the native address of pVertices and lCount straight to the native constructor; no bounds
   * check happens in Java.
   */
  public GsMultiPoint(GsRawPoint pVertices, int lCount) {
    this(kernelJNI.new_GsMultiPoint__SWIG_5(GsRawPoint.getCPtr(pVertices), lCount), true);
  }

  public GsMultiPoint(GsRawPoint3D pVertices, int lCount) {
    this(kernelJNI.new_GsMultiPoint__SWIG_6(GsRawPoint3D.getCPtr(pVertices), lCount), true);
  }

  /**
   * Set and its siblings take an index with no range check in Java; the value goes to native code
   * unchanged.
   */
  public void Set(GsRawPoint vPoint, int index) {
    kernelJNI.GsMultiPoint_Set__SWIG_0(swigCPtr, GsRawPoint.getCPtr(vPoint), index);
  }

  public void Set(GsRawPoint3D vPoint, int index) {
    kernelJNI.GsMultiPoint_Set__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(vPoint), index);
  }

  public void Add(GsRawPoint vPoint) {
    kernelJNI.GsMultiPoint_Add__SWIG_0(swigCPtr, GsRawPoint.getCPtr(vPoint));
  }

  public void Add(GsRawPoint3D vPoint) {
    kernelJNI.GsMultiPoint_Add__SWIG_1(swigCPtr, GsRawPoint3D.getCPtr(vPoint));
  }

  public void Add(double dx, double dy) {
    kernelJNI.GsMultiPoint_Add__SWIG_2(swigCPtr, dx, dy);
  }

  public void Add(double dx, double dy, double dz) {
    kernelJNI.GsMultiPoint_Add__SWIG_3(swigCPtr, dx, dy, dz);
  }

  public void Add(GsRawPoint pVertices, int lCount) {
    kernelJNI.GsMultiPoint_Add__SWIG_4(swigCPtr, GsRawPoint.getCPtr(pVertices), lCount);
  }

  public void Add(GsRawPoint3D pVertices, int lCount) {
    kernelJNI.GsMultiPoint_Add__SWIG_5(swigCPtr, GsRawPoint3D.getCPtr(pVertices), lCount);
  }

  /**
   * Insert accepts the same point forms as Add, with the target index placed first.
   */
  public void Insert(int index, GsRawPoint vPoint) {
    kernelJNI.GsMultiPoint_Insert__SWIG_0(swigCPtr, index, GsRawPoint.getCPtr(vPoint));
  }

  public void Insert(int index, GsRawPoint3D vPoint) {
    kernelJNI.GsMultiPoint_Insert__SWIG_1(swigCPtr, index, GsRawPoint3D.getCPtr(vPoint));
  }

  public void Insert(int index, double dx, double dy) {
    kernelJNI.GsMultiPoint_Insert__SWIG_2(swigCPtr, index, dx, dy);
  }

  public void Insert(int index, double dx, double dy, double dz) {
    kernelJNI.GsMultiPoint_Insert__SWIG_3(swigCPtr, index, dx, dy, dz);
  }

  public void Insert(int index, GsRawPoint pVertices, int lCount) {
    kernelJNI.GsMultiPoint_Insert__SWIG_4(swigCPtr, index, GsRawPoint.getCPtr(pVertices), lCount);
  }

  public void Insert(int index, GsRawPoint3D pVertices, int lCount) {
    kernelJNI.GsMultiPoint_Insert__SWIG_5(swigCPtr, index, GsRawPoint3D.getCPtr(pVertices), lCount);
  }

  /**
   * Replace has no count form; only single points, raw or as coordinates, can be replaced at an
   * index.
   */
  public void Replace(int index, GsRawPoint vPoint) {
    kernelJNI.GsMultiPoint_Replace__SWIG_0(swigCPtr, index, GsRawPoint.getCPtr(vPoint));
  }

  public void Replace(int index, GsRawPoint3D vPoint) {
    kernelJNI.GsMultiPoint_Replace__SWIG_1(swigCPtr, index, GsRawPoint3D.getCPtr(vPoint));
  }

  public void Replace(int index, double dx, double dy) {
    kernelJNI.GsMultiPoint_Replace__SWIG_2(swigCPtr, index, dx, dy);
  }

  public void Replace(int index, double dx, double dy, double dz) {
    kernelJNI.GsMultiPoint_Replace__SWIG_3(swigCPtr, index, dx, dy, dz);
  }

  public GsRawPoint3D PointAt(int index) {
    // The result is always wrapped as an owned 3D point, whichever form was added, so the caller
    // should delete it or leave it to the finalizer.
    return new GsRawPoint3D(kernelJNI.GsMultiPoint_PointAt(swigCPtr, index), true);
  }

  /**
   * Unlike the symbol containers, the count comes back as a long.
   */
  public long Count() {
    return kernelJNI.GsMultiPoint_Count(swigCPtr);
  }

  public void RemoveAt(int lIndex) {
    kernelJNI.GsMultiPoint_RemoveAt(swigCPtr, lIndex);
  }

  public void Clear() {
    kernelJNI.GsMultiPoint_Clear(swigCPtr);
  }

  public boolean IsEmpty() {
    return kernelJNI.GsMultiPoint_IsEmpty(swigCPtr);
  }

  /**
   * @brief [en] Produces a collection of polygons which represent the Voronoi
	 * diagram for the vertices in this geometry (ie, this
	 * multipoint forms the diagram sites). The clipping
	 * envelope argument can be used to clip the
	 * resultant diagram to this envelope.[cn] 为此几何中的顶点(即,此多点构成了图表站点)生成一个表示Voronoi 图表的多边形集合。可以使用剪切包络参数将结果图剪切到此包络。
   */
  public GsPolygon ToVoronoiDiagram(GsGeometry env) {
    long cPtr = kernelJNI.GsMultiPoint_ToVoronoiDiagram(swigCPtr, GsGeometry.getCPtr(env));
    // A zero result yields null; otherwise the caller owns the polygon. Passing null for env sends
    // pointer zero to native code.
    return (cPtr == 0) ? null : new GsPolygon(cPtr, true);
  }

  public static boolean CanDowncast(GsGeometry pGeom) {
    return kernelJNI.GsMultiPoint_CanDowncast(GsGeometry.getCPtr(pGeom));
  }

  public static GsMultiPoint DowncastTo(GsGeometry pGeom) {
    long cPtr = kernelJNI.GsMultiPoint_DowncastTo(GsGeometry.getCPtr(pGeom));
    // Non-null results own the native pointer, so deleting the returned handle frees it.
    return (cPtr == 0) ? null : new GsMultiPoint(cPtr, true);
  }

}
