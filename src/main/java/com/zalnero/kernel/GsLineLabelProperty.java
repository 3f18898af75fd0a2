/*
 * Wraps a native line label property, a GsLabelProperty subtype, and declares only construction
 * from a handle, getCPtr, finalize and delete.
 */
package com.zalnero.kernel;

public class GsLineLabelProperty extends GsLabelProperty {
  private transient long swigCPtr;

  public GsLineLabelProperty(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLineLabelProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLineLabelProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The native object is freed here only when this wrapper owns the handle. The base class
        // then deals with its upcast handle.
        kernelJNI.delete_GsLineLabelProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
