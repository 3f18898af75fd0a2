/*
 * Wraps a long handle for kernelJNI and forwards reference-count calls with it. The constructor
 * records the handle and an ownership flag. delete passes an owned handle to
 * kernelJNI.delete_GsRefObject once, then zeroes it, so later calls send 0.
 */
package com.zalnero.kernel;

public class GsRefObject {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GsRefObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRefObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRefObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int AddRef() {
    return kernelJNI.GsRefObject_AddRef(swigCPtr);
  }

  public int Release() {
    return kernelJNI.GsRefObject_Release(swigCPtr);
  }

  public int RefCount() {
    return kernelJNI.GsRefObject_RefCount(swigCPtr);
  }

}
