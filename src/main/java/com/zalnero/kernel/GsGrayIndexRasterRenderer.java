package com.zalnero.kernel;

/** 灰度图像渲染类 定义灰度图像类渲染参数 */
public class GsGrayIndexRasterRenderer extends GsRasterRenderer {
  private transient long swigCPtr;

  public GsGrayIndexRasterRenderer(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGrayIndexRasterRenderer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGrayIndexRasterRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGrayIndexRasterRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * All three values are 16-bit signed, so only -32768 to 32767 can be passed. The new renderer is
   * owned by this wrapper.
   */
  public GsGrayIndexRasterRenderer(short minval, short maxval, short noDataValue) {
    this(kernelJNI.new_GsGrayIndexRasterRenderer(minval, maxval, noDataValue), true);
  }

  /**
   * Generate color conversion table according to current rendering parameter
   * status. grc - Image class reference from color mapping status cancle -
   * display tracking interface
   */
  @Override
  public void CreateColorTrans(GsRasterClass grc, GsTrackCancel cancel) {
    // A null cancel is passed as pointer 0.
    kernelJNI.GsGrayIndexRasterRenderer_CreateColorTrans(swigCPtr, GsRasterClass.getCPtr(grc), GsTrackCancel.getCPtr(cancel));
  }

  /** Is display black as white */
  public void SwapWhiteBlack(boolean bSwap) {
    kernelJNI.GsGrayIndexRasterRenderer_SwapWhiteBlack__SWIG_0(swigCPtr, bSwap);
  }

  /** Is display black as white */
  public boolean SwapWhiteBlack() {
    return kernelJNI.GsGrayIndexRasterRenderer_SwapWhiteBlack__SWIG_1(swigCPtr);
  }

  /** Is display NoData value */
  public void UseNoDataValue(boolean bUseNo) {
    kernelJNI.GsGrayIndexRasterRenderer_UseNoDataValue__SWIG_0(swigCPtr, bUseNo);
  }

  /** Is display NoData value */
  public boolean UseNoDataValue() {
    return kernelJNI.GsGrayIndexRasterRenderer_UseNoDataValue__SWIG_1(swigCPtr);
  }

  /** NoData value */
  public short NoDataValue() {
    return kernelJNI.GsGrayIndexRasterRenderer_NoDataValue__SWIG_0(swigCPtr);
  }

  /** NoData value */
  public void NoDataValue(short noDataValue) {
    kernelJNI.GsGrayIndexRasterRenderer_NoDataValue__SWIG_1(swigCPtr, noDataValue);
  }

  @Override
  public GsRasterRenderer Clone() {
    // The wrapper is a plain GsRasterRenderer even though the native object is a gray renderer, so
    // a Java cast to GsGrayIndexRasterRenderer throws ClassCastException. A zero pointer gives
    // null, and the caller owns the clone.
    long cPtr = kernelJNI.GsGrayIndexRasterRenderer_Clone(swigCPtr);
    return (cPtr == 0) ? null : new GsRasterRenderer(cPtr, true);
  }

}
