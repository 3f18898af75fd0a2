/*
 * Wraps a native text format holding a font name, size, style, horizontal alignment and line
 * alignment. Each property has a no-argument overload that reads from the native object and a
 * one-argument overload that writes to it. The class extends GsRefObject: the constructor passes
 * the upcast handle to the base, and delete frees this handle before calling the base's delete.
 */
package com.zalnero.kernel;

public class GsStringFormat extends GsRefObject {
  private transient long swigCPtr;

  public GsStringFormat(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsStringFormat_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStringFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the object only when it is owned and zeroes this handle. It then always runs
   * GsRefObject's delete so the base handle is released too.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStringFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsStringFormat() {
    this(kernelJNI.new_GsStringFormat(), true);
  }

  public void Font(String value) {
    kernelJNI.GsStringFormat_Font__SWIG_0(swigCPtr, value);
  }

  public String Font() {
    return kernelJNI.GsStringFormat_Font__SWIG_1(swigCPtr);
  }

  public void FontSize(float value) {
    kernelJNI.GsStringFormat_FontSize__SWIG_0(swigCPtr, value);
  }

  public float FontSize() {
    return kernelJNI.GsStringFormat_FontSize__SWIG_1(swigCPtr);
  }

  public GsFontStyle FontStyle() {
    return GsFontStyle.swigToEnum(kernelJNI.GsStringFormat_FontStyle__SWIG_0(swigCPtr));
  }

  /**
   * Sends the enum's integer, so a null style throws NullPointerException.
   */
  public void FontStyle(GsFontStyle fontStyle) {
    kernelJNI.GsStringFormat_FontStyle__SWIG_1(swigCPtr, fontStyle.swigValue());
  }

  /**
   * An integer from the native side with no GsStringAlignment constant makes swigToEnum throw
   * IllegalArgumentException.
   */
  public GsStringAlignment Alignment() {
    return GsStringAlignment.swigToEnum(kernelJNI.GsStringFormat_Alignment__SWIG_0(swigCPtr));
  }

  public void Alignment(GsStringAlignment align) {
    kernelJNI.GsStringFormat_Alignment__SWIG_1(swigCPtr, align.swigValue());
  }

  public GsStringAlignment LineAlignment() {
    return GsStringAlignment.swigToEnum(kernelJNI.GsStringFormat_LineAlignment__SWIG_0(swigCPtr));
  }

  public void LineAlignment(GsStringAlignment align) {
    kernelJNI.GsStringFormat_LineAlignment__SWIG_1(swigCPtr, align.swigValue());
  }

}
