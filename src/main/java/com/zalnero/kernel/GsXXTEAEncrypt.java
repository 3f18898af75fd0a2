/*
 * Wraps a native cipher object built from a key string, and forwards each encrypt and decrypt
 * overload to its own kernelJNI entry point using the held pointer. Overloads that take and return
 * strings hand the result back directly. The byte-array overloads take an explicit length, write
 * into a caller-supplied GsByteBuffer, and return the int that the native side gives. delete frees
 * the native object once and then lets the base class release its own pointer.
 */
package com.zalnero.kernel;

public class GsXXTEAEncrypt extends GsEncrypt {
  private transient long swigCPtr;

  public GsXXTEAEncrypt(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsXXTEAEncrypt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsXXTEAEncrypt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsXXTEAEncrypt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsXXTEAEncrypt(String lpszKey) {
    // The key is passed to the native constructor, and this wrapper owns the object that results.
    this(kernelJNI.new_GsXXTEAEncrypt__SWIG_0(lpszKey), true);
  }

  @Override
  public int Decrypt(String lpszSource, GsByteBuffer lpBufferDest) {
    // The output goes into lpBufferDest through its raw pointer, which is 0 if it is null.
    return kernelJNI.GsXXTEAEncrypt_Decrypt__SWIG_0_0(swigCPtr, lpszSource, GsByteBuffer.getCPtr(lpBufferDest));
  }

  @Override
  public String Decrypt(String lpszSource) {
    return kernelJNI.GsXXTEAEncrypt_Decrypt__SWIG_0_1(swigCPtr, lpszSource);
  }

  @Override
  public String Encrypt(byte[] lpBuffer, int size) {
    // size tells the native side how many bytes of lpBuffer to use, since the array length is not
    // passed on its own.
    return kernelJNI.GsXXTEAEncrypt_Encrypt__SWIG_0_0(swigCPtr, lpBuffer, size);
  }

  @Override
  public String Encrypt(String lpszSource, int size) {
    return kernelJNI.GsXXTEAEncrypt_Encrypt__SWIG_0_1(swigCPtr, lpszSource, size);
  }

  @Override
  public String Encrypt(String lpszSource) {
    return kernelJNI.GsXXTEAEncrypt_Encrypt__SWIG_0_2(swigCPtr, lpszSource);
  }

  @Override
  public int Encrypt(byte[] lpBufferSource, int sourceLength, GsByteBuffer lpDest) {
    // Both the source length and the destination pointer are passed separately to the native call.
    return kernelJNI.GsXXTEAEncrypt_Encrypt__SWIG_1(swigCPtr, lpBufferSource, sourceLength, GsByteBuffer.getCPtr(lpDest));
  }

  @Override
  public int Decrypt(byte[] lpBufferSource, int sourceLength, GsByteBuffer lpDest) {
    return kernelJNI.GsXXTEAEncrypt_Decrypt__SWIG_1(swigCPtr, lpBufferSource, sourceLength, GsByteBuffer.getCPtr(lpDest));
  }

}
