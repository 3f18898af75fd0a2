/*
 * Wraps a native image built from SVG XML and exposes the source, its validity, its size, and its
 * scale and DPI settings as getters and setters over swigCPtr.
 */
package com.zalnero.kernel;

public class GsSVGImage extends GsImage {
  private transient long swigCPtr;

  public GsSVGImage(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSVGImage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSVGImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSVGImage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSVGImage(String xml, boolean xmlFile) {
    // xml and xmlFile go to the native constructor together, the same pair that SVG(String,
    // boolean) accepts later.
    this(kernelJNI.new_GsSVGImage(xml, xmlFile), true);
  }

  public String SVG() {
    return kernelJNI.GsSVGImage_SVG__SWIG_0(swigCPtr);
  }

  public void SVG(String xml, boolean xmlFile) {
    kernelJNI.GsSVGImage_SVG__SWIG_1(swigCPtr, xml, xmlFile);
  }

  public boolean IsValid() {
    return kernelJNI.GsSVGImage_IsValid(swigCPtr);
  }

  public GsSize SVGSize() {
    // Each call returns a new GsSize that owns its native value.
    return new GsSize(kernelJNI.GsSVGImage_SVGSize(swigCPtr), true);
  }

  public float SVGScale() {
    return kernelJNI.GsSVGImage_SVGScale__SWIG_0(swigCPtr);
  }

  public void SVGScale(float scale) {
    kernelJNI.GsSVGImage_SVGScale__SWIG_1(swigCPtr, scale);
  }

  public float DPI() {
    return kernelJNI.GsSVGImage_DPI__SWIG_0(swigCPtr);
  }

  public void DPI(float value) {
    kernelJNI.GsSVGImage_DPI__SWIG_1(swigCPtr, value);
  }

}
