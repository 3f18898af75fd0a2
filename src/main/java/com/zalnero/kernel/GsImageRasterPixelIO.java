/*
 * Wraps a raster pixel I/O object built over a GsImage behind a long handle. The constructor
 * passes the image's handle and keepPixelData to kernelJNI and owns the result, and IO hands a
 * byte buffer, x and y offsets and a tile width to kernelJNI and returns its boolean result.
 */
package com.zalnero.kernel;

@SuppressWarnings("all")
public class GsImageRasterPixelIO extends GsRasterPixelIO {
  private transient long swigCPtr;

  public GsImageRasterPixelIO(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsImageRasterPixelIO_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsImageRasterPixelIO obj) {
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
        kernelJNI.delete_GsImageRasterPixelIO(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsImageRasterPixelIO(GsImage image, boolean keepPixelData) {
    // GsImage.getCPtr turns a null image into handle 0 before the call.
    this(kernelJNI.new_GsImageRasterPixelIO(GsImage.getCPtr(image), keepPixelData), true);
  }

  public boolean IO(GsByteBuffer buffer, int offsetX, int offsetY, int tileWidth) {
    return kernelJNI.GsImageRasterPixelIO_IO(swigCPtr, GsByteBuffer.getCPtr(buffer), offsetX, offsetY, tileWidth);
  }

}
