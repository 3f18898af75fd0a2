/*
 * Wraps a native byte buffer held by its address in swigCPtr, and each method forwards to a
 * matching kernelJNI native method with that address as its first argument. Data goes in through
 * SetBufferValue, Append, Insert, Copy or FromBase64, and comes out through CopyToArray or
 * ToBase64. The ownership flag decides whether delete frees the native object. delete runs on an
 * explicit call or from finalize, and afterwards the address is 0.
 */
package com.zalnero.kernel;

public class GsByteBuffer {
  /**
   * Native address of the buffer. It is 0 after delete. transient keeps it out of Java
   * serialization.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object. Cleared before the
   * native free happens.
   */
  protected transient boolean swigCMemOwn;

  public GsByteBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so callers can pass an absent buffer straight to native
   * methods.
   */
  public static long getCPtr(GsByteBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized, and the flag is cleared before the native delete, so a second call from another
   * thread or from finalize finds the address already 0 and does nothing. A non-owning wrapper
   * only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsByteBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Once delete has run, this and every other method passes address 0 to the native side.
   */
  public long BufferSize() {
    return kernelJNI.GsByteBuffer_BufferSize(swigCPtr);
  }

  /**
   * The overload is chosen by the Java type of the argument, so SetBufferValue(1) reaches the int
   * entry point. A cast such as (short) 1 is needed to reach the short or byte version.
   */
  public void SetBufferValue(byte v) {
    kernelJNI.GsByteBuffer_SetBufferValue__SWIG_0(swigCPtr, v);
  }

  public void SetBufferValue(int v) {
    kernelJNI.GsByteBuffer_SetBufferValue__SWIG_1(swigCPtr, v);
  }

  public void SetBufferValue(long v) {
    kernelJNI.GsByteBuffer_SetBufferValue__SWIG_2(swigCPtr, v);
  }

  public void SetBufferValue(double v) {
    kernelJNI.GsByteBuffer_SetBufferValue__SWIG_3(swigCPtr, v);
  }

  public void SetBufferValue(float v) {
    kernelJNI.GsByteBuffer_SetBufferValue__SWIG_4(swigCPtr, v);
  }

  public void SetBufferValue(short v) {
    kernelJNI.GsByteBuffer_SetBufferValue__SWIG_5(swigCPtr, v);
  }

  public void Append(byte[] buf, int bufLen) {
    kernelJNI.GsByteBuffer_Append__SWIG_0(swigCPtr, buf, bufLen);
  }

  public void Append(int[] buf, int bufLen) {
    kernelJNI.GsByteBuffer_Append__SWIG_1(swigCPtr, buf, bufLen);
  }

  public void Append(float[] buf, int bufLen) {
    kernelJNI.GsByteBuffer_Append__SWIG_2(swigCPtr, buf, bufLen);
  }

  public void Append(long[] buf, int bufLen) {
    kernelJNI.GsByteBuffer_Append__SWIG_3(swigCPtr, buf, bufLen);
  }

  public void Append(double[] buf, int bufLen) {
    kernelJNI.GsByteBuffer_Append__SWIG_4(swigCPtr, buf, bufLen);
  }

  public void Append(short[] buf, int bufLen) {
    kernelJNI.GsByteBuffer_Append__SWIG_5(swigCPtr, buf, bufLen);
  }

  /**
   * off and bufLen go to native unchanged. Only byte arrays can be inserted, unlike Append.
   */
  public void Insert(int off, byte[] buf, int bufLen) {
    kernelJNI.GsByteBuffer_Insert(swigCPtr, off, buf, bufLen);
  }

  public void Allocate(long bufferSize) {
    kernelJNI.GsByteBuffer_Allocate(swigCPtr, bufferSize);
  }

  public void Clear() {
    kernelJNI.GsByteBuffer_Clear(swigCPtr);
  }

  public void Reset() {
    kernelJNI.GsByteBuffer_Reset(swigCPtr);
  }

  public void Copy(byte[] buf, int bufLen) {
    kernelJNI.GsByteBuffer_Copy(swigCPtr, buf, bufLen);
  }

  public boolean CopyToArray(byte[] buf, int bufLen) {
    return kernelJNI.GsByteBuffer_CopyToArray(swigCPtr, buf, bufLen);
  }

  public String ToBase64() {
    return kernelJNI.GsByteBuffer_ToBase64(swigCPtr);
  }

  public boolean FromBase64(String utf8String) {
    return kernelJNI.GsByteBuffer_FromBase64(swigCPtr, utf8String);
  }

}
