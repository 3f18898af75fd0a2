package com.zalnero.kernel;

/**
 * 圆弧段
 */
public class GsCircleArc extends GsSegment {
  private transient long swigCPtr;

  public GsCircleArc(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the pointer converted to its own type. This class keeps the
    // original pointer for its own native calls. Both share the ownership flag given here.
    super(kernelJNI.GsCircleArc_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsCircleArc obj) {
    // A null wrapper is passed to native code as pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete. A later delete() or finalize() then skips
        // the free, so the object is released only once.
        swigCMemOwn = false;
        kernelJNI.delete_GsCircleArc(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base wrapper is released only after this pointer has been zeroed. After delete(), every
    // method here passes pointer 0 to native code.
    super.delete();
  }

  /**
   * 默认构造
   */
  public GsCircleArc() {
    this(kernelJNI.new_GsCircleArc__SWIG_0(), true);
  }

  /**
   * 构造指定起点、终点以及一点的圆弧段
   * 
   * @param startPt 起点
   * @param ssitPt 过度点
   * @param endPt 终点
   */
  public GsCircleArc(GsRawPoint startPt, GsRawPoint ssitPt, GsRawPoint endPt) {
    // The new native arc is always owned by this wrapper and is freed by delete() or finalize().
    this(kernelJNI.new_GsCircleArc__SWIG_1(GsRawPoint.getCPtr(startPt),
            GsRawPoint.getCPtr(ssitPt),
            GsRawPoint.getCPtr(endPt)), true);
  }

  /**
   * 构造指定起点、终点以及一点的圆弧段
   * 
   * @param startPt 起点
   * @param ssitPt 过度点
   * @param endPt 终点
   */
  public GsCircleArc(GsRawPoint3D startPt, GsRawPoint3D ssitPt,
          GsRawPoint3D endPt) {
    this(kernelJNI.new_GsCircleArc__SWIG_2(GsRawPoint3D.getCPtr(startPt),
            GsRawPoint3D.getCPtr(ssitPt),
            GsRawPoint3D.getCPtr(endPt)), true);
  }

  /**
   * 构造指定圆心、半径以及起点、终点的圆弧段
   * 
   * @param centerPt 圆心
   * @param startAngle 起始角度
   * @param sweepAngle 圆弧角度
   * @param radius 半径
   */
  public GsCircleArc(GsRawPoint centerPt, double startAngle, double sweepAngle,
          double radius) {
    this(kernelJNI.new_GsCircleArc__SWIG_3(GsRawPoint.getCPtr(centerPt),
            startAngle,
            sweepAngle,
            radius), true);
  }

  /**
   * 构造指定圆心、半径以及起点、终点的圆弧段
   * 
   * @param centerPt 圆心
   * @param startAngle 起始角度
   * @param sweepAngle 圆弧角度
   * @param radius 半径
   */
  public GsCircleArc(GsRawPoint3D centerPt, double startAngle,
          double sweepAngle, double radius) {
    this(kernelJNI.new_GsCircleArc__SWIG_4(GsRawPoint3D.getCPtr(centerPt),
            startAngle,
            sweepAngle,
            radius), true);
  }

  /**
   * 构造指定起点、终点以及一点的圆弧段
   * 
   * @param sx 起点x
   * @param sy 起点y
   * @param mx 过度点x
   * @param my 过度点y
   * @param ex 终点x
   * @param ey 终点y
   */
  public GsCircleArc(double sx, double sy, double mx, double my, double ex,
          double ey) {
    this(kernelJNI.new_GsCircleArc__SWIG_5(sx, sy, mx, my, ex, ey), true);
  }

  /**
   * 构造指定起点、终点以及一点的圆弧段
   * 
   * @param sx 起点x
   * @param sy 起点y
   * @param sz 起点z
   * @param mx 过度点x
   * @param my 过度点y
   * @param mz 过度点z
   * @param ex 终点x
   * @param ey 终点y
   * @param ez 终点z
   */
  public GsCircleArc(double sx, double sy, double sz, double mx, double my,
          double mz, double ex, double ey, double ez) {
    this(kernelJNI.new_GsCircleArc__SWIG_6(sx, sy, sz, mx, my, mz, ex, ey, ez),
            true);
  }

  /**
   * 设置指定起点、终点以及一点的圆弧段
   * 
   * @param startPt 起点
   * @param ssitPt 过度点
   * @param endPt 终点
   */
  public void Set(GsRawPoint startPt, GsRawPoint ssitPt, GsRawPoint endPt) {
    // The arc is redefined in place. Wrappers returned earlier by CenterPoint() or MiddlePoint()
    // are separate objects and keep their old values.
    kernelJNI.GsCircleArc_Set__SWIG_0(swigCPtr,
            GsRawPoint.getCPtr(startPt),
            GsRawPoint.getCPtr(ssitPt),
            GsRawPoint.getCPtr(endPt));
  }

  /**
   * 设置指定起点、终点以及一点的圆弧段
   * 
   * @param startPt 起点
   * @param ssitPt 过度点
   * @param endPt 终点
   */
  public void Set(GsRawPoint3D startPt, GsRawPoint3D ssitPt, GsRawPoint3D endPt) {
    kernelJNI.GsCircleArc_Set__SWIG_1(swigCPtr,
            GsRawPoint3D.getCPtr(startPt),
            GsRawPoint3D.getCPtr(ssitPt),
            GsRawPoint3D.getCPtr(endPt));
  }

  /**
   * 设置指定圆心、半径以及起点、终点的圆弧段
   * 
   * @param centerPt 圆心
   * @param startAngle 起始角度
   * @param sweepAngle 圆弧角度
   * @param radius 半径
   */
  public void Set(GsRawPoint centerPt, double startAngle, double sweepAngle,
          double radius) {
    kernelJNI.GsCircleArc_Set__SWIG_2(swigCPtr,
            GsRawPoint.getCPtr(centerPt),
            startAngle,
            sweepAngle,
            radius);
  }

  /**
   * 设置指定圆心、半径以及起点、终点的圆弧段
   * 
   * @param centerPt 圆心
   * @param startAngle 起始角度
   * @param sweepAngle 圆弧角度
   * @param radius 半径
   */
  public void Set(GsRawPoint3D centerPt, double startAngle, double sweepAngle,
          double radius) {
    kernelJNI.GsCircleArc_Set__SWIG_3(swigCPtr,
            GsRawPoint3D.getCPtr(centerPt),
            startAngle,
            sweepAngle,
            radius);
  }

  /**
   * 该几何对象的外接矩形
   * 
   * @return 返回包络对象
   */
  public GsBox3D Envelope() {
    // Each call returns a new owning box. Call delete() on it to release it without waiting for
    // finalization.
    return new GsBox3D(kernelJNI.GsCircleArc_Envelope(swigCPtr),
            true);
  }

  /**
   * 计算到圆弧上离给定点最近点的参数
   * 
   * @param point 给定点
   * @return 圆弧上离给定点最近点的参数
   */
  public double Nearest(GsRawPoint3D point) {
    // The result is a curve parameter, not a point. Pass it to Value() to get the position.
    return kernelJNI.GsCircleArc_Nearest(swigCPtr,
            GsRawPoint3D.getCPtr(point));
  }

  /**
   * 给定点到圆弧上最近点的距离的平方
   * 
   * @param point 给定点
   * @return 给定点到圆弧上最近点的距离的平方
   */
  public double Distance2(GsRawPoint3D point) {
    // This is a squared distance. Compare it with a squared tolerance, or take its square root.
    return kernelJNI.GsCircleArc_Distance2(swigCPtr,
            GsRawPoint3D.getCPtr(point));
  }

  /**
   * 给定点是在圆弧的左侧还是右侧（参照圆弧方向）
   * 
   * @param point 给定点
   * @param tol 容差
   * @return 如果给定点在圆弧左侧返回1，在右侧返回-1，否则返回0
   */
  public int LeftRight(GsRawPoint3D point, double tol) {
    // The side is judged against the arc direction, so Complement() or a reversed definition
    // changes the sign.
    return kernelJNI.GsCircleArc_LeftRight(swigCPtr,
            GsRawPoint3D.getCPtr(point),
            tol);
  }

  /**
   * 圆弧矢高，指圆弧所对弧大于半圆时，垂直于起点和终点所在直线的圆的直径的尺寸
   * 
   * @return 圆弧的矢高
   */
  public double ChordHeight() {
    return kernelJNI.GsCircleArc_ChordHeight(swigCPtr);
  }

  /**
   * 计算圆弧的起始角和旋转角，其起始角为圆心指向起点向量和X轴的夹角，旋转角为圆心指向起点向量和圆心指向终点向量的夹角
   * 
   * @param angles 返回的角度
   */
  public void Angle(double[] angles) {
    // The native call writes into the caller's array: the start angle first, then the sweep angle.
    kernelJNI.GsCircleArc_Angle(swigCPtr, angles);
  }

  /**
   * 圆弧半径
   * 
   * @return 圆弧半径 
   */
  public double Radius() {
    return kernelJNI.GsCircleArc_Radius(swigCPtr);
  }

  /**
   * 圆弧圆心
   * 
   * @return 圆弧圆心
   */
  public GsRawPoint3D CenterPoint() {
    // Each call returns a new owning point that is detached from the arc.
    return new GsRawPoint3D(kernelJNI.GsCircleArc_CenterPoint(swigCPtr),
            true);
  }

  /**
   * 是否逆时针方向定义的圆弧
   * 
   * @return 弧是以逆时针方向定义的返回true，否则为false
   */
  public boolean IsCounterClockwise() {
    return kernelJNI.GsCircleArc_IsCounterClockwise(swigCPtr);
  }

  /**
   * 该曲线是否为线，一般返回false
   * 
   * @return 如果为线返回true，否则为false
   */
  public boolean IsLine() {
    return kernelJNI.GsCircleArc_IsLine(swigCPtr);
  }

  /**
   * 是否劣弧
   * 
   * @return 如果圆弧小于半圆（即劣弧）返回true，否则为false
   */
  public boolean IsMinor() {
    return kernelJNI.GsCircleArc_IsMinor(swigCPtr);
  }

  /**
   * 该曲线是否为点，一般返回false
   * 
   * @return 如果为点返回true，否则为false
   */
  public boolean IsPoint() {
    return kernelJNI.GsCircleArc_IsPoint(swigCPtr);
  }

  /**
   * 互补圆弧，如果是劣弧变成优弧，如果是优弧变成劣弧
   */
  public void Complement() {
    // The arc is changed in place. Results of IsMinor(), Length() and MiddlePoint() change with
    // it.
    kernelJNI.GsCircleArc_Complement(swigCPtr);
  }

  /**
   * 圆弧的中点
   * 
   * @return 圆弧的中点
   */
  public GsRawPoint3D MiddlePoint() {
    return new GsRawPoint3D(kernelJNI.GsCircleArc_MiddlePoint__SWIG_0(
            swigCPtr), true);
  }

  /**
   * 圆弧的中点
   * 
   * @param point 返回的圆弧的中点
   */
  public void MiddlePoint(GsRawPoint3D point) {
    // The result is written into the caller's point instead of a new one being allocated.
    kernelJNI.GsCircleArc_MiddlePoint__SWIG_1(swigCPtr,
            GsRawPoint3D.getCPtr(point));
  }

  /**
   * 圆弧的中点
   * 
   * @param point 返回的圆弧的中点
   */
  public void MiddlePoint(GsRawPoint point) {
    kernelJNI.GsCircleArc_MiddlePoint__SWIG_2(swigCPtr,
            GsRawPoint.getCPtr(point));
  }

  /**
   * 获取圆弧上三个点，分别是起点、中点和终点
   * 
   * @param startPt 起点
   * @param ssitPt 中点
   * @param endPt 终点
   */
  public void Get(GsRawPoint startPt, GsRawPoint ssitPt, GsRawPoint endPt) {
    kernelJNI.GsCircleArc_Get__SWIG_0(swigCPtr,
            GsRawPoint.getCPtr(startPt),
            GsRawPoint.getCPtr(ssitPt),
            GsRawPoint.getCPtr(endPt));
  }

  /**
   * 获取圆弧上三个点，分别是起点、中点和终点
   * 
   * @param startPt 起点
   * @param ssitPt 中点
   * @param endPt 终点
   */
  public void Get(GsRawPoint3D startPt, GsRawPoint3D ssitPt, GsRawPoint3D endPt) {
    kernelJNI.GsCircleArc_Get__SWIG_1(swigCPtr,
            GsRawPoint3D.getCPtr(startPt),
            GsRawPoint3D.getCPtr(ssitPt),
            GsRawPoint3D.getCPtr(endPt));
  }

  /**
   * 该曲线的长度
   * 
   * @return 曲线的长度
   */
  public double Length() {
    return kernelJNI.GsCircleArc_Length(swigCPtr);
  }

  /**
   * 给定参数对应的曲线上的点
   * 
   * @param param 参数变量，通常是个弧长
   * @return 返回三维点
   */
  public GsRawPoint3D Value(double param) {
    return new GsRawPoint3D(kernelJNI.GsCircleArc_Value(swigCPtr, param),
            true);
  }

  /**
   * 插值(相等弧长)
   * 
   * @param count 插值点数
   * @param vec 点序列
   */
  public void Interpolate(int count, GsRawPoint3DVector vec) {
    // The native side fills the caller's vector with the interpolated points.
    kernelJNI.GsCircleArc_Interpolate__SWIG_0(swigCPtr, count,
            GsRawPoint3DVector.getCPtr(vec));
  }

  /**
   * 插值(指定间距)
   * 
   * @param interval 间距
   * @param vec 点序列
   */
  public void Interpolate(double interval, GsRawPoint3DVector vec) {
    kernelJNI.GsCircleArc_Interpolate__SWIG_1(swigCPtr, interval,
            GsRawPoint3DVector.getCPtr(vec));
  }

  public static boolean CanDowncast(GsSegment obj) {
    return kernelJNI.GsCircleArc_CanDowncast(GsSegment.getCPtr(obj));
  }

  public static GsCircleArc DowncastTo(GsSegment obj) {
    long cPtr = kernelJNI.GsCircleArc_DowncastTo(GsSegment.getCPtr(obj));
    // A return of 0 means the segment is not a circle arc, so null is returned. Otherwise the new
    // wrapper is marked as owning the native object.
    return (cPtr == 0) ? null : new GsCircleArc(cPtr, true);
  }

}
