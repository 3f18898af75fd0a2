/*
 * Wraps a native brush built from an image, with getters and setters for the image and a transform
 * matrix. All calls go through kernelJNI using the stored native address. Lifetime handling
 * mirrors the other wrappers: delete frees the object once if owned, then the parent's delete
 * runs.
 */
package com.zalnero.kernel;

public class GsTextureBrush extends GsBrush {
  private transient long swigCPtr;

  public GsTextureBrush(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTextureBrush_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTextureBrush obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTextureBrush(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTextureBrush(GsImage image) {
    // The image is passed by native address; a null image becomes 0.
    this(kernelJNI.new_GsTextureBrush(GsImage.getCPtr(image)), true);
  }

  public GsImage Image() {
    long cPtr = kernelJNI.GsTextureBrush_Image__SWIG_0(swigCPtr);
    // The image wrapper is created without ownership, so deleting it leaves the native image
    // alone; 0 gives null.
    return (cPtr == 0) ? null : new GsImage(cPtr, false);
  }

  public void Image(GsImage image) {
    kernelJNI.GsTextureBrush_Image__SWIG_1(swigCPtr, GsImage.getCPtr(image));
  }

  public GsMatrix Transform() {
    // The returned GsMatrix owns its native result and must be deleted or finalized to free it.
    return new GsMatrix(kernelJNI.GsTextureBrush_Transform__SWIG_0(swigCPtr), true);
  }

  public void Transform(GsMatrix transform) {
    kernelJNI.GsTextureBrush_Transform__SWIG_1(swigCPtr, GsMatrix.getCPtr(transform));
  }
}
