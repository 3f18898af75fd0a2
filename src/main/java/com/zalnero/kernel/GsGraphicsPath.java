package com.zalnero.kernel;

/**
 * Builds a path from figures. Each figure starts with StartFigure and may be closed with
 * CloseFigure before the next one.
 */
public class GsGraphicsPath extends GsRefObject {
  private transient long swigCPtr;

  public GsGraphicsPath(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGraphicsPath_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGraphicsPath obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGraphicsPath(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /* 开始新图形 */

  public boolean StartFigure() {
    return kernelJNI.GsGraphicsPath_StartFigure(swigCPtr);
  }

  /* 闭合当前图形 */

  public boolean CloseFigure() {
    return kernelJNI.GsGraphicsPath_CloseFigure(swigCPtr);
  }

  /* 重置图形数据 */

  public boolean Reset() {
    return kernelJNI.GsGraphicsPath_Reset(swigCPtr);
  }

  /*
   * 增加直线段 x1，y1 - 起始点 x2，y2 - 终于点
   */

  public boolean AddLine(int x1, int y1, int x2, int y2) {
    return kernelJNI.GsGraphicsPath_AddLine__SWIG_0(swigCPtr, x1, y1, x2, y2);
  }

  /*
   * 增加直线段 x1，y1 - 起始点 x2，y2 - 终于点
   */

  public boolean AddLine(float x1, float y1, float x2, float y2) {
    return kernelJNI.GsGraphicsPath_AddLine__SWIG_1(swigCPtr, x1, y1, x2, y2);
  }

  /*
   * 增加直线段 points - 存储点对象序列 pointSize - points中存储点对象的个数 * 2 例如 float
   * points[20] 中 pointSize = 10
   */

  public boolean AddLines(float[] points, int pointSize) {
    return kernelJNI.GsGraphicsPath_AddLines__SWIG_0(swigCPtr, points, pointSize);
  }

  /*
   * 增加直线段 points - 存储点对象序列 pointSize - points中存储点对象的个数 * 2 例如 float
   * points[20] 中 pointSize = 10
   */

  public boolean AddLines(int[] points, int pointSize) {
    return kernelJNI.GsGraphicsPath_AddLines__SWIG_1(swigCPtr, points, pointSize);
  }

  /*
   * 增加弧段 rect - arc的圆弧外接矩形框 startAngle - 起始角 sweepAngle - 范围角
   */

  public boolean AddArc(GsRect rect, float startAngle, float sweepAngle) {
    return kernelJNI.GsGraphicsPath_AddArc__SWIG_0(swigCPtr, GsRect.getCPtr(rect), startAngle, sweepAngle);
  }

  /*
   * 增加弧段 rect - arc的圆弧外接矩形框 startAngle - 起始角 sweepAngle - 范围角
   */

  public boolean AddArc(GsRectF rect, float startAngle, float sweepAngle) {
    return kernelJNI.GsGraphicsPath_AddArc__SWIG_1(swigCPtr, GsRectF.getCPtr(rect), startAngle, sweepAngle);
  }

  /*
   * 增加Bezier图形 points - 存储点对象序列 pointSize - points中存储点对象的个数 * 2 例如
   * float points[20] 中 pointSize = 10
   */

  public boolean AddBezier(float[] points, int pointSize) {
    return kernelJNI.GsGraphicsPath_AddBezier__SWIG_0(swigCPtr, points, pointSize);
  }

  /*
   * 增加Bezier图形 points - 存储点对象序列 pointSize - points中存储点对象的个数 * 2 例如
   * float points[20] 中 pointSize = 10
   */

  public boolean AddBezier(int[] points, int pointSize) {
    return kernelJNI.GsGraphicsPath_AddBezier__SWIG_1(swigCPtr, points, pointSize);
  }

  /*
   * 增加二次Bezier图形 points - 存储点对象序列 pointSize - points中存储点对象的个数 * 2 例如
   * float points[20] 中 pointSize = 10
   */

  public boolean AddQuadraticBezier(float[] points, int pointSize) {
    return kernelJNI.GsGraphicsPath_AddQuadraticBezier__SWIG_0(swigCPtr, points, pointSize);
  }

  /*
   * 增加二次Bezier图形 points - 存储点对象序列 pointSize - points中存储点对象的个数 * 2 例如
   * float points[20] 中 pointSize = 10
   */

  public boolean AddQuadraticBezier(int[] points, int pointSize) {
    return kernelJNI.GsGraphicsPath_AddQuadraticBezier__SWIG_1(swigCPtr, points, pointSize);
  }

  /*
   * 增加字符串创建到图形数据 text - 字符串 baseline - 字体样式 TGsStringFormat::StringFormatStyle
   * stringFormat - 显示样式信息 layouRect - 显示的矩形框
   */

  public boolean AddString(String text, int baseline, GsStringFormat stringFormat, GsRectF layouRect) {
    return kernelJNI.GsGraphicsPath_AddString(swigCPtr, text, baseline, GsStringFormat.getCPtr(stringFormat), GsRectF.getCPtr(layouRect));
  }

  /* 返回图形的变换矩阵 */

  public GsMatrix Transform() {
    // The returned matrix wrapper owns its native object and frees it on delete.
    return new GsMatrix(kernelJNI.GsGraphicsPath_Transform__SWIG_0(swigCPtr), true);
  }

  /* 设置图形的变换矩阵 */

  public void Transform(GsMatrix martrix) {
    kernelJNI.GsGraphicsPath_Transform__SWIG_1(swigCPtr, GsMatrix.getCPtr(martrix));
  }

  /**
   * Only the matrix is reset. The figures already added stay in place.
   */
  public void ResetTransform() {
    kernelJNI.GsGraphicsPath_ResetTransform(swigCPtr);
  }

  /* 图形数据的外接矩形框 */

  public GsRectF Envelope() {
    // The caller owns the returned rectangle wrapper.
    return new GsRectF(kernelJNI.GsGraphicsPath_Envelope(swigCPtr), true);
  }

}
