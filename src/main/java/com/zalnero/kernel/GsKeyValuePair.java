/*
 * Holds a native pair of two strings that are read and written through kernelJNI. It has no base
 * class, so it keeps its own ownership flag. Its delete() frees the native pair only when owned
 * and zeroes the pointer, so a repeated call does nothing.
 */
package com.zalnero.kernel;

public class GsKeyValuePair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsKeyValuePair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsKeyValuePair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsKeyValuePair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setKey(String value) {
    kernelJNI.GsKeyValuePair_Key_set(swigCPtr, value);
  }

  public String getKey() {
    return kernelJNI.GsKeyValuePair_Key_get(swigCPtr);
  }

  public void setValue(String value) {
    kernelJNI.GsKeyValuePair_Value_set(swigCPtr, value);
  }

  public String getValue() {
    return kernelJNI.GsKeyValuePair_Value_get(swigCPtr);
  }

  /**
   * Both public constructors allocate a new native pair and take ownership of it.
   */
  public GsKeyValuePair() {
    this(kernelJNI.new_GsKeyValuePair__SWIG_0(), true);
  }

  public GsKeyValuePair(String key, String value) {
    this(kernelJNI.new_GsKeyValuePair__SWIG_1(key, value), true);
  }

}
