/*
 * Wraps a native ellipse surface point symbol by its long handle and forwards each accessor to
 * kernelJNI, much like the ellipse point symbol but through its own entry points. Unlike that
 * class, it has no creating constructor and no downcast helpers. An instance therefore exists only
 * by wrapping a handle obtained elsewhere, with the caller deciding ownership through cMemoryOwn.
 */
package com.zalnero.kernel;

public class GsEllipseSurfacePointSymbol extends GsSurfacePointSymbol {
  private transient long swigCPtr;

  public GsEllipseSurfacePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsEllipseSurfacePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsEllipseSurfacePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before freeing so that a repeat call frees nothing twice. The
   * handle is zeroed even when it was not owned, and then the base class releases its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsEllipseSurfacePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Arrays are the only argument form here that kernelJNI can write back through; the two other
   * overloads only send values.
   */
  public void EllipseParameter(double[] longAxis, double[] shortAxis, double[] angle) {
    kernelJNI.GsEllipseSurfacePointSymbol_EllipseParameter__SWIG_0(swigCPtr, longAxis, shortAxis, angle);
  }

  public void EllipseParameter(double longAxis, double shortAxis, double angle) {
    kernelJNI.GsEllipseSurfacePointSymbol_EllipseParameter__SWIG_1(swigCPtr, longAxis, shortAxis, angle);
  }

  public void EllipseParameter(double longAxis, double shortAxis) {
    kernelJNI.GsEllipseSurfacePointSymbol_EllipseParameter__SWIG_2(swigCPtr, longAxis, shortAxis);
  }

  public double LongAxis() {
    return kernelJNI.GsEllipseSurfacePointSymbol_LongAxis__SWIG_0(swigCPtr);
  }

  public double ShortAxis() {
    return kernelJNI.GsEllipseSurfacePointSymbol_ShortAxis__SWIG_0(swigCPtr);
  }

  public void LongAxis(double longaxis) {
    kernelJNI.GsEllipseSurfacePointSymbol_LongAxis__SWIG_1(swigCPtr, longaxis);
  }

  public void ShortAxis(double shortaxis) {
    kernelJNI.GsEllipseSurfacePointSymbol_ShortAxis__SWIG_1(swigCPtr, shortaxis);
  }

  public double Size() {
    return kernelJNI.GsEllipseSurfacePointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double size) {
    kernelJNI.GsEllipseSurfacePointSymbol_Size__SWIG_1(swigCPtr, size);
  }

  public GsBox Envelope() {
    return new GsBox(kernelJNI.GsEllipseSurfacePointSymbol_Envelope(swigCPtr), true);
  }

}
