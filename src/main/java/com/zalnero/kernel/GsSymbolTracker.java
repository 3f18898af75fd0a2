/*
 * Wraps a native tracker created for a GsMap and driven by the host's mouse events, forwarding
 * each event's button, click count and screen point to kernelJNI. Callers register
 * GsSymbolTracker_OnGeometryTracked handlers, which receive the tracked GsGeometry and answer with
 * a GsTrackerFeedBack value. The wrapper holds its own pointer and gives the GsRefObject
 * superclass an upcast one, and delete() releases the derived pointer before calling
 * super.delete(). No event method may be called after delete(), because the pointer is then 0.
 */
package com.zalnero.kernel;

// Summary:
//     这是对符号进行动态编辑时所使用的跟踪器对象类型。
public class GsSymbolTracker extends GsRefObject {
  /**
   * Derived-class pointer; the superclass keeps the upcast address from
   * GsSymbolTracker_SWIGUpcast.
   */
  private transient long swigCPtr;
  
  public GsSymbolTracker(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSymbolTracker_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsSymbolTracker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSymbolTracker(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  //
  // Summary:
  //     对拾取到的符号几何进行动态跟踪。
  //
  // Parameters:
  //   view:
  //     地图对象引用。
  public GsSymbolTracker(GsMap view) {
    this(kernelJNI.new_GsSymbolTracker(GsMap.getCPtr(view)), true);
  }
  //
  // Summary:
  //     鼠标按下事件。
  //
  // Parameters:
  //   button:
  //     按下鼠标的按钮。
  //
  //   clicks:
  //     鼠标动作计数。
  //
  //   screen:
  //     鼠标坐标。
  public void OnMouseDown(GsButton button, int clicks, GsPT screen) {
    // button must not be null, because its swigValue() supplies the int sent to native code; the
    // same holds for the other mouse handlers.
    kernelJNI.GsSymbolTracker_OnMouseDown(swigCPtr, button.swigValue(), clicks, GsPT.getCPtr(screen));
  }
  //
  // Summary:
  //     鼠标弹起事件。
  //
  // Parameters:
  //   button:
  //     抬起鼠标的按钮。
  //
  //   clicks:
  //     鼠标动作计数。
  //
  //   screen:
  //     鼠标坐标。
  public void OnMouseUp(GsButton button, int clicks, GsPT screen) {
    kernelJNI.GsSymbolTracker_OnMouseUp(swigCPtr, button.swigValue(), clicks, GsPT.getCPtr(screen));
  }
  //
  // Summary:
  //     鼠标移动事件。
  //
  // Parameters:
  //   button:
  //     鼠标按键。
  //
  //   clicks:
  //     鼠标动作计数。
  //
  //   screen:
  //     鼠标坐标。
  public void OnMouseMove(GsButton button, int clicks, GsPT screen) {
    kernelJNI.GsSymbolTracker_OnMouseMove(swigCPtr, button.swigValue(), clicks, GsPT.getCPtr(screen));
  }
  //
  // Summary:
  //     鼠标滚轮事件。
  //
  // Parameters:
  //   button:
  //     鼠标按键。
  //
  //   clicks:
  //     鼠标动作计数。
  //
  //   distance:
  //     滚轮滚动步数。
  //
  //   screen:
  //     产生滚轮事件的坐标。
  public void OnMouseWheel(GsButton button, int clicks, int distance, GsPT screen) {
    kernelJNI.GsSymbolTracker_OnMouseWheel(swigCPtr, button.swigValue(), clicks, distance, GsPT.getCPtr(screen));
  }
  //
  // Summary:
  //     挂接动态跟踪动作处理事件。
  //
  // Parameters:
  //   handler:
  //     需要挂接的事件监听。
  public void OnGeometryTrackedAdd(GsSymbolTracker_OnGeometryTracked handler) {
    // Only the handler's pointer is passed to the native side, so keep the Java handler reachable
    // while it is registered; once it is collected, its finalize() calls delete() on it.
    kernelJNI.GsSymbolTracker_OnGeometryTrackedAdd(swigCPtr, GsSymbolTracker_OnGeometryTracked.getCPtr(handler));
  }
  //
  // Summary:
  //     卸载动态跟踪动作处理事件。
  //
  // Parameters:
  //   handler:
  //     需要卸载的事件监听。
  public void OnGeometryTrackedRemove(GsSymbolTracker_OnGeometryTracked handler) {
    kernelJNI.GsSymbolTracker_OnGeometryTrackedRemove(swigCPtr, GsSymbolTracker_OnGeometryTracked.getCPtr(handler));
  }
  
  /**
   * The reply a handler returns from OnGeometryTracked: eDoNothing is 0 and eRestartTracker is 1
   * on the native side.
   */
  public enum GsTrackerFeedBack {
    eDoNothing,
    eRestartTracker;
    
    public final int swigValue() {
      return swigValue;
    }
    
    /**
     * Converts a handler's native int result; any int other than 0 or 1 makes OnGeometryTracked
     * throw IllegalArgumentException.
     */
    public static GsTrackerFeedBack swigToEnum(int swigValue) {
      GsTrackerFeedBack[] swigValues = GsTrackerFeedBack.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GsTrackerFeedBack swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GsTrackerFeedBack.class + " with value " + swigValue);
    }
    
    private GsTrackerFeedBack() {
      this.swigValue = SwigNext.next++;
    }
    
    private GsTrackerFeedBack(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
    
    private GsTrackerFeedBack(GsTrackerFeedBack swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
    
    private final int swigValue;
    
    private static class SwigNext {
      /**
       * The counter is held outside the enum because its constructors cannot read the enum's own
       * static fields; the constants get 0 and 1 in order.
       */
      private static int next = 0;
    }
  }
  
}
