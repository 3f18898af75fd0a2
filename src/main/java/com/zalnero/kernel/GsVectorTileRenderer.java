/*
 * Wraps a native vector tile renderer. ClearCanvas, with or without a color, and DrawVectorTile,
 * from a GsTile or from raw bytes with z, x and y, forward to kernelJNI. So do the getters for the
 * image canvas and for the layer and style name filters. Returned wrappers do not own their
 * objects and are null for address 0.
 */
package com.zalnero.kernel;

public class GsVectorTileRenderer extends GsRefObject {
  private transient long swigCPtr;

  public GsVectorTileRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsVectorTileRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsVectorTileRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsVectorTileRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base delete runs after this level's cleanup, with the shared ownership flag already
    // cleared.
    super.delete();
  }

  public void ClearCanvas(GsColor color) {
    kernelJNI.GsVectorTileRenderer_ClearCanvas__SWIG_0(swigCPtr, GsColor.getCPtr(color));
  }

  public void ClearCanvas() {
    kernelJNI.GsVectorTileRenderer_ClearCanvas__SWIG_1(swigCPtr);
  }

  public GsImageCanvas ImageCanvas() {
    long cPtr = kernelJNI.GsVectorTileRenderer_ImageCanvas(swigCPtr);
    return (cPtr == 0) ? null : new GsImageCanvas(cPtr, false);
  }

  public void DrawVectorTile(GsTile tile) {
    kernelJNI.GsVectorTileRenderer_DrawVectorTile__SWIG_0(swigCPtr, GsTile.getCPtr(tile));
  }

  public boolean DrawVectorTile(byte[] tileContent, int szContent, int z, int x, int y) {
    // szContent is passed alongside the array rather than taken from its length, and the native
    // result comes back as the boolean.
    return kernelJNI.GsVectorTileRenderer_DrawVectorTile__SWIG_1(swigCPtr, tileContent, szContent, z, x, y);
  }

  public GsStringVector FilterDrawLayerNames() {
    long cPtr = kernelJNI.GsVectorTileRenderer_FilterDrawLayerNames(swigCPtr);
    // The string vector is not owned by the wrapper, so deleting it leaves the renderer's list in
    // place.
    return (cPtr == 0) ? null : new GsStringVector(cPtr, false);
  }

  public GsStringVector FilterDrawStyleNames() {
    long cPtr = kernelJNI.GsVectorTileRenderer_FilterDrawStyleNames(swigCPtr);
    return (cPtr == 0) ? null : new GsStringVector(cPtr, false);
  }

}
