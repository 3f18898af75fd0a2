/*
 * Holds only a handle to a context object, with an ownership flag; besides exposing the handle,
 * its single operation is delete, which frees the object only when this wrapper owns it.
 */
package com.zalnero.kernel;

public class GsExpressionContext {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsExpressionContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsExpressionContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsExpressionContext(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
