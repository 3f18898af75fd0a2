/*
 * Wraps a native projection transformation between two spatial references, driven by a method code
 * and an array of numeric parameters. Enum arguments cross the boundary as their swigValue and
 * come back through swigToEnum. CanDowncast and DowncastTo turn a general
 * GsProjectCoordinateTransformation into this type.
 */
package com.zalnero.kernel;

public class GsParameterProjectCoordinateTransformation extends GsProjectCoordinateTransformation {
  private transient long swigCPtr;

  public GsParameterProjectCoordinateTransformation(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsParameterProjectCoordinateTransformation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsParameterProjectCoordinateTransformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the pointer, so repeated delete or finalize
   * calls release nothing twice; the base class then drops its upcast pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsParameterProjectCoordinateTransformation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null Source or Target reaches the native side as pointer 0, because getCPtr maps null to 0.
   * A null method throws NullPointerException here, before any native call.
   */
  public GsParameterProjectCoordinateTransformation(GsSpatialReference Source, GsSpatialReference Target, GsCoordinateTransformationMethod method, double[] parameter) {
    this(kernelJNI.new_GsParameterProjectCoordinateTransformation(GsSpatialReference.getCPtr(Source), GsSpatialReference.getCPtr(Target), method.swigValue(), parameter), true);
  }

  /**
   * Throws IllegalArgumentException if the native code returns a code with no matching constant.
   */
  public GsCoordinateTransformationMethod Method() {
    return  GsCoordinateTransformationMethod.swigToEnum(kernelJNI.GsParameterProjectCoordinateTransformation_Method(swigCPtr));
  }

  public void Parameter(GsCoordinateTransformationMethod method, double[] parameter) {
    kernelJNI.GsParameterProjectCoordinateTransformation_Parameter(swigCPtr, method.swigValue(), parameter);
  }

  public static boolean CanDowncast(GsProjectCoordinateTransformation item) {
    return kernelJNI.GsParameterProjectCoordinateTransformation_CanDowncast(GsProjectCoordinateTransformation.getCPtr(item));
  }

  /**
   * Returns null when the native cast yields 0. Otherwise the new wrapper owns its pointer, so its
   * delete frees that native object.
   */
  public static GsParameterProjectCoordinateTransformation DowncastTo(GsProjectCoordinateTransformation item) {
    long cPtr = kernelJNI.GsParameterProjectCoordinateTransformation_DowncastTo(GsProjectCoordinateTransformation.getCPtr(item));
    return (cPtr == 0) ? null : new GsParameterProjectCoordinateTransformation(cPtr, true);
  }

}
