/*
 * A Java handle for a native tile splitter that reports split geometry pieces to registered
 * handlers. Handlers are GsSingleTileSplit_OnGeometrySplit objects, added and removed through
 * their native address.
 */
package com.zalnero.kernel;

public class GsSingleTileSplit extends GsBaseSplit {
  private transient long swigCPtr;

  public GsSingleTileSplit(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsSingleTileSplit_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsSingleTileSplit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsSingleTileSplit(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsSingleTileSplit() {
    this(kernelJNI.new_GsSingleTileSplit(), true);
  }

  /**
   * Only the handler's native address is passed, and a null handler becomes address 0.
   */
  public void OnGeometrySplitAdd(GsSingleTileSplit_OnGeometrySplit pGeometrySplitHandler) {
    kernelJNI.GsSingleTileSplit_OnGeometrySplitAdd(swigCPtr, GsSingleTileSplit_OnGeometrySplit.getCPtr(pGeometrySplitHandler));
  }

  /**
   * Takes the same kind of handler object as OnGeometrySplitAdd and passes only its native
   * address.
   */
  public void OnGeometrySplitRemove(GsSingleTileSplit_OnGeometrySplit pGeometrySplitHandler) {
    kernelJNI.GsSingleTileSplit_OnGeometrySplitRemove(swigCPtr, GsSingleTileSplit_OnGeometrySplit.getCPtr(pGeometrySplitHandler));
  }

}
