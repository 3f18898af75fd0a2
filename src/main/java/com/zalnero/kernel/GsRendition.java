/*
 * Forwards Begin, End and the text scale settings to kernelJNI with its own handle, while the base
 * class keeps the upcast one. delete releases owned handles the same way as the other wrappers.
 */
package com.zalnero.kernel;

public class GsRendition extends GsRefObject {
  private transient long swigCPtr;

  public GsRendition(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRendition_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRendition obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRendition(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null display is sent as handle 0 through GsDisplay.getCPtr.
   */
  public void Begin(GsDisplay display) {
	  kernelJNI.GsRendition_Begin(swigCPtr, GsDisplay.getCPtr(display));
  }

  public void End() {
    kernelJNI.GsRendition_End(swigCPtr);
  }

  /**
   * The setter and getter reach separate kernelJNI entry points, chosen by whether a double
   * argument is given.
   */
  public void TextMinScale(double scale) {
	  kernelJNI.GsRendition_TextMinScale__SWIG_0(swigCPtr, scale);
  }

  public double TextMinScale() {
	  return kernelJNI.GsRendition_TextMinScale__SWIG_1(swigCPtr);
  }

  public void TextMaxScale(double scale) {
	  kernelJNI.GsRendition_TextMaxScale__SWIG_0(swigCPtr, scale);
  }

  public double TextMaxScale() {
	  return kernelJNI.GsRendition_TextMaxScale__SWIG_1(swigCPtr);
  }

}
