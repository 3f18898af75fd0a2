/*
 * Wraps a native feature renderer, which holds a list of renditions and an optional coordinate
 * transformation and draws features from a cursor onto a display. Each call forwards this
 * wrapper's pointer to kernelJNI. Renditions and the transformation come back as borrowed wrappers
 * that do not free native memory.
 */
package com.zalnero.kernel;

public class GsFeatureRenderer extends GsRefObject {
  private transient long swigCPtr;

  public GsFeatureRenderer(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, while this class keeps the original for its own
    // native calls.
    super(kernelJNI.GsFeatureRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFeatureRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native delete so the chained super.delete() does not free the object
        // a second time.
        swigCMemOwn = false;
        kernelJNI.delete_GsFeatureRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Picks a rendition by position. The result is borrowed, and a zero pointer becomes null.
   */
  public GsFeatureRendition Rendition(int lPos) {
    long cPtr = kernelJNI.GsFeatureRenderer_Rendition__SWIG_0(swigCPtr, lPos);
    return (cPtr == 0) ? null : new GsFeatureRendition(cPtr, false);
  }

  public GsFeatureRendition Rendition() {
    long cPtr = kernelJNI.GsFeatureRenderer_Rendition__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsFeatureRendition(cPtr, false);
  }

  public void AddRendition(GsFeatureRendition pRendition) {
    kernelJNI.GsFeatureRenderer_AddRendition(swigCPtr, GsFeatureRendition.getCPtr(pRendition));
  }

  public void DrawCursor(GsFeatureCursor cursor, GsDisplay display, GsTrackCancel trackCancel) {
    // Any argument may be null and is then passed as a zero pointer, for example a missing
    // trackCancel.
    kernelJNI.GsFeatureRenderer_DrawCursor(swigCPtr, GsFeatureCursor.getCPtr(cursor), GsDisplay.getCPtr(display), GsTrackCancel.getCPtr(trackCancel));
  }

  public GsCoordinateTransformation CoordinateTransformation() {
    long cPtr = kernelJNI.GsFeatureRenderer_CoordinateTransformation__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, false);
  }

  public void CoordinateTransformation(GsCoordinateTransformation pTransformation) {
    kernelJNI.GsFeatureRenderer_CoordinateTransformation__SWIG_1(swigCPtr, GsCoordinateTransformation.getCPtr(pTransformation));
  }

}
