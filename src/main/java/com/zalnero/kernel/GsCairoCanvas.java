/*
 * Wraps a native canvas as a subclass of GsImageCanvas. It keeps its own address for its own
 * native calls and hands an upcast address to the superclass. Drawing, filling, clipping,
 * transform and text calls each forward to kernelJNI with this address plus the getCPtr addresses
 * of the argument wrappers. Factory methods return new wrappers that own their native result, or
 * null when native returns 0. Deletion runs from the most derived level to the base, and each
 * level frees only through its own native delete.
 */
package com.zalnero.kernel;

public class GsCairoCanvas extends GsImageCanvas {
  /**
   * Kept separately from the superclass's address because the upcast value given to super can
   * differ. Each level uses the address its own native methods expect.
   */
  private transient long swigCPtr;

  public GsCairoCanvas(long cPtr, boolean cMemoryOwn) {
    // The raw address is converted by the upcast call before reaching the superclass. The
    // ownership flag is stored once, in the inherited swigCMemOwn.
    super(kernelJNI.GsCairoCanvas_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsCairoCanvas obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * When this wrapper owns the object, it frees it through this class's own native delete and
   * clears the shared flag first. super.delete() still runs afterwards so the base wrapper drops
   * its address too, but by then swigCMemOwn is already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsCairoCanvas(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The returned wrapper is built with ownership false, so deleting or finalizing it never frees
   * the canvas's native config.
   */
  public GsConfig Config() {
    return new GsConfig(kernelJNI.GsCairoCanvas_Config__SWIG_0(swigCPtr), false);
  }

  /**
   * Only the address of val is passed. A null config becomes 0.
   */
  public void Config(GsConfig val) {
    kernelJNI.GsCairoCanvas_Config__SWIG_1(swigCPtr, GsConfig.getCPtr(val));
  }

  /**
   * The brush wrapper owns the native brush (flag true), so it is freed when that wrapper is
   * deleted or finalized. A native result of 0 yields null instead of a wrapper.
   */
  public GsTextureBrush CreateTextureBrush(GsImage fillImage) {
    long cPtr = kernelJNI.GsCairoCanvas_CreateTextureBrush(swigCPtr, GsImage.getCPtr(fillImage));
    return (cPtr == 0) ? null : new GsTextureBrush(cPtr, true);
  }

  public GsLinearGradientBrush CreateLinearGradientBrush(GsColor startColor, GsColor endColor) {
    long cPtr = kernelJNI.GsCairoCanvas_CreateLinearGradientBrush(swigCPtr, GsColor.getCPtr(startColor), GsColor.getCPtr(endColor));
    return (cPtr == 0) ? null : new GsLinearGradientBrush(cPtr, true);
  }

  public GsRadialGradientBrush CreateRadialGradientBrush(GsColor startColor, GsColor endColor) {
    long cPtr = kernelJNI.GsCairoCanvas_CreateRadialGradientBrush(swigCPtr, GsColor.getCPtr(startColor), GsColor.getCPtr(endColor));
    return (cPtr == 0) ? null : new GsRadialGradientBrush(cPtr, true);
  }

  public void Transform(GsMatrix m) {
    kernelJNI.GsCairoCanvas_Transform(swigCPtr, GsMatrix.getCPtr(m));
  }

  public void ResetTransform() {
    kernelJNI.GsCairoCanvas_ResetTransform(swigCPtr);
  }

  public void RenderingOrigin(GsPT ro) {
    kernelJNI.GsCairoCanvas_RenderingOrigin(swigCPtr, GsPT.getCPtr(ro));
  }

  /**
   * The overload is picked by argument type, a path or an integer rect. Both return an owning
   * GsRegion, or null when native returns 0.
   */
  public GsRegion CreateRegion(GsGraphicsPath path) {
    long cPtr = kernelJNI.GsCairoCanvas_CreateRegion__SWIG_0(swigCPtr, GsGraphicsPath.getCPtr(path));
    return (cPtr == 0) ? null : new GsRegion(cPtr, true);
  }

  public GsRegion CreateRegion(GsRect rect) {
    long cPtr = kernelJNI.GsCairoCanvas_CreateRegion__SWIG_1(swigCPtr, GsRect.getCPtr(rect));
    return (cPtr == 0) ? null : new GsRegion(cPtr, true);
  }

  public void Clip(GsRegion region) {
    kernelJNI.GsCairoCanvas_Clip(swigCPtr, GsRegion.getCPtr(region));
  }

  public void ClearClip() {
    kernelJNI.GsCairoCanvas_ClearClip(swigCPtr);
  }

  /**
   * The float array and vtCount are handed to native as they are. The boolean result comes
   * straight from native.
   */
  public boolean DrawLine(float[] line, int vtCount, GsPen pen) {
    return kernelJNI.GsCairoCanvas_DrawLine(swigCPtr, line, vtCount, GsPen.getCPtr(pen));
  }

  public boolean DrawPie(GsRectF bound, float startAngle, float sweepAngle, GsPen pen) {
    return kernelJNI.GsCairoCanvas_DrawPie(swigCPtr, GsRectF.getCPtr(bound), startAngle, sweepAngle, GsPen.getCPtr(pen));
  }

  public boolean FillPie(GsRectF bound, float startAngle, float sweepAngle, GsBrush brush) {
    return kernelJNI.GsCairoCanvas_FillPie(swigCPtr, GsRectF.getCPtr(bound), startAngle, sweepAngle, GsBrush.getCPtr(brush));
  }

  public boolean DrawRectangle(GsRectF rect, GsPen pen) {
    return kernelJNI.GsCairoCanvas_DrawRectangle(swigCPtr, GsRectF.getCPtr(rect), GsPen.getCPtr(pen));
  }

  public boolean FillRectangle(GsRectF rect, GsBrush brush) {
    return kernelJNI.GsCairoCanvas_FillRectangle(swigCPtr, GsRectF.getCPtr(rect), GsBrush.getCPtr(brush));
  }

  public boolean DrawEllipse(GsRectF bound, GsPen pen) {
    return kernelJNI.GsCairoCanvas_DrawEllipse(swigCPtr, GsRectF.getCPtr(bound), GsPen.getCPtr(pen));
  }

  public boolean FillEllipse(GsRectF bound, GsBrush brush) {
    return kernelJNI.GsCairoCanvas_FillEllipse(swigCPtr, GsRectF.getCPtr(bound), GsBrush.getCPtr(brush));
  }

  /**
   * Source is an integer GsRect and destination a float GsRectF. Null arguments of any kind become
   * address 0.
   */
  public boolean DrawImage(GsImage image, GsRect srcRect, GsRectF dstRect, GsImageEffect effect) {
    return kernelJNI.GsCairoCanvas_DrawImage(swigCPtr, GsImage.getCPtr(image), GsRect.getCPtr(srcRect), GsRectF.getCPtr(dstRect), GsImageEffect.getCPtr(effect));
  }

  /**
   * Returns an owning image, or null when native yields 0.
   */
  public GsImage CreateImage(byte[] buffer, int width) {
    long cPtr = kernelJNI.GsCairoCanvas_CreateImage(swigCPtr, buffer, width);
    return (cPtr == 0) ? null : new GsImage(cPtr, true);
  }

  public GsGraphicsPath CreatePath() {
    long cPtr = kernelJNI.GsCairoCanvas_CreatePath(swigCPtr);
    return (cPtr == 0) ? null : new GsGraphicsPath(cPtr, true);
  }

  public boolean DrawPath(GsGraphicsPath path, GsPen pen) {
    return kernelJNI.GsCairoCanvas_DrawPath(swigCPtr, GsGraphicsPath.getCPtr(path), GsPen.getCPtr(pen));
  }

  public boolean FillPath(GsGraphicsPath path, GsBrush brush) {
    return kernelJNI.GsCairoCanvas_FillPath(swigCPtr, GsGraphicsPath.getCPtr(path), GsBrush.getCPtr(brush));
  }

  public boolean DrawArc(GsRectF ellipseBound, float startAngle, float sweepAngle, GsPen pen) {
    return kernelJNI.GsCairoCanvas_DrawArc(swigCPtr, GsRectF.getCPtr(ellipseBound), startAngle, sweepAngle, GsPen.getCPtr(pen));
  }

  public boolean Clear(GsColor color) {
    return kernelJNI.GsCairoCanvas_Clear(swigCPtr, GsColor.getCPtr(color));
  }

  public boolean Flush() {
    return kernelJNI.GsCairoCanvas_Flush(swigCPtr);
  }

  /**
   * strLen is passed separately from the Java string. Both text calls forward des and format by
   * address only.
   */
  public boolean DrawString(String str, int strLen, GsBrush brush, GsRectF des, GsStringFormat format) {
    return kernelJNI.GsCairoCanvas_DrawString(swigCPtr, str, strLen, GsBrush.getCPtr(brush), GsRectF.getCPtr(des), GsStringFormat.getCPtr(format));
  }

  public boolean MeasureString(String str, int strLen, GsRectF des, GsStringFormat format) {
    return kernelJNI.GsCairoCanvas_MeasureString(swigCPtr, str, strLen, GsRectF.getCPtr(des), GsStringFormat.getCPtr(format));
  }

}
