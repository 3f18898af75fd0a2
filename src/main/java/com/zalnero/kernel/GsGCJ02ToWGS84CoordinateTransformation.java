/*
 * Wraps a native coordinate transformation between the GCJ02 and WGS84 systems, built from a
 * precision value. It shares the upcast and delete pattern of the other wrappers, and it can be
 * downcast from a generic GsCoordinateTransformation.
 */
package com.zalnero.kernel;

public class GsGCJ02ToWGS84CoordinateTransformation extends GsCoordinateTransformation {
  private transient long swigCPtr;

  public GsGCJ02ToWGS84CoordinateTransformation(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsGCJ02ToWGS84CoordinateTransformation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGCJ02ToWGS84CoordinateTransformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this level's native object when owned, zeroes the pointer, then lets
   * GsCoordinateTransformation release its own view.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGCJ02ToWGS84CoordinateTransformation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsGCJ02ToWGS84CoordinateTransformation(double dPrecision) {
    // dPrecision goes to native code unchecked; the new object is owned by this wrapper.
    this(kernelJNI.new_GsGCJ02ToWGS84CoordinateTransformation(dPrecision), true);
  }

  public static boolean CanDowncast(GsCoordinateTransformation transform) {
    // Only tests the native type; no wrapper is created.
    return kernelJNI.GsGCJ02ToWGS84CoordinateTransformation_CanDowncast(GsCoordinateTransformation.getCPtr(transform));
  }

  public static GsGCJ02ToWGS84CoordinateTransformation DowncastTo(GsCoordinateTransformation transform) {
    // A zero result from the native cast gives null; otherwise the new wrapper owns the pointer.
    long cPtr = kernelJNI.GsGCJ02ToWGS84CoordinateTransformation_DowncastTo(GsCoordinateTransformation.getCPtr(transform));
    return (cPtr == 0) ? null : new GsGCJ02ToWGS84CoordinateTransformation(cPtr, true);
  }

}
