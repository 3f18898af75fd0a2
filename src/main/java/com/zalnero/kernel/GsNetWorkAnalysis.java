/*
 * Java handle whose only behavior is its lifecycle: it stores the native pointer, passes the
 * upcast address to GsRefObject, and frees the object on delete or finalization when it owns it.
 */
package com.zalnero.kernel;

public class GsNetWorkAnalysis extends GsRefObject {
  private transient long swigCPtr;

  public GsNetWorkAnalysis(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsNetWorkAnalysis_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsNetWorkAnalysis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsNetWorkAnalysis(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
