/*
 * Wraps a native SM2 object: keys are set or read as strings, signing and verifying come in string
 * and byte-array forms, and Encrypt and Decrypt implement GsEncrypt by writing into a caller's
 * GsByteBuffer. Each method passes swigCPtr to one kernelJNI call, and delete() frees the native
 * object only when this wrapper owns it.
 */
package com.zalnero.kernel;

/**
 * SM2 国密非对称加密
 */
public class GsSM2Encrypt extends GsEncrypt {
  private transient long swigCPtr;

  public GsSM2Encrypt(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSM2Encrypt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSM2Encrypt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSM2Encrypt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSM2Encrypt() {
    this(kernelJNI.new_GsSM2Encrypt(), true);
  }

  /** 用户ID */
  public String ID() {
    return kernelJNI.GsSM2Encrypt_ID(swigCPtr);
  }

  /** 随机数 */
  public String Random() {
    return kernelJNI.GsSM2Encrypt_Random(swigCPtr);
  }

  /** 公钥 */
  public String PublicKey() {
    return kernelJNI.GsSM2Encrypt_PublicKey__SWIG_0(swigCPtr);
  }

  /** 公钥 */
  public boolean PublicKey(String value) {
    return kernelJNI.GsSM2Encrypt_PublicKey__SWIG_1(swigCPtr, value);
  }

  /** 私钥 */
  public String PrivateKey() {
    return kernelJNI.GsSM2Encrypt_PrivateKey__SWIG_0(swigCPtr);
  }

  /** 私钥 */
  public boolean PrivateKey(String value) {
    return kernelJNI.GsSM2Encrypt_PrivateKey__SWIG_1(swigCPtr, value);
  }

  /** 签名 */
  public boolean Sign(byte[] input, int len, byte[] sig) {
    // The caller supplies sig; len is passed as given and is not checked against input.length in
    // Java.
    return kernelJNI.GsSM2Encrypt_Sign__SWIG_0(swigCPtr, input, len, sig);
  }

  /** 签名 */
  public String Sign(String input) {
    return kernelJNI.GsSM2Encrypt_Sign__SWIG_1(swigCPtr, input);
  }

  /** 签名 */
  public String Sign(byte[] input, int len) {
    // Returns the native result as a String instead of filling a caller array.
    return kernelJNI.GsSM2Encrypt_Sign__SWIG_2(swigCPtr, input, len);
  }

  /** 验证签名 */
  public boolean Verify(String input, String base64) {
    return kernelJNI.GsSM2Encrypt_Verify__SWIG_0(swigCPtr, input, base64);
  }

  /** 验证签名 */
  public boolean Verify(byte[] input, int len, byte[] sig) {
    // len applies to input only; sig is passed as the whole array.
    return kernelJNI.GsSM2Encrypt_Verify__SWIG_1(swigCPtr, input, len, sig);
  }

  @Override
  public int Encrypt(byte[] input, int len, GsByteBuffer cipher) {
    // cipher is passed by native address, so a null buffer becomes 0; the int is the native
    // result.
    return kernelJNI.GsSM2Encrypt_Encrypt(swigCPtr, input, len, GsByteBuffer
        .getCPtr(cipher));
  }

  @Override
  public int Decrypt(byte[] cipher, int len, GsByteBuffer output) {
    return kernelJNI.GsSM2Encrypt_Decrypt(swigCPtr, cipher, len, GsByteBuffer
        .getCPtr(output));
  }

}
