/*
 * A Java handle for a native vector tile renderer, created either on an existing image canvas or
 * on a canvas size given as cx by cy, each with an initial tile pyramid. Calls go through
 * kernelJNI with the handle's native address, and delete frees this level first and then the base.
 */
package com.zalnero.kernel;

public class GsSimpleVectorTileRenderer extends GsVectorTileRenderer {
  private transient long swigCPtr;

  public GsSimpleVectorTileRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSimpleVectorTileRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSimpleVectorTileRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSimpleVectorTileRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSimpleVectorTileRenderer(GsImageCanvas canvas, GsPyramid initTiledPyramid) {
    this(kernelJNI.new_GsSimpleVectorTileRenderer__SWIG_0(GsImageCanvas.getCPtr(canvas), GsPyramid.getCPtr(initTiledPyramid)), true);
  }

  /**
   * cx and cy are passed to native unchanged as ints; the Java side checks no range.
   */
  public GsSimpleVectorTileRenderer(int cx, int cy, GsPyramid initTiledPyramid) {
    this(kernelJNI.new_GsSimpleVectorTileRenderer__SWIG_1(cx, cy, GsPyramid.getCPtr(initTiledPyramid)), true);
  }

  public static boolean CanDowncast(GsVectorTileRenderer pVectorTileRender) {
    return kernelJNI.GsSimpleVectorTileRenderer_CanDowncast(GsVectorTileRenderer.getCPtr(pVectorTileRender));
  }

  /**
   * Returns null for a zero native address; a match is wrapped as an owning handle, so deleting it
   * frees the native object.
   */
  public static GsSimpleVectorTileRenderer DowncastTo(GsVectorTileRenderer pVectorTileRenderer) {
    long cPtr = kernelJNI.GsSimpleVectorTileRenderer_DowncastTo(GsVectorTileRenderer.getCPtr(pVectorTileRenderer));
    return (cPtr == 0) ? null : new GsSimpleVectorTileRenderer(cPtr, true);
  }

}
