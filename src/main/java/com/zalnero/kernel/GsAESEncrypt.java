/*
 * Wraps an encryptor reached through kernelJNI, beneath GsEncrypt. The constructor keeps its own
 * handle and gives the base class an upcast handle to the same object, so each class calls
 * kernelJNI with a handle of its own type. Constructors take a key plus optional cipher and
 * padding modes, which are passed as int values. Encrypt and Decrypt come in string and byte-array
 * forms, and the GsByteBuffer forms write into that buffer and return an int.
 */
package com.zalnero.kernel;

public class GsAESEncrypt extends GsEncrypt {
  private transient long swigCPtr;

  public GsAESEncrypt(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsAESEncrypt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsAESEncrypt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is the inherited field. It is already false when super.delete() runs, so the base
   * sees no ownership left.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsAESEncrypt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsAESEncrypt(String key, GsCipherMode cipherMode, GsPaddingMode padding) {
    this(kernelJNI.new_GsAESEncrypt__SWIG_0(key, cipherMode.swigValue(), padding.swigValue()), true);
  }

  public GsAESEncrypt(String key, GsCipherMode cipherMode) {
    this(kernelJNI.new_GsAESEncrypt__SWIG_1(key, cipherMode.swigValue()), true);
  }

  public GsAESEncrypt(String key) {
    this(kernelJNI.new_GsAESEncrypt__SWIG_2(key), true);
  }

  public int Decrypt(String data, GsByteBuffer decryptBuffer) {
    // A null decryptBuffer is passed as handle 0, because getCPtr maps null to 0.
    return kernelJNI.GsAESEncrypt_Decrypt__SWIG_0_0(swigCPtr, data, GsByteBuffer.getCPtr(decryptBuffer));
  }

  public String Decrypt(String data) {
    return kernelJNI.GsAESEncrypt_Decrypt__SWIG_0_1(swigCPtr, data);
  }

  public String Encrypt(byte[] data, int size) {
    return kernelJNI.GsAESEncrypt_Encrypt__SWIG_0_0(swigCPtr, data, size);
  }

  public String Encrypt(String data, int size) {
    return kernelJNI.GsAESEncrypt_Encrypt__SWIG_0_1(swigCPtr, data, size);
  }

  public String Encrypt(String data) {
    return kernelJNI.GsAESEncrypt_Encrypt__SWIG_0_2(swigCPtr, data);
  }

  public int Encrypt(byte[] buffer, int bufferSize, GsByteBuffer outputBuffer) {
    // The output buffer is passed by handle, so a null outputBuffer becomes 0.
    return kernelJNI.GsAESEncrypt_Encrypt__SWIG_1(swigCPtr, buffer, bufferSize, GsByteBuffer.getCPtr(outputBuffer));
  }

  public int Decrypt(byte[] buffer, int bufferSize, GsByteBuffer outputBuffer) {
    return kernelJNI.GsAESEncrypt_Decrypt__SWIG_1(swigCPtr, buffer, bufferSize, GsByteBuffer.getCPtr(outputBuffer));
  }

}
