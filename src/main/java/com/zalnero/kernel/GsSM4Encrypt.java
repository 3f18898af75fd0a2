/*
 * Wraps a native SM4 object built with a padding mode and a cipher mode, and the shorter
 * constructors leave those choices to the native side. Key and IV are set as strings, and Encrypt
 * and Decrypt implement GsEncrypt by writing into a caller's GsByteBuffer.
 */
package com.zalnero.kernel;

/**
 * SM4 国密对称分组密码算法
 */
public class GsSM4Encrypt extends GsEncrypt {
  private transient long swigCPtr;

  public GsSM4Encrypt(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSM4Encrypt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSM4Encrypt obj) {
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
        kernelJNI.delete_GsSM4Encrypt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSM4Encrypt(GsPaddingMode padType, GsCipherMode cipherType) {
    // Both enums go through swigValue(), so passing null throws NullPointerException before the
    // native object is created.
    this(kernelJNI.new_GsSM4Encrypt__SWIG_0(padType.swigValue(), cipherType
        .swigValue()), true);
  }

  public GsSM4Encrypt(GsPaddingMode padType) {
    this(kernelJNI.new_GsSM4Encrypt__SWIG_1(padType.swigValue()), true);
  }

  public GsSM4Encrypt() {
    this(kernelJNI.new_GsSM4Encrypt__SWIG_2(), true);
  }

  /** 密钥 */
  public void Key(String value) {
    kernelJNI.GsSM4Encrypt_Key(swigCPtr, value);
  }

  /** 初始向量 */
  public void IV(String value) {
    kernelJNI.GsSM4Encrypt_IV(swigCPtr, value);
  }

  @Override
  public int Encrypt(byte[] input, int len, GsByteBuffer cipher) {
    // Output goes to cipher by native address; len is passed as given.
    return kernelJNI.GsSM4Encrypt_Encrypt(swigCPtr, input, len, GsByteBuffer
        .getCPtr(cipher));
  }

  @Override
  public int Decrypt(byte[] cipher, int len, GsByteBuffer output) {
    return kernelJNI.GsSM4Encrypt_Decrypt(swigCPtr, cipher, len, GsByteBuffer
        .getCPtr(output));
  }

}
