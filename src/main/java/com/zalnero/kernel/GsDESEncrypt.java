/*
 * Exposes a native DES encryption object through kernelJNI. The String-key constructor creates
 * that object and owns it. Each Encrypt or Decrypt overload forwards the pointer plus its own
 * arguments. Overloads that take a GsByteBuffer return an int and hand back output through that
 * buffer, while the others return a String.
 */
package com.zalnero.kernel;

public class GsDESEncrypt extends GsEncrypt {
  private transient long swigCPtr;

  public GsDESEncrypt(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer that GsDESEncrypt_SWIGUpcast returns for cPtr, while this
    // class keeps cPtr itself for its own native calls.
    super(kernelJNI.GsDESEncrypt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsDESEncrypt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // swigCMemOwn is the inherited flag, and it is cleared before super.delete() runs, so the
        // base delete finds ownership already given up.
        swigCMemOwn = false;
        kernelJNI.delete_GsDESEncrypt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsDESEncrypt(String lpstrKey) {
    this(kernelJNI.new_GsDESEncrypt__SWIG_0(lpstrKey), true);
  }

  public int Decrypt(String lpContent, GsByteBuffer retBuff) {
    // retBuff goes to native code as its native pointer, and the int result is handed back as is.
    return kernelJNI.GsDESEncrypt_Decrypt__SWIG_0_0(swigCPtr, lpContent, GsByteBuffer.getCPtr(retBuff));
  }

  public String Decrypt(String lpContent) {
    return kernelJNI.GsDESEncrypt_Decrypt__SWIG_0_1(swigCPtr, lpContent);
  }

  public int Encrypt(byte[] lpContent, int Len, GsByteBuffer retBuff) {
    // Len is passed to native code separately from the array itself.
    return kernelJNI.GsDESEncrypt_Encrypt__SWIG_1(swigCPtr, lpContent, Len, GsByteBuffer.getCPtr(retBuff));
  }

  public String Encrypt(byte[] lpContent, int Len) {
    return kernelJNI.GsDESEncrypt_Encrypt__SWIG_0_0(swigCPtr, lpContent, Len);
  }

  public String Encrypt(String lpContent, int Len) {
    return kernelJNI.GsDESEncrypt_Encrypt__SWIG_0_1(swigCPtr, lpContent, Len);
  }

  public String Encrypt(String lpContent) {
    return kernelJNI.GsDESEncrypt_Encrypt__SWIG_0_2(swigCPtr, lpContent);
  }

  public int Decrypt(byte[] lpContent, int Len, GsByteBuffer retBuff) {
    return kernelJNI.GsDESEncrypt_Decrypt__SWIG_1(swigCPtr, lpContent, Len, GsByteBuffer.getCPtr(retBuff));
  }

}
