/*
 * Wraps a native transformation between two spatial references. It is built from a source and a
 * target, and both can be read or replaced later. Each call forwards the stored native address to
 * kernelJNI. The references that are read back are wrapped non-owning, so dropping them never
 * frees the native references held by the transformation.
 */
package com.zalnero.kernel;

public class GsProjectCoordinateTransformation extends GsCoordinateTransformation {
  /**
   * Address for calls specific to this class. The superclass is given the upcast address.
   */
  private transient long swigCPtr;

  public GsProjectCoordinateTransformation(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsProjectCoordinateTransformation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsProjectCoordinateTransformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent release. The native object is freed only when owned, the address becomes 0, and the
   * superclass then releases its view.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsProjectCoordinateTransformation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsProjectCoordinateTransformation(GsSpatialReference from, GsSpatialReference to) {
    // Both references are passed by address. A null wrapper becomes address 0.
    this(kernelJNI.new_GsProjectCoordinateTransformation(GsSpatialReference.getCPtr(from), GsSpatialReference.getCPtr(to)), true);
  }

  public GsSpatialReference Source() {
    long cPtr = kernelJNI.GsProjectCoordinateTransformation_Source__SWIG_0(swigCPtr);
    // A zero address becomes null. Otherwise the reference is wrapped with ownership false, so
    // deleting it does not free the reference this transformation uses.
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public void Source(GsSpatialReference from) {
    // Passes the new source by address. A null wrapper is sent as 0.
    kernelJNI.GsProjectCoordinateTransformation_Source__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(from));
  }

  public GsSpatialReference Target() {
    long cPtr = kernelJNI.GsProjectCoordinateTransformation_Target__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public void Target(GsSpatialReference to) {
    kernelJNI.GsProjectCoordinateTransformation_Target__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(to));
  }

  public static boolean CanDowncast(GsCoordinateTransformation src) {
    return kernelJNI.GsProjectCoordinateTransformation_CanDowncast(GsCoordinateTransformation.getCPtr(src));
  }

  public static GsProjectCoordinateTransformation DowncastTo(GsCoordinateTransformation src) {
    long cPtr = kernelJNI.GsProjectCoordinateTransformation_DowncastTo(GsCoordinateTransformation.getCPtr(src));
    // Casts a base transformation. A zero address yields null, and any other result is returned as
    // an owned wrapper.
    return (cPtr == 0) ? null : new GsProjectCoordinateTransformation(cPtr, true);
  }

}
