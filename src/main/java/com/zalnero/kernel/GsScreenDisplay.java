/*
 * Wraps a native screen display that draws through a GsPaintDevice and a GsDisplayTransformation,
 * records into a bitmap canvas, pans and paints the recording. The recording canvas comes from
 * BeginRecording, can be fetched again through RecordingCanvas, and is closed by EndRecording;
 * panning goes through PanStart, PanMoveTo and PanStop. StartDrawing, EndDrawing and Flush
 * override GsDisplay.
 */
package com.zalnero.kernel;

public class GsScreenDisplay extends GsDisplay {
  private transient long swigCPtr;

  public GsScreenDisplay(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsScreenDisplay_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsScreenDisplay obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsScreenDisplay(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsScreenDisplay(GsPaintDevice paint, GsDisplayTransformation transform) {
    // A null paint device or transformation passes address 0 to the native constructor.
    this(kernelJNI.new_GsScreenDisplay__SWIG_0(GsPaintDevice.getCPtr(paint),
        GsDisplayTransformation.getCPtr(transform)), true);
  }

  public GsScreenDisplay(GsDisplayTransformation transform) {
    this(kernelJNI.new_GsScreenDisplay__SWIG_1(GsDisplayTransformation
        .getCPtr(transform)), true);
  }

  public GsScreenDisplay() {
    this(kernelJNI.new_GsScreenDisplay__SWIG_2(), true);
  }

  /** 绑定位图设备 */
  public void BindDevice(GsPaintDevice device) {
    kernelJNI.GsScreenDisplay_BindDevice(swigCPtr, GsPaintDevice
        .getCPtr(device));
  }

  /** 打开录制用的位图画布 */
  public GsImageCanvas BeginRecording(int transparency) {
    long cPtr = kernelJNI.GsScreenDisplay_BeginRecording(swigCPtr,
        transparency);
    // The canvas wrapper has ownership false, so calling delete() on it does not free the native
    // canvas; a zero address gives null.
    return (cPtr == 0) ? null : new GsImageCanvas(cPtr, false);
  }

  /** 录制用的位图画布 */
  public GsImageCanvas RecordingCanvas() {
    long cPtr = kernelJNI.GsScreenDisplay_RecordingCanvas(swigCPtr);
    // Returns a non-owning wrapper like BeginRecording, or null for a zero address.
    return (cPtr == 0) ? null : new GsImageCanvas(cPtr, false);
  }

  /** 结束录制 */
  public void EndRecording() {
    kernelJNI.GsScreenDisplay_EndRecording(swigCPtr);
  }

  /** 开始平移 */
  public void PanStart(double x, double y) {
    kernelJNI.GsScreenDisplay_PanStart(swigCPtr, x, y);
  }

  /** 平移到指定位置 */
  public void PanMoveTo(double x, double y) {
    kernelJNI.GsScreenDisplay_PanMoveTo(swigCPtr, x, y);
  }

  /** 停止平移，返回重绘范围 */
  public GsBox PanStop() {
    // The returned GsBox owns its native value and is freed through its own delete().
    return new GsBox(kernelJNI.GsScreenDisplay_PanStop(swigCPtr), true);
  }

  public boolean HasStartPan() {
    return kernelJNI.GsScreenDisplay_HasStartPan(swigCPtr);
  }

  /** 绘制录制内容到屏幕 */
  public void Paint(GsPT offset) {
    // A null offset passes address 0.
    kernelJNI.GsScreenDisplay_Paint__SWIG_0(swigCPtr, GsPT.getCPtr(offset));
  }

  /** 绘制录制内容到屏幕 */
  public void Paint() {
    kernelJNI.GsScreenDisplay_Paint__SWIG_1(swigCPtr);
  }

  /** 处理窗口大小变化 */
  public void OnSizeChanged() {
    kernelJNI.GsScreenDisplay_OnSizeChanged(swigCPtr);
  }

  @Override
  public void StartDrawing() {
    kernelJNI.GsScreenDisplay_StartDrawing(swigCPtr);
  }

  @Override
  public void EndDrawing() {
    kernelJNI.GsScreenDisplay_EndDrawing(swigCPtr);
  }

  @Override
  public void Flush() {
    kernelJNI.GsScreenDisplay_Flush(swigCPtr);
  }

}
