/*
 * Wraps a native string object, created either empty or from a Java String; there are no accessors
 * here. delete frees it only when this wrapper owns it, so an instance built with ownership set to
 * false, as GsStringMap.Value returns, leaves the native string alone.
 */
package com.zalnero.kernel;

public class GsString {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsString() {
    this(kernelJNI.new_GsString__SWIG_0(), true);
  }

  public GsString(String str) {
    this(kernelJNI.new_GsString__SWIG_1(str), true);
  }

}
