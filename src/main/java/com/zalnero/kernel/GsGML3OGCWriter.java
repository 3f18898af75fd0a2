/*
 * Wraps a native GML3 writer; all writing behaviour comes from GsGMLOGCWriter through the upcast
 * pointer.
 */
package com.zalnero.kernel;

public class GsGML3OGCWriter extends GsGMLOGCWriter {
  private transient long swigCPtr;

  public GsGML3OGCWriter(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGML3OGCWriter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGML3OGCWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing so a repeated delete is harmless, then delegates to the
   * parent.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGML3OGCWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGML3OGCWriter() {
    this(kernelJNI.new_GsGML3OGCWriter(), true);
  }

}
