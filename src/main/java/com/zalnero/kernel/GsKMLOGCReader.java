/*
 * Wraps a native KML reader built on GsOGCReader; it is created from a file path and started with
 * Begin, and both forward the string to kernelJNI.
 */
package com.zalnero.kernel;

public class GsKMLOGCReader extends GsOGCReader {
  private transient long swigCPtr;

  public GsKMLOGCReader(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsKMLOGCReader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsKMLOGCReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsKMLOGCReader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The returned wrapper owns the native reader, so delete or finalization frees it.
   */
  public GsKMLOGCReader(String filePath) {
    this(kernelJNI.new_GsKMLOGCReader(filePath), true);
  }

  /**
   * The path string goes to the native reader as is; nothing is returned to signal success or
   * failure.
   */
  public void Begin(String path) {
    kernelJNI.GsKMLOGCReader_Begin(swigCPtr, path);
  }

}
