/*
 * Wraps a native polygon point symbol through kernelJNI. Its vertex list, size and envelope are
 * read and written by passing the stored native address to kernelJNI functions. A symbol can start
 * empty, from a vertex vector with a color, or from a centre point, an int count and a color.
 * Getter and setter share a name and differ only by their arguments.
 */
package com.zalnero.kernel;

public class GsPolygonPointSymbol extends GsSurfacePointSymbol {
  /**
   * Address used for this class's own calls. The superclass holds the upcast address.
   */
  private transient long swigCPtr;

  public GsPolygonPointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPolygonPointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPolygonPointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native symbol only when this wrapper owns it. It then clears the address and
   * delegates to the superclass, so repeat calls do nothing harmful here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPolygonPointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void CurvePoints(GsRawPointVector value) {
    kernelJNI.GsPolygonPointSymbol_CurvePoints__SWIG_0(swigCPtr, GsRawPointVector.getCPtr(value));
  }

  public GsRawPointVector CurvePoints() {
    // Each call wraps the returned address in a new owned vector. That vector is freed separately
    // from this symbol.
    return new GsRawPointVector(kernelJNI.GsPolygonPointSymbol_CurvePoints__SWIG_1(swigCPtr), true);
  }

  /**
   * Sets the vertices from a point and an int count rather than from a ready-made list. The native
   * side decides how the two are combined.
   */
  public void CurvePoints(GsRawPoint value, int iDealPoints) {
    kernelJNI.GsPolygonPointSymbol_CurvePoints__SWIG_2(swigCPtr, GsRawPoint.getCPtr(value), iDealPoints);
  }

  public void Size(double fSize) {
    kernelJNI.GsPolygonPointSymbol_Size__SWIG_0(swigCPtr, fSize);
  }

  public double Size() {
    return kernelJNI.GsPolygonPointSymbol_Size__SWIG_1(swigCPtr);
  }

  public GsBox Envelope() {
    return new GsBox(kernelJNI.GsPolygonPointSymbol_Envelope(swigCPtr), true);
  }

  public GsPolygonPointSymbol() {
    this(kernelJNI.new_GsPolygonPointSymbol__SWIG_0(), true);
  }

  public GsPolygonPointSymbol(GsRawPointVector vPolygonPoints, GsColor color) {
    this(kernelJNI.new_GsPolygonPointSymbol__SWIG_1(GsRawPointVector.getCPtr(vPolygonPoints), GsColor.getCPtr(color)), true);
  }

  public GsPolygonPointSymbol(GsRawPoint centerPoint, int iDealPointCount, GsColor color) {
    this(kernelJNI.new_GsPolygonPointSymbol__SWIG_2(GsRawPoint.getCPtr(centerPoint), iDealPointCount, GsColor.getCPtr(color)), true);
  }

  public static boolean CanDowncast(GsSurfacePointSymbol source) {
    return kernelJNI.GsPolygonPointSymbol_CanDowncast(GsSurfacePointSymbol.getCPtr(source));
  }

  public static GsPolygonPointSymbol DowncastTo(GsSurfacePointSymbol source) {
    long cPtr = kernelJNI.GsPolygonPointSymbol_DowncastTo(GsSurfacePointSymbol.getCPtr(source));
    // A zero address becomes null. Otherwise the caller gets an owned wrapper.
    return (cPtr == 0) ? null : new GsPolygonPointSymbol(cPtr, true);
  }

}
