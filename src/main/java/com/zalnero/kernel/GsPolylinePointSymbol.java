/*
 * Wraps a native point symbol built from a polyline through kernelJNI. It holds the vertex list,
 * size, line width and envelope, and each accessor forwards the stored native address to a
 * matching kernelJNI function. A symbol can start empty, from a vertex vector with a color, or
 * from a centre point, an int count and a color. The downcast helpers accept any GsPointSymbol,
 * not only the direct parent type.
 */
package com.zalnero.kernel;

public class GsPolylinePointSymbol extends GsCurvePointSymbol {
  /**
   * Address for this class's own calls. The superclass keeps the upcast address.
   */
  private transient long swigCPtr;

  public GsPolylinePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPolylinePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPolylinePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned. The flag is cleared before freeing, then the address
   * is reset and the superclass is released.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPolylinePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void CurvePoints(GsRawPointVector value) {
    kernelJNI.GsPolylinePointSymbol_CurvePoints__SWIG_0(swigCPtr, GsRawPointVector.getCPtr(value));
  }

  public GsRawPointVector CurvePoints() {
    // Each call wraps the returned address as a new owned vector, independent of this symbol's
    // lifetime.
    return new GsRawPointVector(kernelJNI.GsPolylinePointSymbol_CurvePoints__SWIG_1(swigCPtr), true);
  }

  /**
   * Overload that sets the vertices from one point and an int count.
   */
  public void CurvePoints(GsRawPoint value, int iDealPoints) {
    kernelJNI.GsPolylinePointSymbol_CurvePoints__SWIG_2(swigCPtr, GsRawPoint.getCPtr(value), iDealPoints);
  }

  public void Size(double fSize) {
    kernelJNI.GsPolylinePointSymbol_Size__SWIG_0(swigCPtr, fSize);
  }

  public double Size() {
    return kernelJNI.GsPolylinePointSymbol_Size__SWIG_1(swigCPtr);
  }

  public GsBox Envelope() {
    return new GsBox(kernelJNI.GsPolylinePointSymbol_Envelope(swigCPtr), true);
  }

  public GsPolylinePointSymbol() {
    this(kernelJNI.new_GsPolylinePointSymbol__SWIG_0(), true);
  }

  public GsPolylinePointSymbol(GsRawPointVector vPolylinePoints, GsColor color) {
    this(kernelJNI.new_GsPolylinePointSymbol__SWIG_1(GsRawPointVector.getCPtr(vPolylinePoints), GsColor.getCPtr(color)), true);
  }

  public GsPolylinePointSymbol(GsRawPoint centerPoint, int iDealPointCount, GsColor color) {
    this(kernelJNI.new_GsPolylinePointSymbol__SWIG_2(GsRawPoint.getCPtr(centerPoint), iDealPointCount, GsColor.getCPtr(color)), true);
  }

  /**
   * Width getter and setter are overloads of one name, as with Size above.
   */
  public double Width() {
    return kernelJNI.GsPolylinePointSymbol_Width__SWIG_0(swigCPtr);
  }

  public void Width(double width) {
    kernelJNI.GsPolylinePointSymbol_Width__SWIG_1(swigCPtr, width);
  }

  public static boolean CanDowncast(GsPointSymbol source) {
    return kernelJNI.GsPolylinePointSymbol_CanDowncast(GsPointSymbol.getCPtr(source));
  }

  /**
   * Takes the broader GsPointSymbol type. A zero address becomes null, and any other result is
   * owned by the new wrapper.
   */
  public static GsPolylinePointSymbol DowncastTo(GsPointSymbol source) {
    long cPtr = kernelJNI.GsPolylinePointSymbol_DowncastTo(GsPointSymbol.getCPtr(source));
    return (cPtr == 0) ? null : new GsPolylinePointSymbol(cPtr, true);
  }

}
