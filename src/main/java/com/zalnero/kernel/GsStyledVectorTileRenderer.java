/*
 * Wraps a native vector-tile renderer that draws with a style table. It is built either on an
 * existing image canvas or from a tile width and height, each with a pyramid and an optional style
 * table. The setters StyleTable, DrawBehavior, LabelContainer and ScreenDisplayTransformation push
 * values to the native renderer, and the nested GsDrawBehavior enum maps between Java constants
 * and native integers. CanDowncast and DowncastTo turn a GsVectorTileRenderer handle into this
 * type.
 */
package com.zalnero.kernel;

public class GsStyledVectorTileRenderer extends GsVectorTileRenderer {
  private transient long swigCPtr;

  public GsStyledVectorTileRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsStyledVectorTileRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsStyledVectorTileRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsStyledVectorTileRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The four constructors each choose a native overload by their argument set; a null canvas,
   * pyramid or style table reaches the native side as handle 0.
   */
  public GsStyledVectorTileRenderer(GsImageCanvas canvas, GsPyramid pyramid, GsStyleTable style_table) {
    this(kernelJNI.new_GsStyledVectorTileRenderer__SWIG_0(GsImageCanvas.getCPtr(canvas), GsPyramid.getCPtr(pyramid), GsStyleTable.getCPtr(style_table)), true);
  }

  public GsStyledVectorTileRenderer(GsImageCanvas canvas, GsPyramid pyramid) {
    this(kernelJNI.new_GsStyledVectorTileRenderer__SWIG_1(GsImageCanvas.getCPtr(canvas), GsPyramid.getCPtr(pyramid)), true);
  }

  public GsStyledVectorTileRenderer(int tile_width, int tile_height, GsPyramid pyramid, GsStyleTable style_table) {
    this(kernelJNI.new_GsStyledVectorTileRenderer__SWIG_2(tile_width, tile_height, GsPyramid.getCPtr(pyramid), GsStyleTable.getCPtr(style_table)), true);
  }

  public GsStyledVectorTileRenderer(int tile_width, int tile_height, GsPyramid pyramid) {
    this(kernelJNI.new_GsStyledVectorTileRenderer__SWIG_3(tile_width, tile_height, GsPyramid.getCPtr(pyramid)), true);
  }

  public void StyleTable(GsStyleTable value) {
    kernelJNI.GsStyledVectorTileRenderer_StyleTable__SWIG_0(swigCPtr, GsStyleTable.getCPtr(value));
  }

  /**
   * The result is wrapped with ownership false, so deleting or finalizing it never frees the
   * native style table.
   */
  public GsStyleTable StyleTable() {
    long cPtr = kernelJNI.GsStyledVectorTileRenderer_StyleTable__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new GsStyleTable(cPtr, false);
  }

  /**
   * value must not be null, because its swigValue is read before the native call.
   */
  public void DrawBehavior(GsStyledVectorTileRenderer.GsDrawBehavior value) {
    kernelJNI.GsStyledVectorTileRenderer_DrawBehavior__SWIG_0(swigCPtr, value.swigValue());
  }

  public GsStyledVectorTileRenderer.GsDrawBehavior DrawBehavior() {
    return GsStyledVectorTileRenderer.GsDrawBehavior.swigToEnum(kernelJNI.GsStyledVectorTileRenderer_DrawBehavior__SWIG_1(swigCPtr));
  }

  public void GenerateLabels() {
    kernelJNI.GsStyledVectorTileRenderer_GenerateLabels(swigCPtr);
  }

  public void LabelContainer(GsLabelContainer value) {
    kernelJNI.GsStyledVectorTileRenderer_LabelContainer(swigCPtr, GsLabelContainer.getCPtr(value));
  }

  public void ScreenDisplayTransformation(GsDisplayTransformation value) {
    kernelJNI.GsStyledVectorTileRenderer_ScreenDisplayTransformation(swigCPtr, GsDisplayTransformation.getCPtr(value));
  }

  public static boolean CanDowncast(GsVectorTileRenderer renderer) {
    return kernelJNI.GsStyledVectorTileRenderer_CanDowncast(GsVectorTileRenderer.getCPtr(renderer));
  }

  /**
   * A 0 result gives null. Otherwise the wrapper is created as owner, so its delete or
   * finalization calls delete_GsStyledVectorTileRenderer on that handle.
   */
  public static GsStyledVectorTileRenderer DowncastTo(GsVectorTileRenderer renderer) {
    long cPtr = kernelJNI.GsStyledVectorTileRenderer_DowncastTo(GsVectorTileRenderer.getCPtr(renderer));
    return (cPtr == 0) ? null : new GsStyledVectorTileRenderer(cPtr, true);
  }

  /**
   * The no-argument constructor reads and bumps SwigNext.next, so the constants get 0, 1 and 2 in
   * declaration order.
   */
  public enum GsDrawBehavior {
    eDrawVectorData,
    eDrawLabelData,
    eDrawVectorAndLabelData;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first, which matches whenever values equal positions,
     * as they do here; otherwise it scans every constant. Example: 2 returns
     * eDrawVectorAndLabelData on the fast path, while 5 fails both paths and throws
     * IllegalArgumentException.
     */
    public static GsStyledVectorTileRenderer.GsDrawBehavior swigToEnum(int swigValue) {
      GsStyledVectorTileRenderer.GsDrawBehavior[] swigValues = GsStyledVectorTileRenderer.GsDrawBehavior.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GsStyledVectorTileRenderer.GsDrawBehavior swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GsStyledVectorTileRenderer.GsDrawBehavior.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GsDrawBehavior() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GsDrawBehavior(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter one past the given value, so a following no-argument constant continues
      // from there.
      SwigNext.next = swigValue + 1;
    }

    /**
     * Copies another constant's value and, like the int form, moves the counter past it.
     */
    @SuppressWarnings("unused")
    private GsDrawBehavior(GsStyledVectorTileRenderer.GsDrawBehavior swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
