/*
 * Exposes encryption and decryption of byte arrays and strings on a native object reached through
 * a long handle. The object is a GsRefObject whose upcast handle and ownership flag live in the
 * base class. The byte-array overloads take an explicit length. The forms that take a GsByteBuffer
 * pass that buffer's handle, with a null buffer becoming 0. The remaining forms return a String.
 */
package com.zalnero.kernel;

public class GsEncrypt extends GsRefObject {
  private transient long swigCPtr;

  public GsEncrypt(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsEncrypt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsEncrypt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsEncrypt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * length is a separate argument from the array, and the int result comes back from kernelJNI
   * unchanged.
   */
  public int Encrypt(byte[] data, int length, GsByteBuffer buffer) {
    return kernelJNI.GsEncrypt_Encrypt__SWIG_0(swigCPtr, data, length, GsByteBuffer.getCPtr(buffer));
  }

  public int Decrypt(byte[] data, int length, GsByteBuffer buffer) {
    return kernelJNI.GsEncrypt_Decrypt__SWIG_0(swigCPtr, data, length, GsByteBuffer.getCPtr(buffer));
  }

  public String Encrypt(byte[] data, int length) {
    return kernelJNI.GsEncrypt_Encrypt__SWIG_1(swigCPtr, data, length);
  }

  public String Encrypt(String data, int length) {
    return kernelJNI.GsEncrypt_Encrypt__SWIG_2(swigCPtr, data, length);
  }

  public String Encrypt(String data) {
    return kernelJNI.GsEncrypt_Encrypt__SWIG_3(swigCPtr, data);
  }

  public int Decrypt(String data, GsByteBuffer buffer) {
    return kernelJNI.GsEncrypt_Decrypt__SWIG_1(swigCPtr, data, GsByteBuffer.getCPtr(buffer));
  }

  public String Decrypt(String data) {
    return kernelJNI.GsEncrypt_Decrypt__SWIG_2(swigCPtr, data);
  }

}
