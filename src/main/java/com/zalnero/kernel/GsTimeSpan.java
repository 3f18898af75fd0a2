/*
 * Holds a time span in a native object whose tick count is read and written through getTimeSpan
 * and setTimeSpan. The constructors build it from nothing, from a copy, from a tick count, or from
 * days, hours, minutes and seconds. The accessors then return the component and total values that
 * kernelJNI computes.
 */
package com.zalnero.kernel;

public class GsTimeSpan {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsTimeSpan(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTimeSpan obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTimeSpan(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTimeSpan(long value) {
    kernelJNI.GsTimeSpan_TimeSpan_set(swigCPtr, value);
  }

  public long getTimeSpan() {
    return kernelJNI.GsTimeSpan_TimeSpan_get(swigCPtr);
  }

  public GsTimeSpan() {
    this(kernelJNI.new_GsTimeSpan__SWIG_0(), true);
  }

  /**
   * Copies from span, and a null span is sent as handle 0.
   */
  public GsTimeSpan(GsTimeSpan span) {
    this(kernelJNI.new_GsTimeSpan__SWIG_1(GsTimeSpan.getCPtr(span)), true);
  }

  /**
   * Told apart from the raw-handle constructor by its arguments: one long means ticks, while a
   * long plus a boolean means an existing native handle.
   */
  public GsTimeSpan(long ticks) {
    this(kernelJNI.new_GsTimeSpan__SWIG_2(ticks), true);
  }

  public GsTimeSpan(int days, int hours, int minutes, int seconds) {
    this(kernelJNI.new_GsTimeSpan__SWIG_3(days, hours, minutes, seconds), true);
  }

  public int Days() {
    return kernelJNI.GsTimeSpan_Days(swigCPtr);
  }

  public int TotalHours() {
    return kernelJNI.GsTimeSpan_TotalHours(swigCPtr);
  }

  public int Hours() {
    return kernelJNI.GsTimeSpan_Hours(swigCPtr);
  }

  public int TotalMinutes() {
    return kernelJNI.GsTimeSpan_TotalMinutes(swigCPtr);
  }

  public int Minutes() {
    return kernelJNI.GsTimeSpan_Minutes(swigCPtr);
  }

  public int TotalSeconds() {
    return kernelJNI.GsTimeSpan_TotalSeconds(swigCPtr);
  }

  public int Seconds() {
    return kernelJNI.GsTimeSpan_Seconds(swigCPtr);
  }

}
