/*
 * Wraps a native object behind a long handle as a GsRefObject whose ownership flag is kept by the
 * base class. Next returns a long from kernelJNI, and Reset forwards the call with no result.
 */
package com.zalnero.kernel;

public class GsEnumIDs extends GsRefObject {
  private transient long swigCPtr;

  public GsEnumIDs(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsEnumIDs_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsEnumIDs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsEnumIDs(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long Next() {
    return kernelJNI.GsEnumIDs_Next(swigCPtr);
  }

  public void Reset() {
    kernelJNI.GsEnumIDs_Reset(swigCPtr);
  }

}
