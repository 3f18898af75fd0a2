/*
 * Wraps native label settings: the field name used for labels, the text symbol, and label
 * calculation for either a feature or a geometry with explicit text. Begin hands a display
 * transformation, label container and canvas to the native side, and End closes that pass. The
 * wrapper stores none of them, so pairing Begin with End is up to callers.
 */
package com.zalnero.kernel;

public class GsLabelProperty extends GsRefObject {
  private transient long swigCPtr;

  public GsLabelProperty(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLabelProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLabelProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLabelProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void Begin(GsDisplayTransformation displayTransformation, GsLabelContainer labelContainer, GsCanvas canvas) {
    kernelJNI.GsLabelProperty_Begin(swigCPtr, GsDisplayTransformation.getCPtr(displayTransformation), GsLabelContainer.getCPtr(labelContainer), GsCanvas.getCPtr(canvas));
  }

  public void End() {
    kernelJNI.GsLabelProperty_End(swigCPtr);
  }

  public String LabelField() {
    return kernelJNI.GsLabelProperty_LabelField__SWIG_0(swigCPtr);
  }

  public void LabelField(String value) {
    kernelJNI.GsLabelProperty_LabelField__SWIG_1(swigCPtr, value);
  }

  /**
   * Borrowed: the returned symbol is not owned, so deleting it leaves the native symbol in place.
   * Returns null when the native call returns zero.
   */
  public GsTextSymbol Symbol() {
    long cPtr = kernelJNI.GsLabelProperty_Symbol__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsTextSymbol(cPtr, false);
  }

  public void Symbol(GsTextSymbol value) {
    kernelJNI.GsLabelProperty_Symbol__SWIG_1(swigCPtr, GsTextSymbol.getCPtr(value));
  }

  /**
   * Takes a feature, while the overload below takes a geometry and the text to show. Both pass the
   * symbol by native pointer and return the native result unchanged.
   */
  public boolean CalculateLabel(GsFeature feature, GsSymbol outSymbol) {
    return kernelJNI.GsLabelProperty_CalculateLabel__SWIG_0(swigCPtr, GsFeature.getCPtr(feature), GsSymbol.getCPtr(outSymbol));
  }

  public boolean CalculateLabel(GsGeometry geometry, String displayText, GsSymbol symbol) {
    return kernelJNI.GsLabelProperty_CalculateLabel__SWIG_1(swigCPtr, GsGeometry.getCPtr(geometry), displayText, GsSymbol.getCPtr(symbol));
  }

}
