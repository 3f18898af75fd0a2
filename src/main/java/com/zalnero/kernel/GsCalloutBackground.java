/*
 * Wraps a native callout background below GsRefObject. It draws a geometry onto a canvas under a
 * display transformation and can clone itself. Clone returns an owning wrapper or null. When
 * owned, delete frees this level's native object before calling super.delete().
 */
package com.zalnero.kernel;

public class GsCalloutBackground extends GsRefObject {
  private transient long swigCPtr;

  public GsCalloutBackground(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsCalloutBackground_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsCalloutBackground obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsCalloutBackground(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Only the addresses of geometry, canvas and transformation are passed, and null arguments
   * become 0. The boolean result comes from native.
   */
  public boolean Draw(GsGeometry geometry, GsCanvas canvas, GsDisplayTransformation displayTransformation) {
    return kernelJNI.GsCalloutBackground_Draw(swigCPtr, GsGeometry.getCPtr(geometry), GsCanvas.getCPtr(canvas), GsDisplayTransformation.getCPtr(displayTransformation));
  }

  public GsCalloutBackground Clone() {
    long cPtr = kernelJNI.GsCalloutBackground_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsCalloutBackground(cPtr, true);
  }

}
