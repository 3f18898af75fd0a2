/*
 * Wraps a native growable byte buffer through JNI. Its constructors take a max_size value, no
 * arguments, or an initial Java byte array plus max_size. Each constructor gives the wrapper
 * ownership, so delete or the finalizer frees the native buffer before the base GsByteBuffer
 * releases its own view.
 */
package com.zalnero.kernel;

public class GsGrowByteBuffer extends GsByteBuffer {
  private transient long swigCPtr;

  public GsGrowByteBuffer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGrowByteBuffer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGrowByteBuffer obj) {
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
        kernelJNI.delete_GsGrowByteBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGrowByteBuffer(int max_size) {
    this(kernelJNI.new_GsGrowByteBuffer__SWIG_0(max_size), true);
  }

  public GsGrowByteBuffer() {
    this(kernelJNI.new_GsGrowByteBuffer__SWIG_1(), true);
  }

  public GsGrowByteBuffer(byte[] buf, int max_size) {
    this(kernelJNI.new_GsGrowByteBuffer__SWIG_2(buf, max_size), true);
  }

}
