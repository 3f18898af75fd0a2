/*
 * Wraps a native raster renderer that draws a raster cursor onto a display, with settings for
 * transparency, invalid colours, stretch data, colour transforms and an attached projection.
 * Getters that return colours, colour vectors or stretch data create wrappers that own their
 * native results.
 */
package com.zalnero.kernel;

public class GsRasterRenderer extends GsRefObject {
  private transient long swigCPtr;

  public GsRasterRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRasterRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null cancel tracker is passed as pointer 0.
   */
  public void DrawCursor(GsRasterCursor c, GsDisplay d, GsTrackCancel trackCancel) {
    kernelJNI.GsRasterRenderer_DrawCursor(swigCPtr, GsRasterCursor.getCPtr(c), GsDisplay.getCPtr(d), GsTrackCancel.getCPtr(trackCancel));
  }

  public void Transparency(double transparency) {
    kernelJNI.GsRasterRenderer_Transparency__SWIG_0(swigCPtr, transparency);
  }

  public double Transparency() {
    return kernelJNI.GsRasterRenderer_Transparency__SWIG_1(swigCPtr);
  }

  public void InvalidColor(GsColor color) {
    kernelJNI.GsRasterRenderer_InvalidColor__SWIG_0(swigCPtr, GsColor.getCPtr(color));
  }

  public GsColor InvalidColor() {
    // The native call returns a new colour that this wrapper owns, so the caller is responsible
    // for its lifetime.
    return new GsColor(kernelJNI.GsRasterRenderer_InvalidColor__SWIG_1(swigCPtr), true);
  }

  public void InvalidColors(GsColorVector colors) {
    kernelJNI.GsRasterRenderer_InvalidColors__SWIG_0(swigCPtr, GsColorVector.getCPtr(colors));
  }

  public GsColorVector InvalidColors() {
    // Same ownership as InvalidColor: the vector wrapper owns the returned native vector.
    return new GsColorVector(kernelJNI.GsRasterRenderer_InvalidColors__SWIG_1(swigCPtr), true);
  }

  public void Strectch(GsStrectchData strectch) {
    kernelJNI.GsRasterRenderer_Strectch__SWIG_0(swigCPtr, GsStrectchData.getCPtr(strectch));
  }

  public GsStrectchData Strectch() {
    // The stretch data comes back as an owned native object, not a view into the renderer.
    return new GsStrectchData(kernelJNI.GsRasterRenderer_Strectch__SWIG_1(swigCPtr), true);
  }

  public void CreateColorTrans(GsRasterClass r, GsTrackCancel trackCancel) {
    kernelJNI.GsRasterRenderer_CreateColorTrans(swigCPtr, GsRasterClass.getCPtr(r), GsTrackCancel.getCPtr(trackCancel));
  }

  /**
   * Only the projection's pointer is handed over. The Java wrapper passed in still governs the
   * projection's own lifetime.
   */
  public void RasterProjection(GsRasterProjection proj) {
    kernelJNI.GsRasterRenderer_RasterProjection(swigCPtr, GsRasterProjection.getCPtr(proj));
  }

  public GsRasterRenderer Clone() {
    long cPtr = kernelJNI.GsRasterRenderer_Clone(swigCPtr);
    // The clone is owned by the returned wrapper. A zero pointer from native code yields null.
    return (cPtr == 0) ? null : new GsRasterRenderer(cPtr, true);
  }

}
