/*
 * Wraps a native SM3 object whose hashing is exposed as a static Encrypt that needs no instance;
 * the instance part only manages the native object's lifetime.
 */
package com.zalnero.kernel;

/**
 * SM3 国密哈希算法
 */
public class GsSM3Encrypt extends GsRefObject {
  private transient long swigCPtr;

  public GsSM3Encrypt(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSM3Encrypt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSM3Encrypt obj) {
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
        kernelJNI.delete_GsSM3Encrypt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static int Encrypt(byte[] input, int len, GsByteBuffer cipher) {
    // No swigCPtr is passed, so this works without constructing a GsSM3Encrypt; output goes into
    // cipher by its native address.
    return kernelJNI.GsSM3Encrypt_Encrypt(input, len, GsByteBuffer
        .getCPtr(cipher));
  }

  public GsSM3Encrypt() {
    this(kernelJNI.new_GsSM3Encrypt(), true);
  }

}
