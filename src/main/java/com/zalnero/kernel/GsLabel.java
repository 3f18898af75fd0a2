/*
 * Wraps a native label: its text, anchor point, priority, order, owner id, and text or point
 * symbol, plus intersection testing and drawing. Each accessor pair is an overload: the
 * no-argument form reads and the one-argument form writes through kernelJNI. Returned symbols and
 * geometry are borrowed from the label, while the returned point is owned by its wrapper.
 */
package com.zalnero.kernel;

public class GsLabel extends GsRefObject {
  private transient long swigCPtr;

  public GsLabel(long cPtr, boolean cMemoryOwn) {
    // The raw pointer is upcast for the GsRefObject base and also kept unchanged here for GsLabel
    // calls.
    super(kernelJNI.GsLabel_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLabel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native label only when owned and zeroes the pointer so repeat calls skip the free.
   * Then the base releases its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLabel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Wrapped without ownership, so deleting the returned blob never frees the label's native
   * geometry. Returns null when the native call returns zero.
   */
  public GsGeometryBlob Geometry() {
    long cPtr = kernelJNI.GsLabel_Geometry(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometryBlob(cPtr, false);
  }

  public void LabelPoint(double x, double y) {
    kernelJNI.GsLabel_LabelPoint__SWIG_0(swigCPtr, x, y);
  }

  /**
   * Returns a new point wrapper that owns its native point.
   */
  public GsRawPoint LabelPoint() {
    return new GsRawPoint(kernelJNI.GsLabel_LabelPoint__SWIG_1(swigCPtr), true);
  }

  public void Reset() {
    kernelJNI.GsLabel_Reset(swigCPtr);
  }

  public double Priority() {
    return kernelJNI.GsLabel_Priority__SWIG_0(swigCPtr);
  }

  public void Priority(double value) {
    kernelJNI.GsLabel_Priority__SWIG_1(swigCPtr, value);
  }

  public long Order() {
    return kernelJNI.GsLabel_Order__SWIG_0(swigCPtr);
  }

  public void Order(long value) {
    kernelJNI.GsLabel_Order__SWIG_1(swigCPtr, value);
  }

  public long OwnID() {
    return kernelJNI.GsLabel_OwnID__SWIG_0(swigCPtr);
  }

  public void OwnID(long value) {
    kernelJNI.GsLabel_OwnID__SWIG_1(swigCPtr, value);
  }

  public GsTextSymbol Symbol() {
    long cPtr = kernelJNI.GsLabel_Symbol__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsTextSymbol(cPtr, false);
  }

  /**
   * A null symbol reaches the native setter as pointer 0 through getCPtr.
   */
  public void Symbol(GsTextSymbol value) {
    kernelJNI.GsLabel_Symbol__SWIG_1(swigCPtr, GsTextSymbol.getCPtr(value));
  }

  public GsPointSymbol PointSymbol() {
    long cPtr = kernelJNI.GsLabel_PointSymbol__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsPointSymbol(cPtr, false);
  }

  public void PointSymbol(GsPointSymbol value) {
    kernelJNI.GsLabel_PointSymbol__SWIG_1(swigCPtr, GsPointSymbol.getCPtr(value));
  }

  public String Text() {
    return kernelJNI.GsLabel_Text__SWIG_0(swigCPtr);
  }

  public void Text(String value) {
    kernelJNI.GsLabel_Text__SWIG_1(swigCPtr, value);
  }

  /**
   * The other label's pointer is 0 when it is null; the result comes straight from the native
   * test.
   */
  public boolean IsIntersects(GsLabel label) {
    return kernelJNI.GsLabel_IsIntersects(swigCPtr, GsLabel.getCPtr(label));
  }

  public void Draw(GsDisplayTransformation displayTransformation, GsCanvas canvas) {
    kernelJNI.GsLabel_Draw(swigCPtr, GsDisplayTransformation.getCPtr(displayTransformation), GsCanvas.getCPtr(canvas));
  }

}
