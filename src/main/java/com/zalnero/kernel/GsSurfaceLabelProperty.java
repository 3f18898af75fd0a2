/*
 * Holds the native handle of a surface label property and adds no calls beyond its parent except
 * its own release step. delete frees the native object at this level only when it is owned, zeroes
 * the handle, and then runs the parent's delete.
 */
package com.zalnero.kernel;

public class GsSurfaceLabelProperty extends GsLabelProperty {
  private transient long swigCPtr;

  public GsSurfaceLabelProperty(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSurfaceLabelProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSurfaceLabelProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSurfaceLabelProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
