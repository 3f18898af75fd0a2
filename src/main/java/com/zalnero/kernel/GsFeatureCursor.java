/*
 * Wraps a native feature cursor, as returned by the Search methods of GsFeatureClass, and steps
 * through its features.
 */
package com.zalnero.kernel;

public class GsFeatureCursor extends GsRefObject {
  private transient long swigCPtr;

  public GsFeatureCursor(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsFeatureCursor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(final GsFeatureCursor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsFeatureCursor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsFeature Next() {
    // Each non-null result is a separate owned wrapper, and a zero handle gives null, so a loop
    // can stop on null; the other overload refills a caller's feature and returns a boolean.
    long cPtr = kernelJNI.GsFeatureCursor_Next__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsFeature(cPtr, true);
  }

  public boolean Next(GsFeature feature) {
    return kernelJNI.GsFeatureCursor_Next__SWIG_1(swigCPtr, GsFeature.getCPtr(feature));
  }

}
