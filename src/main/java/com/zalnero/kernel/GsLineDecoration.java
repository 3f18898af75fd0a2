/*
 * Wraps a native line decoration that holds an indexed list of GsLineDecorationStrategy objects,
 * which are added, counted, fetched, deleted by index or reset through kernelJNI. DrawDecoration
 * passes the handles of a canvas, a display transformation and a geometry blob to the native side
 * in one call, and a null argument is passed as 0.
 */
package com.zalnero.kernel;

public class GsLineDecoration extends GsRefObject {
  private transient long swigCPtr;

  public GsLineDecoration(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsLineDecoration_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsLineDecoration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsLineDecoration(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsLineDecoration() {
    this(kernelJNI.new_GsLineDecoration(), true);
  }

  public int StrategyCount() {
    return kernelJNI.GsLineDecoration_StrategyCount(swigCPtr);
  }

  public void AddStrategy(GsLineDecorationStrategy strategy) {
    kernelJNI.GsLineDecoration_AddStrategy(swigCPtr, GsLineDecorationStrategy.getCPtr(strategy));
  }

  public void DeleteStrategy(int index) {
    kernelJNI.GsLineDecoration_DeleteStrategy(swigCPtr, index);
  }

  public GsLineDecorationStrategy Strategy(int index) {
    long cPtr = kernelJNI.GsLineDecoration_Strategy(swigCPtr, index);
    // The strategy wrapper is created with ownership false, and a 0 handle gives null rather than
    // a wrapper.
    return (cPtr == 0) ? null : new GsLineDecorationStrategy(cPtr, false);
  }

  public void Reset() {
    kernelJNI.GsLineDecoration_Reset(swigCPtr);
  }

  public void DrawDecoration(GsCanvas canvas, GsDisplayTransformation trans, GsGeometryBlob blob) {
    kernelJNI.GsLineDecoration_DrawDecoration(swigCPtr, GsCanvas.getCPtr(canvas), GsDisplayTransformation.getCPtr(trans), GsGeometryBlob.getCPtr(blob));
  }

}
