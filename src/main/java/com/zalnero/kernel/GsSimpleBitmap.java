/*
 * Wraps a bitmap image built from a width and height, optionally with a pixel type, or from a file
 * name. Every constructor marks the new object as owned, so delete releases it.
 */
package com.zalnero.kernel;

public class GsSimpleBitmap extends GsImage {
  private transient long swigCPtr;

  public GsSimpleBitmap(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSimpleBitmap_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSimpleBitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroes swigCPtr even when this wrapper does not own the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSimpleBitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSimpleBitmap(long width, long height, GsRGBAType pixelType) {
    // A null pixelType throws NullPointerException before the call.
    this(kernelJNI.new_GsSimpleBitmap__SWIG_0(width, height, pixelType
        .swigValue()), true);
  }

  public GsSimpleBitmap(long Width, long Height) {
    this(kernelJNI.new_GsSimpleBitmap__SWIG_1(Width, Height), true);
  }

  public GsSimpleBitmap(String filename) {
    this(kernelJNI.new_GsSimpleBitmap__SWIG_2(filename), true);
  }

}
