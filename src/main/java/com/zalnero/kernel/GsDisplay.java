/*
 * Wraps a native display built from a canvas and a display transformation, with a GsRefObject base
 * built from the upcast pointer. StartDrawing, EndDrawing and Flush each forward one native call;
 * the wrapper enforces no order between them. Canvas, DisplayTransformation and the LabelContainer
 * getter return non-owning wrappers or null. ClipEnvelope and BackColor return owned wrappers.
 */
package com.zalnero.kernel;

public class GsDisplay extends com.zalnero.kernel.GsRefObject {
  private transient long swigCPtr;
  
  public GsDisplay(long cPtr, boolean cMemoryOwn) {
    // The base gets the address converted by GsDisplay_SWIGUpcast, while swigCPtr keeps the
    // derived address used below.
    super(kernelJNI.GsDisplay_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsDisplay obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The derived native object is released first when owned, then super.delete() runs with
   * swigCMemOwn already cleared.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsDisplay(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsDisplay(GsCanvas pCanvas, GsDisplayTransformation pTransformation) {
    // Both arguments go in by address; a null canvas or transformation is sent as 0.
    this(kernelJNI.new_GsDisplay(GsCanvas.getCPtr(pCanvas), GsDisplayTransformation.getCPtr(pTransformation)), true);
  }

  public GsLabelContainer LabelContainer() {
    // Zero becomes null; otherwise the container is wrapped without ownership.
    long cPtr = kernelJNI.GsDisplay_LabelContainer__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsLabelContainer(cPtr, false);
  }

  public void LabelContainer(GsLabelContainer pLabels) {
    // Same name as the getter; this overload, with an argument, sets the container, and a null
    // pLabels is sent as 0.
    kernelJNI.GsDisplay_LabelContainer__SWIG_1(swigCPtr, GsLabelContainer.getCPtr(pLabels));
  }

  public GsBox ClipEnvelope() {
    // Unlike Canvas(), these getters wrap with ownership true and never return null.
    return new GsBox(kernelJNI.GsDisplay_ClipEnvelope(swigCPtr), true);
  }

  public GsColor BackColor() {
    return new GsColor(kernelJNI.GsDisplay_BackColor__SWIG_0(swigCPtr), true);
  }

  public void BackColor(GsColor color) {
    kernelJNI.GsDisplay_BackColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  public void StartDrawing() {
    kernelJNI.GsDisplay_StartDrawing(swigCPtr);
  }

  public void EndDrawing() {
    kernelJNI.GsDisplay_EndDrawing(swigCPtr);
  }

  public void Flush() {
    kernelJNI.GsDisplay_Flush(swigCPtr);
  }

  public GsCanvas Canvas() {
    long cPtr = kernelJNI.GsDisplay_Canvas(swigCPtr);
    return (cPtr == 0) ? null : new GsCanvas(cPtr, false);
  }

  public GsDisplayTransformation DisplayTransformation() {
    long cPtr = kernelJNI.GsDisplay_DisplayTransformation(swigCPtr);
    return (cPtr == 0) ? null : new GsDisplayTransformation(cPtr, false);
  }

}
