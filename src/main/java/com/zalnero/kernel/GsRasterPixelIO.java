/*
 * Java handle for a native pixel reader/writer that moves a buffer of band data of a given size to
 * or from the native side.
 */
package com.zalnero.kernel;

public class GsRasterPixelIO {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsRasterPixelIO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterPixelIO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only if this wrapper owns it, then zeroes the pointer, so repeated calls
   * and the finalizer's later call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterPixelIO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IO(GsByteBuffer buffer, int bands, int width, int height) {
    return kernelJNI.GsRasterPixelIO_IO(swigCPtr, GsByteBuffer.getCPtr(buffer), bands, width, height);
  }

}
