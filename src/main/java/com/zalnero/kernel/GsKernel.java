/*
 * Static entry points to the native kernel: version text, initialization of all or selected
 * modules, and a log file with a level. An instance wrapper with its own ownership flag also
 * exists.
 */
package com.zalnero.kernel;

public class GsKernel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsKernel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsKernel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsKernel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static String Version() {
    return kernelJNI.GsKernel_Version();
  }

  public static void Initialize() {
    kernelJNI.GsKernel_Initialize__SWIG_0();
  }

  /**
   * mod must be non-null, since its swigValue() is read before the native call; the int goes to
   * native code unchanged.
   */
  public static void Initialize(GsKernelModule mod) {
    kernelJNI.GsKernel_Initialize__SWIG_1(mod.swigValue());
  }

  /**
   * level must be non-null for the same reason; logFile is passed through as a Java string.
   */
  public static void InitializeLogFile(String logFile, GsLogLevel level) {
    kernelJNI.GsKernel_InitializeLogFile(logFile, level.swigValue());
  }

  public GsKernel() {
    this(kernelJNI.new_GsKernel(), true);
  }

}
