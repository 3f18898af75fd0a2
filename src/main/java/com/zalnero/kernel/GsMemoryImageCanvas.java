/*
 * Wraps a native in-memory image canvas as a subclass of GsImageCanvas. It is created from a width
 * and height, with an optional DPI. delete() releases this level when it owns the canvas and then
 * calls the superclass delete().
 */
package com.zalnero.kernel;

public class GsMemoryImageCanvas extends GsImageCanvas {
  private transient long swigCPtr;

  public GsMemoryImageCanvas(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast address, and this class keeps the original one for its own
    // release call.
    super(kernelJNI.GsMemoryImageCanvas_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMemoryImageCanvas obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMemoryImageCanvas(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsMemoryImageCanvas(int nWidth, int nHeight, float fDPI) {
    this(kernelJNI.new_GsMemoryImageCanvas__SWIG_0(nWidth, nHeight, fDPI), true);
  }

  public GsMemoryImageCanvas(int nWidth, int nHeight) {
    // This overload has no fDPI, so a separate native constructor runs and the DPI is set on the
    // native side.
    this(kernelJNI.new_GsMemoryImageCanvas__SWIG_1(nWidth, nHeight), true);
  }

}
