/*
 * Wraps a native KML writer derived from GsOGCWriter; KML() fetches the current output as a Java
 * string and Reset restarts the native writer.
 */
package com.zalnero.kernel;

public class GsKMLOGCWriter extends GsOGCWriter {
  private transient long swigCPtr;

  public GsKMLOGCWriter(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsKMLOGCWriter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsKMLOGCWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsKMLOGCWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns a new Java String built from the native text on each call, rather than a view that
   * follows later writes.
   */
  public String KML() {
    return kernelJNI.GsKMLOGCWriter_KML(swigCPtr);
  }

  public GsKMLOGCWriter() {
    this(kernelJNI.new_GsKMLOGCWriter(), true);
  }

  /**
   * Forwards to the native writer; callers then read fresh output from KML().
   */
  public void Reset() {
    kernelJNI.GsKMLOGCWriter_Reset(swigCPtr);
  }

}
