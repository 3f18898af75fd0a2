/*
 * Wraps a native container that creates labels, collects them between Begin and End, and draws
 * them onto a canvas through a display transformation. The only Java-side state is the native
 * pointer. The enabled flag and the label limit are native properties, read and written by
 * overloaded accessors.
 */
package com.zalnero.kernel;

public class GsLabelContainer extends GsRefObject {
  private transient long swigCPtr;

  public GsLabelContainer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLabelContainer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLabelContainer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLabelContainer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean Enabled() {
    return kernelJNI.GsLabelContainer_Enabled__SWIG_0(swigCPtr);
  }

  public void Enabled(boolean value) {
    kernelJNI.GsLabelContainer_Enabled__SWIG_1(swigCPtr, value);
  }

  public int MaxLabel() {
    return kernelJNI.GsLabelContainer_MaxLabel__SWIG_0(swigCPtr);
  }

  public void MaxLabel(int value) {
    kernelJNI.GsLabelContainer_MaxLabel__SWIG_1(swigCPtr, value);
  }

  /**
   * The new label is wrapped with ownership, so deleting the returned GsLabel frees it. Returns
   * null if the native side returns no label.
   */
  public GsLabel CreateLabel() {
    long cPtr = kernelJNI.GsLabelContainer_CreateLabel(swigCPtr);
    return (cPtr == 0) ? null : new GsLabel(cPtr, true);
  }

  public void Begin() {
    kernelJNI.GsLabelContainer_Begin(swigCPtr);
  }

  /**
   * Passes the label by native pointer, 0 when null; the boolean comes straight from the native
   * Add.
   */
  public boolean Add(GsLabel label) {
    return kernelJNI.GsLabelContainer_Add(swigCPtr, GsLabel.getCPtr(label));
  }

  public void End() {
    kernelJNI.GsLabelContainer_End(swigCPtr);
  }

  public void DrawLabel(GsDisplayTransformation displayTransformation, GsCanvas canvas) {
    kernelJNI.GsLabelContainer_DrawLabel(swigCPtr, GsDisplayTransformation.getCPtr(displayTransformation), GsCanvas.getCPtr(canvas));
  }

}
