/*
 * Wraps a native point symbol that holds QR data, extending GsPointSymbol so it can be used
 * wherever a point symbol is expected. Content is set through QRData as bytes or a string and
 * reported back through DataType. Border size, page index, logo image, logo ratio and back color
 * are read and set through paired overloads. CanDowncast and DowncastTo turn a generic
 * GsPointSymbol into this type. delete releases this class's pointer first and then the base
 * class's.
 */
package com.zalnero.kernel;

public class GsQRCodePointSymbol extends GsPointSymbol {
  private transient long swigCPtr;

  public GsQRCodePointSymbol(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsQRCodePointSymbol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsQRCodePointSymbol obj) {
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
        kernelJNI.delete_GsQRCodePointSymbol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsQRCodePointSymbol() {
    this(kernelJNI.new_GsQRCodePointSymbol(), true);
  }

  public double BorderSize() {
    return kernelJNI.GsQRCodePointSymbol_BorderSize__SWIG_0(swigCPtr);
  }

  public void BorderSize(double border) {
    kernelJNI.GsQRCodePointSymbol_BorderSize__SWIG_1(swigCPtr, border);
  }

  /**
   * Returns a wrapper that does not own its native object, so deleting it frees nothing; the QR
   * code is not released through the returned wrapper.
   */
  public GsQRCode QRCodePtr() {
    long cPtr = kernelJNI.GsQRCodePointSymbol_QRCodePtr(swigCPtr);
    return (cPtr == 0) ? null : new GsQRCode(cPtr, false);
  }

  public int PageIndex() {
    return kernelJNI.GsQRCodePointSymbol_PageIndex__SWIG_0(swigCPtr);
  }

  public void PageIndex(int page) {
    kernelJNI.GsQRCodePointSymbol_PageIndex__SWIG_1(swigCPtr, page);
  }

  /**
   * Non-owning, like QRCodePtr, and null when native code returns 0.
   */
  public GsImage LogoPicture() {
    long cPtr = kernelJNI.GsQRCodePointSymbol_LogoPicture__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsImage(cPtr, false);
  }

  public void LogoPicture(GsImage image) {
    kernelJNI.GsQRCodePointSymbol_LogoPicture__SWIG_1(swigCPtr, GsImage.getCPtr(image));
  }

  public double LogoPictureRatio() {
    return kernelJNI.GsQRCodePointSymbol_LogoPictureRatio__SWIG_0(swigCPtr);
  }

  public void LogoPictureRatio(double ratio) {
    kernelJNI.GsQRCodePointSymbol_LogoPictureRatio__SWIG_1(swigCPtr, ratio);
  }

  /**
   * Unlike the pointer getters, this wraps the result with ownership, so deleting the returned
   * GsColor calls the native delete for it.
   */
  public GsColor BackColor() {
    return new GsColor(kernelJNI.GsQRCodePointSymbol_BackColor__SWIG_0(swigCPtr), true);
  }

  public void BackColor(GsColor color) {
    kernelJNI.GsQRCodePointSymbol_BackColor__SWIG_1(swigCPtr, GsColor.getCPtr(color));
  }

  /**
   * LogoPictureData and QRData return non-owning buffer wrappers, or null when native code returns
   * 0.
   */
  public GsGrowByteBuffer LogoPictureData() {
    long cPtr = kernelJNI.GsQRCodePointSymbol_LogoPictureData(swigCPtr);
    return (cPtr == 0) ? null : new GsGrowByteBuffer(cPtr, false);
  }

  public GsByteBuffer QRData() {
    long cPtr = kernelJNI.GsQRCodePointSymbol_QRData__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsByteBuffer(cPtr, false);
  }

  /**
   * length is passed to native code alongside content; Java does not compare it with
   * content.length.
   */
  public void QRData(byte[] content, int length) {
    kernelJNI.GsQRCodePointSymbol_QRData__SWIG_1(swigCPtr, content, length);
  }

  public void QRData(String content) {
    kernelJNI.GsQRCodePointSymbol_QRData__SWIG_2(swigCPtr, content);
  }

  public GsQRCodeDataType DataType() {
    return GsQRCodeDataType.swigToEnum(kernelJNI.GsQRCodePointSymbol_DataType(swigCPtr));
  }

  /**
   * Both downcast methods turn a null pointSym into address 0 through getCPtr.
   */
  public static boolean CanDowncast(GsPointSymbol pointSym) {
    return kernelJNI.GsQRCodePointSymbol_CanDowncast(GsPointSymbol.getCPtr(pointSym));
  }

  /**
   * Returns null when native code yields 0. Otherwise the new wrapper is marked as owning, so its
   * delete or finalize calls delete_GsQRCodePointSymbol on that address.
   */
  public static GsQRCodePointSymbol DowncastTo(GsPointSymbol pointSym) {
    long cPtr = kernelJNI.GsQRCodePointSymbol_DowncastTo(GsPointSymbol.getCPtr(pointSym));
    return (cPtr == 0) ? null : new GsQRCodePointSymbol(cPtr, true);
  }

}
