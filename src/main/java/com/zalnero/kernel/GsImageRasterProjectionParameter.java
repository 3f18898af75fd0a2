/*
 * Wraps image raster projection settings behind a long handle, extending
 * GsRasterProjectionParameter. The constructor hands the image, its bounding-box array and
 * keepPixelData to kernelJNI, and the ImageRasterIO field links a GsImageRasterPixelIO through its
 * handle.
 */
package com.zalnero.kernel;

@SuppressWarnings("all")
public class GsImageRasterProjectionParameter extends GsRasterProjectionParameter {
  private transient long swigCPtr;

  public GsImageRasterProjectionParameter(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsImageRasterProjectionParameter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsImageRasterProjectionParameter obj) {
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
        kernelJNI.delete_GsImageRasterProjectionParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setImageRasterIO(GsImageRasterPixelIO value) {
    kernelJNI.GsImageRasterProjectionParameter_ImageRasterIO_set(swigCPtr, GsImageRasterPixelIO.getCPtr(value));
  }

  public GsImageRasterPixelIO getImageRasterIO() {
    long cPtr = kernelJNI.GsImageRasterProjectionParameter_ImageRasterIO_get(swigCPtr);
    // The returned pixel I/O wrapper does not own its handle, so deleting it leaves the
    // parameter's field in place; a zero handle becomes null.
    return (cPtr == 0) ? null : new GsImageRasterPixelIO(cPtr, false);
  }

  public GsImageRasterProjectionParameter(GsImage image, double[] imageBBox, boolean keepPixelData) {
    this(kernelJNI.new_GsImageRasterProjectionParameter(GsImage.getCPtr(image), imageBBox, keepPixelData), true);
  }

}
