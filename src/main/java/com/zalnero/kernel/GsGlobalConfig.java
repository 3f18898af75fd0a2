/*
 * Holds a native config object by address and offers static calls on a native configuration
 * reached without an instance. Instance wraps it as a GsConfig, Save writes it to a file path or
 * returns it as a string, and Load reads it from an XML string. The boolean results report
 * success.
 */
package com.zalnero.kernel;

public class GsGlobalConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsGlobalConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGlobalConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only for an owning wrapper, then zeroes the address so repeated calls are
   * no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGlobalConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static GsConfig Instance() {
    // Ownership is passed as false, so the GsConfig wrapper is not marked as owning what Instance
    // returns.
    return new GsConfig(kernelJNI.GsGlobalConfig_Instance(), false);
  }

  public static boolean Save(String filePath) {
    return kernelJNI.GsGlobalConfig_Save__SWIG_0(filePath);
  }

  public static String Save() {
    return kernelJNI.GsGlobalConfig_Save__SWIG_1();
  }

  public static boolean Load(String xml, boolean trim) {
    return kernelJNI.GsGlobalConfig_Load__SWIG_0(xml, trim);
  }

  public static boolean Load(String xml) {
    return kernelJNI.GsGlobalConfig_Load__SWIG_1(xml);
  }

  public GsGlobalConfig() {
    // Creates a new native object, which this wrapper owns and frees in delete or finalize.
    this(kernelJNI.new_GsGlobalConfig(), true);
  }

}
