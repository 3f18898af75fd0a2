/*
 * Steps through the tiles picked by GsTileClass.Search, using the native cursor handle in
 * swigCPtr. delete() frees the cursor once, then lets GsRefObject clear its own handle.
 */
package com.zalnero.kernel;

public class GsTileCursor extends GsRefObject {
  private transient long swigCPtr;

  public GsTileCursor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTileCursor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTileCursor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTileCursor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Each step wraps a new owning tile, and returns null when kernelJNI gives back handle 0.
   */
  public GsTile Next() {
    long cPtr = kernelJNI.GsTileCursor_Next__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsTile(cPtr, true);
  }

  /**
   * Reuses the caller's tile, and the boolean result takes the place of the null check.
   */
  public boolean Next(GsTile tile) {
    return kernelJNI.GsTileCursor_Next__SWIG_1(swigCPtr, GsTile.getCPtr(tile));
  }

}
