/*
 * Creates native canvases that target a named file, a GsByteBuffer, or only a size, each with or
 * without dpi, and every constructor here takes ownership. Image and Buffer return non-owning
 * wrappers, so deleting them never frees those native objects. CreateCompatibleImageCanvas returns
 * an owning GsImageCanvas or null.
 */
package com.zalnero.kernel;

public class GsCairoPDFCanvas extends GsCairoCanvas {
  private transient long swigCPtr;

  public GsCairoPDFCanvas(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsCairoPDFCanvas_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsCairoPDFCanvas obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsCairoPDFCanvas(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsCairoPDFCanvas(String fileName, int imgWidth, int imgHeight, float dpi) {
    this(kernelJNI.new_GsCairoPDFCanvas__SWIG_0(fileName, imgWidth, imgHeight, dpi), true);
  }

  public GsCairoPDFCanvas(String fileName, int imgWidth, int imgHeight) {
    this(kernelJNI.new_GsCairoPDFCanvas__SWIG_1(fileName, imgWidth, imgHeight), true);
  }

  /**
   * Only the buffer's address is passed, and a null buffer becomes 0. The GsByteBuffer wrapper's
   * own ownership flag is left unchanged.
   */
  public GsCairoPDFCanvas(int imgWidth, int imgHeight, GsByteBuffer memory, float dpi) {
    this(kernelJNI.new_GsCairoPDFCanvas__SWIG_2(imgWidth, imgHeight, GsByteBuffer.getCPtr(memory), dpi), true);
  }

  public GsCairoPDFCanvas(int imgWidth, int imgHeight, GsByteBuffer memory) {
    this(kernelJNI.new_GsCairoPDFCanvas__SWIG_3(imgWidth, imgHeight, GsByteBuffer.getCPtr(memory)), true);
  }

  public GsCairoPDFCanvas(int imgWidth, int imgHeight) {
    this(kernelJNI.new_GsCairoPDFCanvas__SWIG_4(imgWidth, imgHeight), true);
  }

  public GsImage Image() {
    long cPtr = kernelJNI.GsCairoPDFCanvas_Image(swigCPtr);
    return (cPtr == 0) ? null : new GsImage(cPtr, false);
  }

  /**
   * Built with ownership false, so deleting the returned wrapper leaves the native buffer alone.
   */
  public GsByteBuffer Buffer() {
    long cPtr = kernelJNI.GsCairoPDFCanvas_Buffer(swigCPtr);
    return (cPtr == 0) ? null : new GsByteBuffer(cPtr, false);
  }

  /**
   * The result is wrapped as a plain GsImageCanvas with ownership true, or null when native
   * returns 0.
   */
  public GsImageCanvas CreateCompatibleImageCanvas(int imgWidth, int imgHeight) {
    long cPtr = kernelJNI.GsCairoPDFCanvas_CreateCompatibleImageCanvas(swigCPtr, imgWidth, imgHeight);
    return (cPtr == 0) ? null : new GsImageCanvas(cPtr, true);
  }

}
