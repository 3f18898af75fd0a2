/*
 * Wraps a native palette raster renderer built from a color table. It keeps its own native pointer
 * beside the upcast pointer handed to GsRasterRenderer. Every call passes swigCPtr to kernelJNI,
 * and after delete that pointer is 0.
 */
package com.zalnero.kernel;

public class GsPaletteRasterRenderer extends GsRasterRenderer {
  private transient long swigCPtr;

  public GsPaletteRasterRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsPaletteRasterRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsPaletteRasterRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, and clears the flag first so a later
   * finalize skips the free. It then lets the base class release its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsPaletteRasterRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsPaletteRasterRenderer(GsColorTable pColorTable) {
    this(kernelJNI.new_GsPaletteRasterRenderer(GsColorTable.getCPtr(pColorTable)), true);
  }

  public void CreateColorTrans(GsRasterClass pRasterClass, GsTrackCancel cancel) {
    kernelJNI.GsPaletteRasterRenderer_CreateColorTrans(swigCPtr, GsRasterClass.getCPtr(pRasterClass), GsTrackCancel.getCPtr(cancel));
  }

  /**
   * The wrapper is built without ownership, so deleting it never frees the renderer's native color
   * table.
   */
  public GsColorTable ColorTable() {
    return new GsColorTable(kernelJNI.GsPaletteRasterRenderer_ColorTable(swigCPtr), false);
  }

  /**
   * The copy comes back typed as the base GsRasterRenderer and owned by the caller; a zero pointer
   * yields null.
   */
  public GsRasterRenderer Clone() {
    long cPtr = kernelJNI.GsPaletteRasterRenderer_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsRasterRenderer(cPtr, true);
  }

}
