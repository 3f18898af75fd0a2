/*
 * Wraps a native raster cursor of the kind GsRasterClass.Search returns. It reports width, height
 * and X and Y offsets from native code, and Reset forwards to native code. Next hands a
 * caller-supplied GsRaster to native code and returns its boolean. RasterClass gives back the
 * source data set as a borrowed wrapper.
 */
package com.zalnero.kernel;

public class GsRasterCursor extends GsRefObject {
  private transient long swigCPtr;

  public GsRasterCursor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRasterCursor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterCursor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Frees owned native memory only, and only once, then lets GsRefObject release its upcast
    // pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterCursor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int Width() {
    return kernelJNI.GsRasterCursor_Width(swigCPtr);
  }

  public int Height() {
    return kernelJNI.GsRasterCursor_Height(swigCPtr);
  }

  public int X() {
    return kernelJNI.GsRasterCursor_X(swigCPtr);
  }

  public int Y() {
    return kernelJNI.GsRasterCursor_Y(swigCPtr);
  }

  public void Reset() {
    kernelJNI.GsRasterCursor_Reset(swigCPtr);
  }

  public boolean Next(GsRaster raster) {
    // A null raster passes pointer 0 to native code.
    return kernelJNI.GsRasterCursor_Next(swigCPtr, GsRaster.getCPtr(raster));
  }

  public GsRasterClass RasterClass() {
    long cPtr = kernelJNI.GsRasterCursor_RasterClass(swigCPtr);
    // Borrowed wrapper: deleting it does not free the native data set.
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, false);
  }

}
