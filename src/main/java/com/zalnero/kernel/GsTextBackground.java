/*
 * Wraps a native text background whose fill symbol, bounding style, point and two position
 * percentages are set and read through kernelJNI with this wrapper's handle. Draw passes a
 * geometry, canvas and display transformation to the native side as handles and returns its
 * boolean. The bounding style travels as a GsTextBackgroundBoundingStyle code, either box or
 * circle.
 */
package com.zalnero.kernel;

public class GsTextBackground extends GsCalloutBackground {
  private transient long swigCPtr;

  public GsTextBackground(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTextBackground_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTextBackground obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTextBackground(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTextBackground(GsTextBackgroundBoundingStyle boundingStyle) {
    // Only the style's integer code is sent; a null boundingStyle throws NullPointerException
    // before the native object is created.
    this(kernelJNI.new_GsTextBackground__SWIG_0(boundingStyle.swigValue()), true);
  }

  public GsTextBackground() {
    // Leaves the bounding style to whatever the native no-argument constructor picks.
    this(kernelJNI.new_GsTextBackground__SWIG_1(), true);
  }

  public boolean Draw(GsGeometry geometry, GsCanvas canvas, GsDisplayTransformation displayTransformation) {
    return kernelJNI.GsTextBackground_Draw(swigCPtr, GsGeometry.getCPtr(geometry), GsCanvas.getCPtr(canvas), GsDisplayTransformation.getCPtr(displayTransformation));
  }

  public void FillSymbol(GsFillSymbol val) {
    kernelJNI.GsTextBackground_FillSymbol__SWIG_0(swigCPtr, GsFillSymbol.getCPtr(val));
  }

  public GsFillSymbol FillSymbol() {
    long cPtr = kernelJNI.GsTextBackground_FillSymbol__SWIG_1(swigCPtr);
    // The fill symbol comes back non-owning; a zero handle gives null.
    return (cPtr == 0) ? null : new GsFillSymbol(cPtr, false);
  }

  public void BoundingStyle(GsTextBackgroundBoundingStyle val) {
    kernelJNI.GsTextBackground_BoundingStyle__SWIG_0(swigCPtr, val.swigValue());
  }

  public GsTextBackgroundBoundingStyle BoundingStyle() {
    // A native code outside 0 and 1 makes swigToEnum throw IllegalArgumentException.
    return GsTextBackgroundBoundingStyle.swigToEnum(kernelJNI.GsTextBackground_BoundingStyle__SWIG_1(swigCPtr));
  }

  public void Point(GsRawPoint val) {
    kernelJNI.GsTextBackground_Point__SWIG_0(swigCPtr, GsRawPoint.getCPtr(val));
  }

  public GsRawPoint Point() {
    // The point comes back in an owning wrapper.
    return new GsRawPoint(kernelJNI.GsTextBackground_Point__SWIG_1(swigCPtr), true);
  }

  public void PositionPercentage(double value) {
    kernelJNI.GsTextBackground_PositionPercentage__SWIG_0(swigCPtr, value);
  }

  public double PositionPercentage() {
    return kernelJNI.GsTextBackground_PositionPercentage__SWIG_1(swigCPtr);
  }

  public void PositionPercentageSecond(double value) {
    kernelJNI.GsTextBackground_PositionPercentageSecond__SWIG_0(swigCPtr, value);
  }

  public double PositionPercentageSecond() {
    return kernelJNI.GsTextBackground_PositionPercentageSecond__SWIG_1(swigCPtr);
  }

  public GsCalloutBackground Clone() {
    long cPtr = kernelJNI.GsTextBackground_Clone(swigCPtr);
    // The copy is typed as GsCalloutBackground and owned, so it cannot be cast back to
    // GsTextBackground in Java.
    return (cPtr == 0) ? null : new GsCalloutBackground(cPtr, true);
  }

}
