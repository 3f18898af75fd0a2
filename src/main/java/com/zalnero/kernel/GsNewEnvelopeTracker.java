/*
 * Wraps a native tracker object as a GsSymbolTracker subclass, created from a GsMap's handle. It
 * keeps its own handle next to the base-class handle that kernelJNI's upcast returns, and delete
 * releases its own object before calling super.delete.
 */
package com.zalnero.kernel;

public class GsNewEnvelopeTracker extends GsSymbolTracker {
  private transient long swigCPtr;

  public GsNewEnvelopeTracker(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast handle, while this class keeps the original cPtr, which
    // is the handle getCPtr returns.
    super(kernelJNI.GsNewEnvelopeTracker_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsNewEnvelopeTracker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // swigCMemOwn is inherited. It is cleared before the native delete and swigCPtr is zeroed
    // afterwards, so a second call, including one from finalize, skips the native release.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsNewEnvelopeTracker(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsNewEnvelopeTracker(GsMap arg0) {
    this(kernelJNI.new_GsNewEnvelopeTracker(GsMap.getCPtr(arg0)), true);
  }

}
