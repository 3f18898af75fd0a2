/*
 * Parallels GsGlobalConfig with native calls of its own. Static Instance, Save and Load act on a
 * configuration reached without an instance. Save writes to a file path or returns a string, and
 * Load takes an XML string with an optional trim flag. An instance only holds a native object by
 * address and frees it if owned.
 */
package com.zalnero.kernel;

public class GsGlobeConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsGlobeConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGlobeConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is checked and cleared before the free, and the zeroed address makes a later
   * finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGlobeConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static GsConfig Instance() {
    // The wrapper is built with ownership off, so it is not marked to free the object Instance
    // returns.
    return new GsConfig(kernelJNI.GsGlobeConfig_Instance(), false);
  }

  public static boolean Save(String filePath) {
    return kernelJNI.GsGlobeConfig_Save__SWIG_0(filePath);
  }

  public static String Save() {
    return kernelJNI.GsGlobeConfig_Save__SWIG_1();
  }

  public static boolean Load(String xml, boolean trim) {
    return kernelJNI.GsGlobeConfig_Load__SWIG_0(xml, trim);
  }

  public static boolean Load(String xml) {
    return kernelJNI.GsGlobeConfig_Load__SWIG_1(xml);
  }

  public GsGlobeConfig() {
    // The native object made here is owned by this wrapper.
    this(kernelJNI.new_GsGlobeConfig(), true);
  }

}
