/*
 * Adds constructors that create a new native memory image canvas from width and height, optionally
 * with dpi. Each one chains through the address constructor with ownership true, so the wrapper
 * frees the native canvas on delete. Each level of the hierarchy receives the address it expects
 * through the upcast.
 */
package com.zalnero.kernel;

public class GsCairoMemoryImageCanvas extends GsCairoCanvas {
  private transient long swigCPtr;

  public GsCairoMemoryImageCanvas(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsCairoMemoryImageCanvas_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsCairoMemoryImageCanvas obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsCairoMemoryImageCanvas(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsCairoMemoryImageCanvas(int imgWidth, int imgHeight, float dpi) {
    this(kernelJNI.new_GsCairoMemoryImageCanvas__SWIG_0(imgWidth, imgHeight, dpi), true);
  }

  public GsCairoMemoryImageCanvas(int imgWidth, int imgHeight) {
    this(kernelJNI.new_GsCairoMemoryImageCanvas__SWIG_1(imgWidth, imgHeight), true);
  }

}
