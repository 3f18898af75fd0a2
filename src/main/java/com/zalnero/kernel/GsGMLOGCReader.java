/*
 * Wraps a native GML reader: a GML string is supplied at construction or through Begin, and Read
 * returns geometries from it. Each geometry returned is owned by the caller, and a null result
 * signals no geometry.
 */
package com.zalnero.kernel;

public class GsGMLOGCReader extends GsOGCReader {
  private transient long swigCPtr;

  public GsGMLOGCReader(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGMLOGCReader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGMLOGCReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGMLOGCReader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGMLOGCReader(String strGML) {
    this(kernelJNI.new_GsGMLOGCReader(strGML), true);
  }

  /**
   * Hands a new GML string to the native reader, so following Read calls parse this input.
   */
  public void Begin(String strGML) {
    kernelJNI.GsGMLOGCReader_Begin(swigCPtr, strGML);
  }

  public GsGeometry Read() {
    // A zero pointer from native code becomes null; a non-zero one is wrapped with ownership set.
    long cPtr = kernelJNI.GsGMLOGCReader_Read(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

}
