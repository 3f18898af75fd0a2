/*
 * Holds a reusable native projection session, as returned from GsRasterProjection.Prepare. It is
 * prepared with a parameter bundle and then projects with one. Lifetime handling follows the
 * GsRefObject pattern of the other wrappers.
 */
package com.zalnero.kernel;

public class GsRasterProjectionSession extends GsRefObject {
  private transient long swigCPtr;

  public GsRasterProjectionSession(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsRasterProjectionSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterProjectionSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterProjectionSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Reports success as a boolean. A null param is passed as pointer 0.
   */
  public boolean Prepare(GsRasterProjectionParameter param) {
    return kernelJNI.GsRasterProjectionSession_Prepare(swigCPtr, GsRasterProjectionParameter.getCPtr(param));
  }

  public boolean Project(GsRasterProjectionParameter param) {
    return kernelJNI.GsRasterProjectionSession_Project(swigCPtr, GsRasterProjectionParameter.getCPtr(param));
  }

}
