/*
 * Wraps a native paint device obtained from the static CreatePaintDevice with a device type, a raw
 * handle and an optional option string. Drawing goes through StartDrawing, which returns a
 * GsCanvas, followed by EndDrawing. CreateImageCanvas returns image canvases, OnSizeChanged
 * forwards a resize, and TestCapbility reports an int for a capability. Each returned object wraps
 * a handle marked as owned, or is null when the native call returns 0.
 */
package com.zalnero.kernel;

public class GsPaintDevice extends GsRefObject {
  private transient long swigCPtr;

  public GsPaintDevice(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPaintDevice_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPaintDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPaintDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns the native int rather than a boolean. A null capbility throws NullPointerException
   * before the call.
   */
  public int TestCapbility(GsPaintDeviceCapbility capbility) {
    return kernelJNI.GsPaintDevice_TestCapbility(swigCPtr, capbility.swigValue());
  }

  public GsImageCanvas CreateImageCanvas(GsRect rect, GsImageCanvas image) {
    // A null rect or image is passed as handle 0, and a zero result becomes null.
    long cPtr = kernelJNI.GsPaintDevice_CreateImageCanvas__SWIG_0(swigCPtr, GsRect.getCPtr(rect), GsImageCanvas.getCPtr(image));
    return (cPtr == 0) ? null : new GsImageCanvas(cPtr, true);
  }

  public GsImageCanvas CreateImageCanvas(GsRect rect) {
    long cPtr = kernelJNI.GsPaintDevice_CreateImageCanvas__SWIG_1(swigCPtr, GsRect.getCPtr(rect));
    return (cPtr == 0) ? null : new GsImageCanvas(cPtr, true);
  }

  public GsCanvas StartDrawing(GsRect rect) {
    // Null means no canvas was produced. The returned GsCanvas is marked as owning its native
    // object.
    long cPtr = kernelJNI.GsPaintDevice_StartDrawing(swigCPtr, GsRect.getCPtr(rect));
    return (cPtr == 0) ? null : new GsCanvas(cPtr, true);
  }

  public boolean EndDrawing() {
    return kernelJNI.GsPaintDevice_EndDrawing(swigCPtr);
  }

  public void OnSizeChanged() {
    kernelJNI.GsPaintDevice_OnSizeChanged(swigCPtr);
  }

  public static GsPaintDevice CreatePaintDevice(GsPaintDeviceType deviceType, long handle, String deviceOptionString) {
    // The deviceType is passed as its integer code, and handle is passed unchanged.
    long cPtr = kernelJNI.GsPaintDevice_CreatePaintDevice__SWIG_0(deviceType.swigValue(), handle, deviceOptionString);
    return (cPtr == 0) ? null : new GsPaintDevice(cPtr, true);
  }

  public static GsPaintDevice CreatePaintDevice(GsPaintDeviceType deviceType, long handle) {
    long cPtr = kernelJNI.GsPaintDevice_CreatePaintDevice__SWIG_1(deviceType.swigValue(), handle);
    return (cPtr == 0) ? null : new GsPaintDevice(cPtr, true);
  }

}
