/*
 * Wraps a native feature rendition built from a label property. Begin takes a display, Render
 * handles one feature with an output symbol, and End closes the pass, each forwarding to kernelJNI
 * on the stored pointer.
 */
package com.zalnero.kernel;

public class GsLabelRendition extends GsFeatureRendition {
  private transient long swigCPtr;

  public GsLabelRendition(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLabelRendition_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLabelRendition obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLabelRendition(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The property is passed by pointer to the native constructor, and this wrapper owns the new
   * rendition.
   */
  public GsLabelRendition(GsLabelProperty labelProperty) {
    this(kernelJNI.new_GsLabelRendition(GsLabelProperty.getCPtr(labelProperty)), true);
  }

  public void Begin(GsDisplay display) {
    kernelJNI.GsLabelRendition_Begin(swigCPtr, GsDisplay.getCPtr(display));
  }

  public void End() {
    kernelJNI.GsLabelRendition_End(swigCPtr);
  }

  public boolean Render(GsFeature feature, GsSymbol outSymbol) {
    return kernelJNI.GsLabelRendition_Render(swigCPtr, GsFeature.getCPtr(feature), GsSymbol.getCPtr(outSymbol));
  }

  /**
   * Returned without ownership, so deleting it does not free the property the rendition uses.
   * Returns null when the native call returns zero.
   */
  public GsLabelProperty LabelProperty() {
    long cPtr = kernelJNI.GsLabelRendition_LabelProperty(swigCPtr);
    return (cPtr == 0) ? null : new GsLabelProperty(cPtr, false);
  }

}
