/*
 * Wraps an environment object handle and offers static calls that read, set, remove and append
 * environment variables, each handed straight to kernelJNI with no Java-side logic. Instances only
 * manage the handle's lifetime: the constructor records the handle and whether this wrapper owns
 * it, and delete releases it at most once.
 */
package com.zalnero.kernel;

public class GsEnvironment {
  /**
   * Handle of the wrapped object; zero after delete has run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the object through kernelJNI; a wrapper built with false only drops
   * its handle.
   */
  protected transient boolean swigCMemOwn;

  public GsEnvironment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing wrapper as a zero handle.
   */
  public static long getCPtr(GsEnvironment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the owner flag is cleared before the free call and the handle is
   * zeroed after it, so a second call, explicit or from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsEnvironment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static char EnvironmentVariableSeparator() {
    return kernelJNI.GsEnvironment_EnvironmentVariableSeparator();
  }

  public static String EnvironmentVariable(String pKey) {
    return kernelJNI.GsEnvironment_EnvironmentVariable(pKey);
  }

  public static void ChangeEnvironmentVariable(String pKey, String pValue) {
    kernelJNI.GsEnvironment_ChangeEnvironmentVariable(pKey, pValue);
  }

  public static void RemoveEnvironmentVariable(String pKey) {
    kernelJNI.GsEnvironment_RemoveEnvironmentVariable__SWIG_0(pKey);
  }

  public static String RemoveEnvironmentVariable(String pKey, String pValue) {
    return kernelJNI.GsEnvironment_RemoveEnvironmentVariable__SWIG_1(pKey, pValue);
  }

  public static String AppendEnvironmentVariable(String pKey, String pValue, boolean bPrepend) {
    return kernelJNI.GsEnvironment_AppendEnvironmentVariable__SWIG_0(pKey, pValue, bPrepend);
  }

  public static String AppendEnvironmentVariable(String pKey, String pValue) {
    return kernelJNI.GsEnvironment_AppendEnvironmentVariable__SWIG_1(pKey, pValue);
  }

  public GsEnvironment() {
    this(kernelJNI.new_GsEnvironment(), true);
  }

}
