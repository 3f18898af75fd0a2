/*
 * Wraps a native image object, a GsImage subclass, created either from a file name alone or from a
 * file name with width and height. Both of those constructors mark the new object as owned, so
 * delete frees it.
 */
package com.zalnero.kernel;

public class GsPAMBitmap extends GsImage {
  private transient long swigCPtr;

  public GsPAMBitmap(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the upcast handle, while this class keeps cPtr for getCPtr and for its
    // own release.
    super(kernelJNI.GsPAMBitmap_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPAMBitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPAMBitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPAMBitmap(String fileName) {
    this(kernelJNI.new_GsPAMBitmap__SWIG_0(fileName), true);
  }

  public GsPAMBitmap(String fileName, int width, int height) {
    this(kernelJNI.new_GsPAMBitmap__SWIG_1(fileName, width, height), true);
  }

}
