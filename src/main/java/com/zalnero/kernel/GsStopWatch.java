/*
 * Wraps a native stopwatch whose constructors either pass bStartImmediately to the native
 * constructor or use its no-argument form. IsStarted, Start and the three Escaped methods each
 * query the native object through the stored handle. delete frees it only when this wrapper owns
 * the handle.
 */
package com.zalnero.kernel;

/**
 * 计时器
 */
public class GsStopWatch {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsStopWatch(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStopWatch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete, so a later finalize does not free the object again,
   * and leaves the handle at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStopWatch(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsStopWatch(boolean bStartImmediately) {
    this(kernelJNI.new_GsStopWatch__SWIG_0(bStartImmediately), true);
  }

  public GsStopWatch() {
    this(kernelJNI.new_GsStopWatch__SWIG_1(), true);
  }

  public boolean IsStarted() {
    return kernelJNI.GsStopWatch_IsStarted(swigCPtr);
  }

  public boolean Start() {
    return kernelJNI.GsStopWatch_Start(swigCPtr);
  }

  public double EscapedSecond() {
    return kernelJNI.GsStopWatch_EscapedSecond(swigCPtr);
  }

  public double EscapedMillisecond() {
    return kernelJNI.GsStopWatch_EscapedMillisecond(swigCPtr);
  }

  public double EscapedNanosecond() {
    return kernelJNI.GsStopWatch_EscapedNanosecond(swigCPtr);
  }

}
