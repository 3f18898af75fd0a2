package com.zalnero.kernel;

/**
 * A Java handle on a native flow network analysis layered on GsNetWorkAnalysis. The public
 * constructor builds the native object over a graph storage, and delete frees it only when owned
 * before chaining to the base class.
 */
public class GsFlowNetWorkAnalysis extends GsNetWorkAnalysis {
  private transient long swigCPtr;

  public GsFlowNetWorkAnalysis(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFlowNetWorkAnalysis_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsFlowNetWorkAnalysis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFlowNetWorkAnalysis(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFlowNetWorkAnalysis(GsGraphStorage ptrStorage) {
    // getCPtr turns a null storage into a 0 pointer, which is passed on to native code unchanged.
    this(kernelJNI.new_GsFlowNetWorkAnalysis(GsGraphStorage.getCPtr(ptrStorage)), true);
  }

}
