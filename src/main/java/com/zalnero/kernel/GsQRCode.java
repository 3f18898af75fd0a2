/*
 * Wraps a native QR code encoder. Level and Mode read or set encoding options, and Encode takes
 * text or bytes and returns the native boolean. The encoded result is read back page by page:
 * PageCount gives the count and QRCodePage fetches each page by index. Release follows the same
 * rule as the other wrappers here: free only when owned, then zero the pointer.
 */
package com.zalnero.kernel;

public class GsQRCode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsQRCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsQRCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsQRCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsQRCode() {
    this(kernelJNI.new_GsQRCode__SWIG_0(), true);
  }

  public GsQRCode(String text) {
    this(kernelJNI.new_GsQRCode__SWIG_1(text), true);
  }

  public GsQREncodeLevel Level() {
    return GsQREncodeLevel.swigToEnum(kernelJNI.GsQRCode_Level__SWIG_0(swigCPtr));
  }

  public void Level(GsQREncodeLevel level) {
    kernelJNI.GsQRCode_Level__SWIG_1(swigCPtr, level.swigValue());
  }

  public GsQREncodeMode Mode() {
    return GsQREncodeMode.swigToEnum(kernelJNI.GsQRCode_Mode__SWIG_0(swigCPtr));
  }

  public void Mode(GsQREncodeMode mode) {
    kernelJNI.GsQRCode_Mode__SWIG_1(swigCPtr, mode.swigValue());
  }

  public boolean Encode(String text) {
    return kernelJNI.GsQRCode_Encode__SWIG_0(swigCPtr, text);
  }

  public boolean Encode(byte[] data, int length) {
    return kernelJNI.GsQRCode_Encode__SWIG_1(swigCPtr, data, length);
  }

  public int PageCount() {
    return kernelJNI.GsQRCode_PageCount(swigCPtr);
  }

  /**
   * There is no null check: the result is always wrapped with ownership, so each returned page is
   * released by its own delete or finalize.
   */
  public GsQRCodePage QRCodePage(int index) {
    return new GsQRCodePage(kernelJNI.GsQRCode_QRCodePage(swigCPtr, index), true);
  }

  public void Reset() {
    kernelJNI.GsQRCode_Reset(swigCPtr);
  }

}
