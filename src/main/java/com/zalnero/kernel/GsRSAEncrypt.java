/*
 * Wraps a native RSA engine. A key pair is either generated or loaded as strings through the
 * PublicKey/PrivateKey setters. Data can then be encrypted, decrypted, signed and verified. Each
 * operation comes in two forms: one returns a String, and the other writes bytes into a
 * caller-supplied GsByteBuffer and returns an int or boolean. As in the other wrappers, delete()
 * frees the native engine once.
 */
package com.zalnero.kernel;

/**
* RSA算法加密类
*/
public class GsRSAEncrypt extends GsEncrypt {
  private transient long swigCPtr;
  
  public GsRSAEncrypt(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRSAEncrypt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsRSAEncrypt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRSAEncrypt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public GsRSAEncrypt() {
    this(kernelJNI.new_GsRSAEncrypt(), true);
  }
  
  /**
   * Only keyLength.swigValue() crosses JNI, so e2048 sends 2048. A null keyLength throws
   * NullPointerException before the native call.
   */
  public boolean GenerateKey(GsRSAKeyLength keyLength, int iterations) {
    return kernelJNI.GsRSAEncrypt_GenerateKey__SWIG_0(swigCPtr, keyLength.swigValue(), iterations);
  }
  
  public boolean GenerateKey(GsRSAKeyLength keyLength) {
    return kernelJNI.GsRSAEncrypt_GenerateKey__SWIG_1(swigCPtr, keyLength.swigValue());
  }
  
  public boolean GenerateKey() {
    return kernelJNI.GsRSAEncrypt_GenerateKey__SWIG_2(swigCPtr);
  }
  
  public String PublicKey() {
    return kernelJNI.GsRSAEncrypt_PublicKey__SWIG_0(swigCPtr);
  }
  
  /**
   * Setters return a boolean from native code instead of void, so a rejected key string can be
   * detected by the caller.
   */
  public boolean PublicKey(String key) {
    return kernelJNI.GsRSAEncrypt_PublicKey__SWIG_1(swigCPtr, key);
  }
  
  public String PrivateKey() {
    return kernelJNI.GsRSAEncrypt_PrivateKey__SWIG_0(swigCPtr);
  }
  
  public boolean PrivateKey(String key) {
    return kernelJNI.GsRSAEncrypt_PrivateKey__SWIG_1(swigCPtr, key);
  }
  
  /**
   * A null output buffer is sent as pointer 0. The int result comes straight from native code.
   */
  public int Decrypt(String input, GsByteBuffer output) {
    return kernelJNI.GsRSAEncrypt_Decrypt__SWIG_0_0(swigCPtr, input, GsByteBuffer.getCPtr(output));
  }
  
  public String Decrypt(String input) {
    return kernelJNI.GsRSAEncrypt_Decrypt__SWIG_0_1(swigCPtr, input);
  }
  
  /**
   * len is sent separately from the array, so only the first len bytes are meant as input.
   */
  public String Encrypt(byte[] input, int len) {
    return kernelJNI.GsRSAEncrypt_Encrypt__SWIG_0_0(swigCPtr, input, len);
  }
  
  public String Encrypt(String input, int len) {
    return kernelJNI.GsRSAEncrypt_Encrypt__SWIG_0_1(swigCPtr, input, len);
  }
  
  public String Encrypt(String input) {
    return kernelJNI.GsRSAEncrypt_Encrypt__SWIG_0_2(swigCPtr, input);
  }
  
  /**
   * Writes into the native buffer behind output and returns the native int result, unlike the
   * String-returning overloads.
   */
  public int Encrypt(byte[] input, int len, GsByteBuffer output) {
    return kernelJNI.GsRSAEncrypt_Encrypt__SWIG_1(swigCPtr, input, len, GsByteBuffer.getCPtr(output));
  }
  
  public int Decrypt(byte[] input, int len, GsByteBuffer output) {
    return kernelJNI.GsRSAEncrypt_Decrypt__SWIG_1(swigCPtr, input, len, GsByteBuffer.getCPtr(output));
  }
  
  /**
   * The buffer form reports success as a boolean. The overload below returns the signature as a
   * String instead.
   */
  public boolean Sign(byte[] data, int len, GsByteBuffer output) {
    return kernelJNI.GsRSAEncrypt_Sign__SWIG_0(swigCPtr, data, len, GsByteBuffer.getCPtr(output));
  }
  
  public String Sign(byte[] data, int len) {
    return kernelJNI.GsRSAEncrypt_Sign__SWIG_1(swigCPtr, data, len);
  }
  
  /**
   * One overload takes the signature as bytes with an explicit length, and the other takes it as
   * the String produced by Sign(byte[], int).
   */
  public boolean Verify(byte[] data, int len, byte[] sign, int signLen) {
    return kernelJNI.GsRSAEncrypt_Verify__SWIG_0(swigCPtr, data, len, sign, signLen);
  }
  
  public boolean Verify(byte[] data, int len, String sign) {
    return kernelJNI.GsRSAEncrypt_Verify__SWIG_1(swigCPtr, data, len, sign);
  }
  
}
