/*
 * Wraps a native cancel tracker with a name, a timer and a cancel state, with every call going
 * through kernelJNI with swigCPtr. StartTimer runs with or without an interval in milliseconds.
 * TimerFired and Continue report state, while Cancel, Reset and FireTimer change it.
 */
package com.zalnero.kernel;

public class GsTrackCancel extends GsRefObject {
  private transient long swigCPtr;

  public GsTrackCancel(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTrackCancel_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTrackCancel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTrackCancel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTrackCancel() {
    this(kernelJNI.new_GsTrackCancel(), true);
  }

  public String Name() {
    // The string comes straight from kernelJNI on each call, and no copy is kept on the Java side.
    return kernelJNI.GsTrackCancel_Name__SWIG_0(swigCPtr);
  }

  public void Name(String value) {
    kernelJNI.GsTrackCancel_Name__SWIG_1(swigCPtr, value);
  }

  public void StartTimer(long inTimerIntervalMilliIseconds) {
    kernelJNI.GsTrackCancel_StartTimer__SWIG_0(swigCPtr, inTimerIntervalMilliIseconds);
  }

  public void StartTimer() {
    kernelJNI.GsTrackCancel_StartTimer__SWIG_1(swigCPtr);
  }

  public long FinishTimer() {
    return kernelJNI.GsTrackCancel_FinishTimer(swigCPtr);
  }

  public boolean TimerFired() {
    return kernelJNI.GsTrackCancel_TimerFired(swigCPtr);
  }

  public void Reset() {
    kernelJNI.GsTrackCancel_Reset(swigCPtr);
  }

  public void Cancel() {
    kernelJNI.GsTrackCancel_Cancel(swigCPtr);
  }

  public boolean Continue() {
    return kernelJNI.GsTrackCancel_Continue(swigCPtr);
  }

  public void FireTimer() {
    kernelJNI.GsTrackCancel_FireTimer(swigCPtr);
  }

}
