/*
 * Wraps a native pattern of two integers, a mark and a gap, read and written field by field
 * through kernelJNI. Nothing is cached on the Java side, so each getter reads the current native
 * value.
 */
package com.zalnero.kernel;

public class GsPattern {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsPattern(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPattern obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, but zeroes the pointer either way, so later getters and setters pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPattern(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsPattern() {
    this(kernelJNI.new_GsPattern__SWIG_0(), true);
  }

  public GsPattern(int mark, int gap) {
    this(kernelJNI.new_GsPattern__SWIG_1(mark, gap), true);
  }

  public void setFMark(int value) {
    kernelJNI.GsPattern_fMark_set(swigCPtr, value);
  }

  public int getFMark() {
    return kernelJNI.GsPattern_fMark_get(swigCPtr);
  }

  public void setFGap(int value) {
    kernelJNI.GsPattern_fGap_set(swigCPtr, value);
  }

  public int getFGap() {
    return kernelJNI.GsPattern_fGap_get(swigCPtr);
  }

}
