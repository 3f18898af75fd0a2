/*
 * Wraps a native output stream that writes into memory, as a subclass of GsOutputStream. It can be
 * built empty, from a name, or over a byte buffer. RawWrite sends a byte array with a length,
 * Offset reports the position, Seek moves it, and Buffer exposes the underlying buffer.
 */
package com.zalnero.kernel;

public class GsMemoryOutputStream extends GsOutputStream {
  private transient long swigCPtr;

  public GsMemoryOutputStream(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsMemoryOutputStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMemoryOutputStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMemoryOutputStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsMemoryOutputStream() {
    this(kernelJNI.new_GsMemoryOutputStream__SWIG_0(), true);
  }

  public GsMemoryOutputStream(GsString sName) {
    this(kernelJNI.new_GsMemoryOutputStream__SWIG_1(GsString.getCPtr(sName)), true);
  }

  public GsMemoryOutputStream(GsByteBuffer pBuff) {
    this(kernelJNI.new_GsMemoryOutputStream__SWIG_2(GsByteBuffer.getCPtr(pBuff)), true);
  }

  public GsByteBuffer Buffer() {
    long cPtr = kernelJNI.GsMemoryOutputStream_Buffer(swigCPtr);
    // The buffer wrapper gets ownership flag false, so it does not own what it points to; a zero
    // address yields null.
    return (cPtr == 0) ? null : new GsByteBuffer(cPtr, false);
  }

  public int RawWrite(byte [] pBuff, int nBuffLenth) {
    // The array and nBuffLenth go to the native call as given, with no Java check that the length
    // fits the array.
    return kernelJNI.GsMemoryOutputStream_RawWrite(swigCPtr, pBuff, nBuffLenth);
  }

  public java.math.BigInteger Offset() {
    return kernelJNI.GsMemoryOutputStream_Offset(swigCPtr);
  }

  public boolean Seek(int nSize, GsStreamSeekOrigin seekOrigin) {
    // seekOrigin.swigValue() is read in Java first, so a null origin throws NullPointerException
    // before the native call.
    return kernelJNI.GsMemoryOutputStream_Seek(swigCPtr, nSize, seekOrigin.swigValue());
  }

}
