/*
 * Wraps a writer that takes an expression and reports success as a boolean. Its only constructor
 * wraps an existing handle, so instances must be obtained with a handle already in hand.
 */
package com.zalnero.kernel;

public class GsExpressionWriter extends GsRefObject {
  private transient long swigCPtr;

  public GsExpressionWriter(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsExpressionWriter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsExpressionWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsExpressionWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean Write(GsExpression exp) {
    // A null expression is passed as handle 0; the boolean result is returned unchanged.
    return kernelJNI.GsExpressionWriter_Write(swigCPtr, GsExpression.getCPtr(exp));
  }

}
