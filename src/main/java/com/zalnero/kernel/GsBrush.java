/*
 * Wraps a brush handle on top of GsRefObject, which receives it through GsBrush_SWIGUpcast. delete
 * frees an owned brush through delete_GsBrush, then calls the parent's delete with the ownership
 * flag already cleared.
 */
package com.zalnero.kernel;

public class GsBrush extends GsRefObject {
  private transient long swigCPtr;

  public GsBrush(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsBrush_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsBrush obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsBrush(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsBrush() {
    this(kernelJNI.new_GsBrush(), true);
  }

}
