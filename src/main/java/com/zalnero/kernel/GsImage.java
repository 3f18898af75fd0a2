/*
 * Wraps an image held behind a long handle and exposes its size, encoding to PNG or JPEG files or
 * byte buffers, loading, and raw pixel copying, all through kernelJNI calls. Each wrapper keeps
 * its own handle and also hands an upcast handle to GsRefObject. Delete frees this class's record
 * when it is owned, clears the handle, then runs the parent's delete.
 */
package com.zalnero.kernel;

@SuppressWarnings("all")
public class GsImage extends GsRefObject {
  private transient long swigCPtr;

  public GsImage(long cPtr, boolean cMemoryOwn) {
    // The parent stores the handle converted by GsImage_SWIGUpcast, while this class keeps cPtr
    // itself for its own calls.
    super(kernelJNI.GsImage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsImage(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this handle was already zero, so the parent's cleanup is reached on every
    // call.
    super.delete();
  }

  public boolean CopyFrom(GsImage other) {
    return kernelJNI.GsImage_CopyFrom(swigCPtr, GsImage.getCPtr(other));
  }

  public long Width() {
    return kernelJNI.GsImage_Width(swigCPtr);
  }

  public long Height() {
    return kernelJNI.GsImage_Height(swigCPtr);
  }

  public long Stride() {
    return kernelJNI.GsImage_Stride(swigCPtr);
  }

  public boolean SavePNG(String filePath) {
    return kernelJNI.GsImage_SavePNG__SWIG_0(swigCPtr, filePath);
  }

  public boolean SavePNG(GsByteBuffer buffer) {
    return kernelJNI.GsImage_SavePNG__SWIG_1(swigCPtr, GsByteBuffer.getCPtr(buffer));
  }

  public boolean SaveJPEG(String filePath, int quality) {
    return kernelJNI.GsImage_SaveJPEG__SWIG_0(swigCPtr, filePath, quality);
  }

  public boolean SaveJPEG(String filePath) {
    return kernelJNI.GsImage_SaveJPEG__SWIG_1(swigCPtr, filePath);
  }

  public boolean SaveJPEG(GsByteBuffer buffer, int quality) {
    return kernelJNI.GsImage_SaveJPEG__SWIG_2(swigCPtr, GsByteBuffer.getCPtr(buffer), quality);
  }

  public boolean SaveJPEG(GsByteBuffer buffer) {
    return kernelJNI.GsImage_SaveJPEG__SWIG_3(swigCPtr, GsByteBuffer.getCPtr(buffer));
  }

  public static GsImage LoadFrom(String filePath) {
    long cPtr = kernelJNI.GsImage_LoadFrom__SWIG_0(filePath);
    // A zero handle from the load means failure and becomes null; a loaded image is owned, so
    // delete frees it.
    return (cPtr == 0) ? null : new GsImage(cPtr, true);
  }

  public static GsImage LoadFrom(byte[] bytes, int size) {
    // The array and size are passed along unchanged; nothing here checks size against
    // bytes.length.
    long cPtr = kernelJNI.GsImage_LoadFrom__SWIG_1(bytes, size);
    return (cPtr == 0) ? null : new GsImage(cPtr, true);
  }

  public boolean FillImageData(byte[] imageData, int size, GsRGBAType type) {
    return kernelJNI.GsImage_FillImageData(swigCPtr, imageData, size, type.swigValue());
  }

  public int CopyImageData(byte[] imageData, int size, GsRGBAType type) {
    return kernelJNI.GsImage_CopyImageData(swigCPtr, imageData, size, type.swigValue());
  }

}
