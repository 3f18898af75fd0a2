/*
 * Wraps a native date-time value: constructors and factories allocate native objects this wrapper
 * owns, and getters forward to kernelJNI. Now, ToUTC and ToLocal return new owned wrappers and
 * leave this one unchanged. setTime and MakeDateTime change the native value in place. TryParse
 * passes a caller-supplied instance's address to the native parser and returns its boolean result.
 */
package com.zalnero.kernel;

import java.math.BigInteger;

public class GsDateTime {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsDateTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsDateTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call does nothing: ownership is dropped before the native free and swigCPtr is
   * zeroed, so finalize after an explicit delete frees nothing again.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDateTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTime(long value) {
    kernelJNI.GsDateTime_Time_set(swigCPtr, value);
  }

  public long getTime() {
    return kernelJNI.GsDateTime_Time_get(swigCPtr);
  }

  public GsDateTime() {
    // The no-arg, copy and field constructors all delegate to the pointer constructor with
    // ownership true, so delete() or finalize frees the native value.
    this(kernelJNI.new_GsDateTime__SWIG_0(), true);
  }

  public GsDateTime(GsDateTime dateTime) {
    // getCPtr turns a null argument into address 0, which goes to the native copy unchecked.
    this(kernelJNI.new_GsDateTime__SWIG_1(GsDateTime.getCPtr(dateTime)), true);
  }

  public GsDateTime(int year, int month, int day, int hour, int min, int sec) {
    this(kernelJNI.new_GsDateTime__SWIG_2(year, month, day, hour, min, sec), true);
  }

  public static long TimeZone() {
    return kernelJNI.GsDateTime_TimeZone();
  }

  public static GsDateTime Now() {
    // Each call allocates a fresh native value that the returned wrapper owns and must release.
    return new GsDateTime(kernelJNI.GsDateTime_Now(), true);
  }

  public GsDateTime ToUTC() {
    return new GsDateTime(kernelJNI.GsDateTime_ToUTC(swigCPtr), true);
  }

  public GsDateTime ToLocal() {
    return new GsDateTime(kernelJNI.GsDateTime_ToLocal(swigCPtr), true);
  }

  public void MakeDateTime(int year, int month, int day, int hour, int min, int sec) {
    kernelJNI.GsDateTime_MakeDateTime(swigCPtr, year, month, day, hour, min, sec);
  }

  public int Year() {
    return kernelJNI.GsDateTime_Year(swigCPtr);
  }

  public int Month() {
    return kernelJNI.GsDateTime_Month(swigCPtr);
  }

  public int Day() {
    return kernelJNI.GsDateTime_Day(swigCPtr);
  }

  public int Hour() {
    return kernelJNI.GsDateTime_Hour(swigCPtr);
  }

  public int Minute() {
    return kernelJNI.GsDateTime_Minute(swigCPtr);
  }

  public int Second() {
    return kernelJNI.GsDateTime_Second(swigCPtr);
  }

  public GsWeekDay DayOfWeek() {
    // The native weekday int is mapped back to a constant through GsWeekDay.swigToEnum.
    return GsWeekDay.swigToEnum(kernelJNI.GsDateTime_DayOfWeek(swigCPtr));
  }

  public String ToLongDateString() {
    return kernelJNI.GsDateTime_ToLongDateString(swigCPtr);
  }

  public String ToLongTimeString() {
    return kernelJNI.GsDateTime_ToLongTimeString(swigCPtr);
  }

  public String ToShortDateString() {
    return kernelJNI.GsDateTime_ToShortDateString(swigCPtr);
  }

  public String ToShortTimeString() {
    return kernelJNI.GsDateTime_ToShortTimeString(swigCPtr);
  }

  public String ToString() {
    return kernelJNI.GsDateTime_ToString__SWIG_0(swigCPtr);
  }

  public String ToString(String format) {
    return kernelJNI.GsDateTime_ToString__SWIG_1(swigCPtr, format);
  }

  public static boolean TryParse(String text, GsDateTime dateTime) {
    // Static: the target goes in as its raw address, so a null dateTime is sent as 0. The boolean
    // is the native parse outcome.
    return kernelJNI.GsDateTime_TryParse(text, GsDateTime.getCPtr(dateTime));
  }

  public static BigInteger TickCount() {
    // BigInteger can carry values above Long.MAX_VALUE, which a long return could not.
    return kernelJNI.GsDateTime_TickCount();
  }

}
