/*
 * Wraps a native ellipse point symbol behind a long handle and forwards each accessor to kernelJNI
 * with that handle. The object is also reachable as a GsSurfacePointSymbol through the upcast
 * handle given to the base class, which keeps the ownership flag. Instances come from the three
 * creating constructors, from DowncastTo, or from wrapping an existing handle. delete frees the
 * native object only when this wrapper owns it.
 */
package com.zalnero.kernel;

public class GsEllipsePointSymbol extends GsSurfacePointSymbol {
  /**
   * Handle for this class's view of the object; delete sets it to 0, after which getCPtr reports
   * 0.
   */
  private transient long swigCPtr;

  public GsEllipsePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsEllipsePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsEllipsePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the free, so a later call such as the one from finalize
   * frees nothing a second time. The handle is zeroed whether or not this wrapper owned it, and
   * then the base class releases its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsEllipsePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * This is the only overload taking arrays, so it is the only one whose arguments kernelJNI can
   * write through; the other two pass plain doubles by value.
   */
  public void EllipseParameter(double[] longAxis, double[] shortAxis, double[] angle) {
    kernelJNI.GsEllipsePointSymbol_EllipseParameter__SWIG_0(swigCPtr, longAxis, shortAxis, angle);
  }

  public void EllipseParameter(double longAxis, double shortAxis, double angle) {
    kernelJNI.GsEllipsePointSymbol_EllipseParameter__SWIG_1(swigCPtr, longAxis, shortAxis, angle);
  }

  public void EllipseParameter(double longAxis, double shortAxis) {
    kernelJNI.GsEllipsePointSymbol_EllipseParameter__SWIG_2(swigCPtr, longAxis, shortAxis);
  }

  public double LongAxis() {
    return kernelJNI.GsEllipsePointSymbol_LongAxis__SWIG_0(swigCPtr);
  }

  public double ShortAxis() {
    return kernelJNI.GsEllipsePointSymbol_ShortAxis__SWIG_0(swigCPtr);
  }

  public void LongAxis(double longaxis) {
    kernelJNI.GsEllipsePointSymbol_LongAxis__SWIG_1(swigCPtr, longaxis);
  }

  public void ShortAxis(double shortaxis) {
    kernelJNI.GsEllipsePointSymbol_ShortAxis__SWIG_1(swigCPtr, shortaxis);
  }

  public double Size() {
    return kernelJNI.GsEllipsePointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double size) {
    kernelJNI.GsEllipsePointSymbol_Size__SWIG_1(swigCPtr, size);
  }

  /**
   * The returned box is marked as owned, so its own wrapper frees it on delete or finalize.
   */
  public GsBox Envelope() {
    return new GsBox(kernelJNI.GsEllipsePointSymbol_Envelope(swigCPtr), true);
  }

  public GsEllipsePointSymbol(double sizex, double sizey, double weight) {
    this(kernelJNI.new_GsEllipsePointSymbol__SWIG_1(sizex, sizey, weight), true);
  }

  public GsEllipsePointSymbol(double sizex, double sizey) {
    this(kernelJNI.new_GsEllipsePointSymbol__SWIG_2(sizex, sizey), true);
  }

  public GsEllipsePointSymbol() {
    this(kernelJNI.new_GsEllipsePointSymbol__SWIG_0(), true);
  }

  /**
   * A null sym reaches kernelJNI as handle 0, because getCPtr maps null to 0.
   */
  public static boolean CanDowncast(GsSurfacePointSymbol sym) {
    return kernelJNI.GsEllipsePointSymbol_CanDowncast(GsSurfacePointSymbol.getCPtr(sym));
  }

  /**
   * Returns null when kernelJNI yields 0; otherwise the new wrapper is marked as owning the
   * handle.
   */
  public static GsEllipsePointSymbol DowncastTo(GsSurfacePointSymbol sym) {
    long cPtr = kernelJNI.GsEllipsePointSymbol_DowncastTo(GsSurfacePointSymbol.getCPtr(sym));
    return (cPtr == 0) ? null : new GsEllipsePointSymbol(cPtr, true);
  }

}
