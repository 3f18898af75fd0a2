/*
 * Wraps a native logger that is created with or without a name, or borrowed through Default. It
 * passes level, output, flushing and message calls to kernelJNI. Levels cross as ints and are
 * mapped back with GsLogLevel.swigToEnum. With no wrapper base class, it holds both the native
 * pointer and the ownership flag itself.
 */
package com.zalnero.kernel;

public class GsLogger {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsLogger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native logger only when owned, so a wrapper from Default never frees it. The pointer
   * is zeroed in both cases.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsLogger() {
    this(kernelJNI.new_GsLogger__SWIG_0(), true);
  }

  public GsLogger(String name) {
    this(kernelJNI.new_GsLogger__SWIG_1(name), true);
  }

  public static boolean IsDebuging() {
    return kernelJNI.GsLogger_IsDebuging();
  }

  public String LastError() {
    return kernelJNI.GsLogger_LastError(swigCPtr);
  }

  /**
   * Passes the new level and returns the level the native call reports, mapped back by swigToEnum,
   * which throws for an unknown value.
   */
  public GsLogLevel LogLevel(GsLogLevel level) {
    return GsLogLevel.swigToEnum(kernelJNI.GsLogger_LogLevel__SWIG_0(swigCPtr, level.swigValue()));
  }

  public GsLogLevel LogLevel() {
    return GsLogLevel.swigToEnum(kernelJNI.GsLogger_LogLevel__SWIG_1(swigCPtr));
  }

  /**
   * The custom output comes back as a non-owning wrapper, or null for 0, so deleting it does not
   * free the native output.
   */
  public GsCustomLogOutput CustomOutput(GsCustomLogOutput customOut) {
    long cPtr = kernelJNI.GsLogger_CustomOutput__SWIG_0(swigCPtr, GsCustomLogOutput.getCPtr(customOut));
    return (cPtr == 0) ? null : new GsCustomLogOutput(cPtr, false);
  }

  public GsCustomLogOutput CustomOutput() {
    long cPtr = kernelJNI.GsLogger_CustomOutput__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsCustomLogOutput(cPtr, false);
  }

  public String Name() {
    return kernelJNI.GsLogger_Name(swigCPtr);
  }

  public boolean AutoFlush() {
    return kernelJNI.GsLogger_AutoFlush__SWIG_0(swigCPtr);
  }

  public void AutoFlush(boolean bAutoFlush) {
    kernelJNI.GsLogger_AutoFlush__SWIG_1(swigCPtr, bAutoFlush);
  }

  public void Log(GsLogLevel level, String content) {
    kernelJNI.GsLogger_Log(swigCPtr, level.swigValue(), content);
  }

  /**
   * Each call builds a new non-owning wrapper around the native pointer that kernelJNI returns.
   */
  public static GsLogger Default() {
    return new GsLogger(kernelJNI.GsLogger_Default(), false);
  }

}
