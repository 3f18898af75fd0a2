/*
 * Java handle for a native GsMultiPyramid, created either empty or from a file name handed
 * unchanged to native code; DowncastTo converts a general pyramid handle when the native cast
 * succeeds.
 */
package com.zalnero.kernel;

public class GsMultiPyramid extends GsPyramid {
  private transient long swigCPtr;

  public GsMultiPyramid(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsMultiPyramid_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMultiPyramid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned native object, clearing ownership first, then lets the superclass release
   * the upcast pointer it holds.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMultiPyramid(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsMultiPyramid() {
    this(kernelJNI.new_GsMultiPyramid__SWIG_0(), true);
  }

  public GsMultiPyramid(String szFileName) {
    this(kernelJNI.new_GsMultiPyramid__SWIG_1(szFileName), true);
  }

  public static boolean CanDowncast(GsPyramid pGs) {
    return kernelJNI.GsMultiPyramid_CanDowncast(GsPyramid.getCPtr(pGs));
  }

  public static GsMultiPyramid DowncastTo(GsPyramid pGs) {
    long cPtr = kernelJNI.GsMultiPyramid_DowncastTo(GsPyramid.getCPtr(pGs));
    return (cPtr == 0) ? null : new GsMultiPyramid(cPtr, true);
  }

}
