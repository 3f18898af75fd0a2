/*
 * Keeps its own handle and gives the kernelJNI upcast of it to GsRefObject. Bounds wraps the
 * kernelJNI result in a GsRect with the ownership flag set.
 */
package com.zalnero.kernel;

public class GsRegion extends GsRefObject {
  private transient long swigCPtr;

  public GsRegion(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRegion_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRegion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so that super.delete skips delete_GsRefObject.
        swigCMemOwn = false;
        kernelJNI.delete_GsRegion(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsRect Bounds() {
    return new GsRect(kernelJNI.GsRegion_Bounds(swigCPtr), true);
  }

}
