/*
 * Wraps a native rectangle point symbol that extends GsEllipseSurfacePointSymbol, behind the
 * handle swigCPtr. Its axis, size and envelope methods forward to kernelJNI. Each getter and
 * setter pair shares a name and differs only in taking a double argument. DowncastTo turns a
 * GsSurfacePointSymbol wrapper into this type, and delete() releases this handle before the base
 * class releases the upcast one.
 */
package com.zalnero.kernel;

public class GsRectanglePointSymbol extends GsEllipseSurfacePointSymbol {
  private transient long swigCPtr;

  public GsRectanglePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRectanglePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRectanglePointSymbol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The inherited ownership flag is cleared here, so the super.delete() call at the end does not
   * free the same native object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRectanglePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The array form passes its three arrays to kernelJNI as they are. The next two forms send three
   * doubles, or just the two axes.
   */
  public void EllipseParameter(double[] la, double[] sa, double[] a) {
    kernelJNI.GsRectanglePointSymbol_EllipseParameter__SWIG_0(swigCPtr, la, sa, a);
  }

  public void EllipseParameter(double la, double sa, double a) {
    kernelJNI.GsRectanglePointSymbol_EllipseParameter__SWIG_1(swigCPtr, la, sa, a);
  }

  public void EllipseParameter(double la, double sa) {
    kernelJNI.GsRectanglePointSymbol_EllipseParameter__SWIG_2(swigCPtr, la, sa);
  }

  /**
   * Calling with no argument reads the value, and the double overload below writes it.
   */
  public double LongAxis() {
    return kernelJNI.GsRectanglePointSymbol_LongAxis__SWIG_0(swigCPtr);
  }

  public double ShortAxis() {
    return kernelJNI.GsRectanglePointSymbol_ShortAxis__SWIG_0(swigCPtr);
  }

  public void LongAxis(double v) {
    kernelJNI.GsRectanglePointSymbol_LongAxis__SWIG_1(swigCPtr, v);
  }

  public void ShortAxis(double v) {
    kernelJNI.GsRectanglePointSymbol_ShortAxis__SWIG_1(swigCPtr, v);
  }

  public double Size() {
    return kernelJNI.GsRectanglePointSymbol_Size__SWIG_0(swigCPtr);
  }

  public void Size(double v) {
    kernelJNI.GsRectanglePointSymbol_Size__SWIG_1(swigCPtr, v);
  }

  public GsBox Envelope() {
    // The envelope comes back as a new owning GsBox.
    return new GsBox(kernelJNI.GsRectanglePointSymbol_Envelope(swigCPtr), true);
  }

  public GsRectanglePointSymbol() {
    this(kernelJNI.new_GsRectanglePointSymbol__SWIG_0(), true);
  }

  public GsRectanglePointSymbol(double longaxis, double shortaxis, double isize) {
    // Arguments go in the order long axis, short axis, size. The two-argument constructor below
    // sends no size.
    this(kernelJNI.new_GsRectanglePointSymbol__SWIG_1(longaxis, shortaxis, isize), true);
  }

  public GsRectanglePointSymbol(double longaxis, double shortaxis) {
    this(kernelJNI.new_GsRectanglePointSymbol__SWIG_2(longaxis, shortaxis), true);
  }

  public static boolean CanDowncast(GsSurfacePointSymbol base) {
    // A null base is sent as handle 0.
    return kernelJNI.GsRectanglePointSymbol_CanDowncast(GsSurfacePointSymbol.getCPtr(base));
  }

  public static GsRectanglePointSymbol DowncastTo(GsSurfacePointSymbol base) {
    long cPtr = kernelJNI.GsRectanglePointSymbol_DowncastTo(GsSurfacePointSymbol.getCPtr(base));
    // When kernelJNI returns handle 0 the result is null rather than a wrapper, so callers can
    // test the result without calling CanDowncast first.
    return (cPtr == 0) ? null : new GsRectanglePointSymbol(cPtr, true);
  }

}
