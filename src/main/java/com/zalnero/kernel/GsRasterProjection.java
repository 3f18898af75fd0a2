/*
 * Wraps a native raster reprojection object built from a source and target spatial reference,
 * optionally with explicit forward and reverse coordinate transforms. Callers either project in
 * one call or obtain a session from Prepare and reuse it. The Project overloads take raw pixel
 * I/O, images or parameter bundles. Every call forwards this object's native pointer to kernelJNI.
 */
package com.zalnero.kernel;

public class GsRasterProjection extends GsRefObject {
  private transient long swigCPtr;

  public GsRasterProjection(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its base type, while this class keeps the
    // original pointer for its own native calls. Both views share one ownership flag.
    super(kernelJNI.GsRasterProjection_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterProjection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The shared ownership flag is cleared before super.delete() runs, so the base class sees that
   * the native object is no longer owned here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterProjection(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The two transforms are passed as raw pointers. A null argument becomes 0 through getCPtr.
   */
  public GsRasterProjection(GsSpatialReference source, GsSpatialReference target, GsCoordinateTransformation proj, GsCoordinateTransformation reverse) {
    this(kernelJNI.new_GsRasterProjection__SWIG_0(GsSpatialReference.getCPtr(source), GsSpatialReference.getCPtr(target), GsCoordinateTransformation.getCPtr(proj), GsCoordinateTransformation.getCPtr(reverse)), true);
  }

  public GsRasterProjection(GsSpatialReference source, GsSpatialReference target, GsCoordinateTransformation proj) {
    this(kernelJNI.new_GsRasterProjection__SWIG_1(GsSpatialReference.getCPtr(source), GsSpatialReference.getCPtr(target), GsCoordinateTransformation.getCPtr(proj)), true);
  }

  public GsRasterProjection(GsSpatialReference source, GsSpatialReference target) {
    this(kernelJNI.new_GsRasterProjection__SWIG_2(GsSpatialReference.getCPtr(source), GsSpatialReference.getCPtr(target)), true);
  }

  public GsRasterProjection(GsWellKnownSpatialReference source, GsWellKnownSpatialReference target) {
    // Only the enum's integer code crosses to native code. A null enum argument throws a
    // NullPointerException here, before any native call.
    this(kernelJNI.new_GsRasterProjection__SWIG_3(source.swigValue(), target.swigValue()), true);
  }

  public GsRasterProjection(GsProjectCoordinateTransformation trans) {
    this(kernelJNI.new_GsRasterProjection__SWIG_4(GsProjectCoordinateTransformation.getCPtr(trans)), true);
  }

  public int BandCount() {
    return kernelJNI.GsRasterProjection_BandCount__SWIG_0(swigCPtr);
  }

  public void BandCount(int bandCount) {
    kernelJNI.GsRasterProjection_BandCount__SWIG_1(swigCPtr, bandCount);
  }

  public GsSpatialReference Source() {
    long cPtr = kernelJNI.GsRasterProjection_Source__SWIG_0(swigCPtr);
    // The wrapper is created with ownership false, so deleting it never frees the reference held
    // inside this projection. Each call builds a fresh Java wrapper around the same native
    // pointer.
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public void Source(GsSpatialReference source) {
    kernelJNI.GsRasterProjection_Source__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(source));
  }

  public GsSpatialReference Target() {
    long cPtr = kernelJNI.GsRasterProjection_Target__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsSpatialReference(cPtr, false);
  }

  public void Target(GsSpatialReference target) {
    kernelJNI.GsRasterProjection_Target__SWIG_1(swigCPtr, GsSpatialReference.getCPtr(target));
  }

  public GsCoordinateTransformation ProjectionTransform() {
    long cPtr = kernelJNI.GsRasterProjection_ProjectionTransform(swigCPtr);
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, false);
  }

  public GsCoordinateTransformation ReverseProjectionTransform() {
    long cPtr = kernelJNI.GsRasterProjection_ReverseProjectionTransform(swigCPtr);
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, false);
  }

  public boolean Valid() {
    return kernelJNI.GsRasterProjection_Valid(swigCPtr);
  }

  /**
   * sourceExtent and targetExtent are passed as Java arrays to native code, and the boolean result
   * reports success.
   */
  public boolean BestProjectExtent(double[] sourceExtent, GsSize sourceSize, double[] targetExtent, GsSize targetSize) {
    return kernelJNI.GsRasterProjection_BestProjectExtent(swigCPtr, sourceExtent, GsSize.getCPtr(sourceSize), targetExtent, GsSize.getCPtr(targetSize));
  }

  /**
   * Null pixel I/O or size arguments reach native code as pointer 0.
   */
  public boolean Project(GsRasterPixelIO source, double[] sourceExtent, GsSize sourceSize, GsRasterPixelIO target, double[] targetExtent, GsSize targetSize) {
    return kernelJNI.GsRasterProjection_Project__SWIG_0(swigCPtr, GsRasterPixelIO.getCPtr(source), sourceExtent, GsSize.getCPtr(sourceSize), GsRasterPixelIO.getCPtr(target), targetExtent, GsSize.getCPtr(targetSize));
  }

  public boolean Project(GsImage source, double[] sourceExtent, GsImage target, double[] targetExtent) {
    return kernelJNI.GsRasterProjection_Project__SWIG_1(swigCPtr, GsImage.getCPtr(source), sourceExtent, GsImage.getCPtr(target), targetExtent);
  }

  public boolean Project(GsRasterProjectionParameter source, GsRasterProjectionParameter target) {
    return kernelJNI.GsRasterProjection_Project__SWIG_2(swigCPtr, GsRasterProjectionParameter.getCPtr(source), GsRasterProjectionParameter.getCPtr(target));
  }

  /**
   * Unlike the accessor results, the returned session owns its native object, so the caller's
   * wrapper frees it on delete. A zero pointer yields null.
   */
  public GsRasterProjectionSession Prepare(GsRasterProjectionParameter param) {
    long cPtr = kernelJNI.GsRasterProjection_Prepare__SWIG_1(swigCPtr, GsRasterProjectionParameter.getCPtr(param));
    return (cPtr == 0) ? null : new GsRasterProjectionSession(cPtr, true);
  }

  public GsRasterProjectionSession Prepare() {
    long cPtr = kernelJNI.GsRasterProjection_Prepare__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsRasterProjectionSession(cPtr, true);
  }

}
