/*
 * Wraps an image-backed canvas, a GsCanvas subtype, behind a long handle. Image gives access to
 * the canvas's image, and CanDowncast and DowncastTo test and convert a general GsCanvas into this
 * type through kernelJNI.
 */
package com.zalnero.kernel;

@SuppressWarnings("all")
public class GsImageCanvas extends GsCanvas {
  private transient long swigCPtr;

  public GsImageCanvas(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsImageCanvas_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsImageCanvas obj) {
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
        kernelJNI.delete_GsImageCanvas(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsImage Image() {
    long cPtr = kernelJNI.GsImageCanvas_Image(swigCPtr);
    // The returned GsImage does not own its handle, so deleting it leaves the canvas's image in
    // place.
    return (cPtr == 0) ? null : new GsImage(cPtr, false);
  }

  public static boolean CanDowncast(GsCanvas p) {
    return kernelJNI.GsImageCanvas_CanDowncast(GsCanvas.getCPtr(p));
  }

  public static GsImageCanvas DowncastTo(GsCanvas p) {
    long cPtr = kernelJNI.GsImageCanvas_DowncastTo(GsCanvas.getCPtr(p));
    return (cPtr == 0) ? null : new GsImageCanvas(cPtr, true);
  }

}
