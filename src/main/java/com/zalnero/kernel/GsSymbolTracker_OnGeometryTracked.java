/*
 * Callback type for GsSymbolTracker. A subclass overrides OnGeometryTracked, and the no-argument
 * constructor connects the new native object back to this Java instance so native code can invoke
 * the override. swigReleaseOwnership and swigTakeOwnership move ownership between sides, updating
 * both the Java flag and the native record.
 */
package com.zalnero.kernel;

// Summary:
//     几何跟踪事件。
public class GsSymbolTracker_OnGeometryTracked {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsSymbolTracker_OnGeometryTracked(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsSymbolTracker_OnGeometryTracked obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSymbolTracker_OnGeometryTracked(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Clears ownership first, so the delete() that follows only zeroes the pointer and skips
   * kernelJNI.delete_GsSymbolTracker_OnGeometryTracked.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    kernelJNI.GsSymbolTracker_OnGeometryTracked_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    kernelJNI.GsSymbolTracker_OnGeometryTracked_change_ownership(this, swigCPtr, true);
  }
  //
  // Summary:
  //     动态跟踪事件。
  //
  // Parameters:
  //   geometry:
  //     当前的几何对象。
  //
  // Returns:
  //     跟踪反馈，可根据这个返回值进行过滤。
  public GsSymbolTracker.GsTrackerFeedBack OnGeometryTracked(GsGeometry geometry) {
    // If the runtime class is exactly this one, the ordinary native call is made. Otherwise the
    // explicit variant runs the native base body directly, so a subclass that calls super does not
    // loop back into its own override.
    return GsSymbolTracker.GsTrackerFeedBack.swigToEnum((getClass() == GsSymbolTracker_OnGeometryTracked.class) ? kernelJNI.GsSymbolTracker_OnGeometryTracked_OnGeometryTracked(swigCPtr, GsGeometry.getCPtr(geometry)) : kernelJNI.GsSymbolTracker_OnGeometryTracked_OnGeometryTrackedSwigExplicitGsSymbolTracker_OnGeometryTracked(swigCPtr, GsGeometry.getCPtr(geometry)));
  }
  
  public GsSymbolTracker_OnGeometryTracked() {
    this(kernelJNI.new_GsSymbolTracker_OnGeometryTracked(), true);
    kernelJNI.GsSymbolTracker_OnGeometryTracked_director_connect(this, swigCPtr, true, true);
  }
  
}
