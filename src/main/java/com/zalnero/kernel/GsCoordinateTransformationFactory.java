/*
 * Wraps one native coordinate transformation factory and exposes its creation and
 * parameter-solving routines as static methods, each forwarding straight to a kernelJNI function.
 * Spatial references and other wrapper arguments go down as handles read with their getCPtr
 * methods, so a null argument arrives as 0. Each Create method turns the returned handle into a
 * GsCoordinateTransformation that owns it, or returns null when the handle is 0. The Compute
 * methods return kernelJNI's double unchanged or return nothing. The instance itself only carries
 * a handle and an ownership flag, which delete() releases, with finalize() as a fallback.
 */
package com.zalnero.kernel;

public class GsCoordinateTransformationFactory {
  /**
   * Handle of the wrapped native factory. It is 0 when there is none, including after delete() has
   * run.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the handle. delete() clears it before
   * freeing, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Stores the given handle as is. Pass true only when nothing else frees that handle, otherwise
   * the same handle could be freed twice.
   */
  public GsCoordinateTransformationFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Null-tolerant accessor used when passing a wrapper down to kernelJNI: a null object yields 0
   * instead of throwing.
   */
  public static long getCPtr(GsCoordinateTransformationFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Releases the handle if the object is collected without an explicit delete(). The garbage
   * collector decides when this runs, so callers who need the handle released promptly should call
   * delete() themselves.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that two threads, such as a caller and the finalizer, cannot both pass the
   * checks and free the same handle. A second call does nothing, because it finds the handle
   * already at 0.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Cleared before the native call, so a repeated or re-entered delete cannot reach the free
        // a second time.
        swigCMemOwn = false;
        kernelJNI.delete_GsCoordinateTransformationFactory(swigCPtr);
      }
      // Reset whether or not this wrapper owned the handle, so a non-owning wrapper also stops
      // referring to it.
      swigCPtr = 0;
    }
  }
  
  /**
   * A null reference goes down as 0 through getCPtr. kernelJNI decides what to do with it, and a 0
   * result reaches the caller as null.
   */
  public static GsCoordinateTransformation CreateProjectCoordinateTransformation(GsSpatialReference src, GsSpatialReference tar) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateProjectCoordinateTransformation(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(tar));
    
    // The true flag makes the returned transformation the owner of its handle, so releasing the
    // native object is tied to that Java object.
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * method must not be null, because its swigValue() is read to pass the numeric value; for
   * example, eCoordinateFrame goes down as 1. pParam is forwarded unchanged.
   */
  public static GsCoordinateTransformation CreateParameterProjectCoordinateTransformation(GsSpatialReference src, GsSpatialReference tar, GsCoordinateTransformationMethod method, double[] pParam) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateParameterProjectCoordinateTransformation(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(tar), method.swigValue(), pParam);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * pSrc, pTar and the count iPoints are passed side by side. Nothing on the Java side checks the
   * array lengths against iPoints.
   */
  public static GsCoordinateTransformation CreateAffineCoordinateTransformation(double[] pSrc, double[] pTar, int iPoints) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateAffineCoordinateTransformation(pSrc, pTar, iPoints);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * Takes no arguments, so the only failure signal is a null result when kernelJNI returns 0.
   */
  public static GsCoordinateTransformation CreateWGS84ToGCJ02CoordinateTransformation() {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateWGS84ToGCJ02CoordinateTransformation();
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * dPrecision is forwarded unchanged. Unlike the no-argument WGS84-to-GCJ02 creator, this
   * direction takes a precision value, as does the BD09-to-WGS84 creator below.
   */
  public static GsCoordinateTransformation CreateGCJ02ToWGS84CoordinateTransformation(double dPrecision) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGCJ02ToWGS84CoordinateTransformation(dPrecision);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreateWGS84ToBD09CoordinateTransformation() {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateWGS84ToBD09CoordinateTransformation();
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreateBD09ToWGS84CoordinateTransformation(double dPrecision) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateBD09ToWGS84CoordinateTransformation(dPrecision);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * outSrc is an existing transformation passed by handle only; it is neither adopted nor released
   * here. A null outSrc or a null precision goes down as 0.
   */
  public static GsCoordinateTransformation CreateConverseCoordinateTransformation(GsCoordinateTransformation outSrc, GsCoordinatePrecision precision, double dDifferential) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateConverseCoordinateTransformation(GsCoordinateTransformation.getCPtr(outSrc), GsCoordinatePrecision.getCPtr(precision), dDifferential);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreateGeodeticToGeocentricCoordinateTransformation(GsSpatialReference src) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGeodeticToGeocentricCoordinateTransformation(GsSpatialReference.getCPtr(src));
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreateGeocentricToGeodeticCoordinateTransformation(GsSpatialReference tar) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGeocentricToGeodeticCoordinateTransformation(GsSpatialReference.getCPtr(tar));
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * Passes dim, points and the three arrays in this order and returns kernelJNI's double
   * unchanged. No Java-side check ties the array lengths to points.
   */
  public static double ComputePlane4Parameter(int dim, int points, double[] pSrc, double[] pTar, double[] pParam) {
    return kernelJNI.GsCoordinateTransformationFactory_ComputePlane4Parameter(dim, points, pSrc, pTar, pParam);
  }
  
  public static GsCoordinateTransformation CreatePlane4PatameterCoordinateTransformation(double[] pParam) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreatePlane4PatameterCoordinateTransformation(pParam);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * srcAb and target_ab are plain doubles passed after the two references.
   * CreateCube4PatameterCoordinateTransformation takes the same references and values, plus
   * pParam.
   */
  public static double ComputeCube4Parameter(GsSpatialReference src, GsSpatialReference target, double srcAb, double target_ab, int dim, int points, double[] in2d, double[] out2d, double[] pParam) {
    return kernelJNI.GsCoordinateTransformationFactory_ComputeCube4Parameter(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), srcAb, target_ab, dim, points, in2d, out2d, pParam);
  }
  
  public static GsCoordinateTransformation CreateCube4PatameterCoordinateTransformation(GsSpatialReference src, GsSpatialReference target, double srcAb, double target_ab, double[] pParam) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateCube4PatameterCoordinateTransformation(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), srcAb, target_ab, pParam);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreatePlaneFittingCoordinateTransformation(int dim, int srcPoints, double[] pSrc, double[] pCtr) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreatePlaneFittingCoordinateTransformation(dim, srcPoints, pSrc, pCtr);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreateGeoidFittingCoordinateTransformation(GsSpatialReference src, GsSpatialReference target, int dim, int srcPoints, double[] pSrc, double[] pCtr) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGeoidFittingCoordinateTransformation(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), dim, srcPoints, pSrc, pCtr);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * The arguments run iPoints then dim here, the reverse of ComputePlane4Parameter's dim then
   * points, and they are passed on in that order; swapping them at a call site would not be
   * caught.
   */
  public static double ComputePlane7Parameter(GsSpatialReference src, GsSpatialReference target, int iPoints, int dim, double[] pSrc, double[] pTar, double[] pParam) {
    return kernelJNI.GsCoordinateTransformationFactory_ComputePlane7Parameter(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), iPoints, dim, pSrc, pTar, pParam);
  }
  
  public static GsCoordinateTransformation CreatePlane7PatameterCoordinateTransformation(GsSpatialReference outSrc, GsSpatialReference target, double[] pParam) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreatePlane7PatameterCoordinateTransformation(GsSpatialReference.getCPtr(outSrc), GsSpatialReference.getCPtr(target), pParam);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static double ComputePlane7Parameter3D(GsSpatialReference src, GsSpatialReference target, int iPoints, int dim, double[] pSrc, double[] pTar, double[] pParam) {
    return kernelJNI.GsCoordinateTransformationFactory_ComputePlane7Parameter3D(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), iPoints, dim, pSrc, pTar, pParam);
  }
  
  public static GsCoordinateTransformation Create3DPlane7PatameterCoordinateTransformation(GsSpatialReference src, GsSpatialReference targetRef, double[] pParam) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_Create3DPlane7PatameterCoordinateTransformation(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(targetRef), pParam);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static double ComputeBursa7Parameter(GsSpatialReference src, GsSpatialReference target, int iPoints, int dim, double[] pSrc, double[] pTar, double[] pParam) {
    return kernelJNI.GsCoordinateTransformationFactory_ComputeBursa7Parameter(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), iPoints, dim, pSrc, pTar, pParam);
  }
  
  public static GsCoordinateTransformation CreateBursa7CoordinateTransformation(GsSpatialReference outSrc, GsSpatialReference target, double[] pParam) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateBursa7CoordinateTransformation(GsSpatialReference.getCPtr(outSrc), GsSpatialReference.getCPtr(target), pParam);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * Each of the two overloads has its own kernelJNI entry. This one also forwards pEllParam, the
   * extra array that CreateMolodenskyCoordinateTransformation also takes.
   */
  public static double ComputeMolodenskyParameter(GsSpatialReference src, GsSpatialReference target, int iPoints, int dim, double[] pSrc, double[] pTar, double[] pMolParam, double[] pEllParam) {
    return kernelJNI.GsCoordinateTransformationFactory_ComputeMolodenskyParameter__SWIG_0(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), iPoints, dim, pSrc, pTar, pMolParam, pEllParam);
  }
  
  /**
   * This overload does not delegate to the longer one; it calls its own separate kernelJNI entry
   * without pEllParam.
   */
  public static double ComputeMolodenskyParameter(GsSpatialReference src, GsSpatialReference target, int iPoints, int dim, double[] pSrc, double[] pTar, double[] pMolParam) {
    return kernelJNI.GsCoordinateTransformationFactory_ComputeMolodenskyParameter__SWIG_1(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), iPoints, dim, pSrc, pTar, pMolParam);
  }
  
  public static GsCoordinateTransformation CreateMolodenskyCoordinateTransformation(GsSpatialReference outSrc, GsSpatialReference target, double[] pMolParam, double[] pEllParam) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateMolodenskyCoordinateTransformation(GsSpatialReference.getCPtr(outSrc), GsSpatialReference.getCPtr(target), pMolParam, pEllParam);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * eType must not be null, because its swigValue() is read. Nothing is returned, so any output
   * travels only through what kernelJNI does with the arrays.
   */
  public static void ComputeReverseParameter(GsParameterType eType, double[] src, double[] tar, double[] result) {
    kernelJNI.GsCoordinateTransformationFactory_ComputeReverseParameter(eType.swigValue(), src, tar, result);
  }
  
  /**
   * Returns nothing. The arrays, count, n and diff are passed to kernelJNI exactly as given.
   */
  public static void ComputeGridCoordinatesOffset(double[] ds, int count, double diff, double[] pFrom, int n, double[] pX, double[] pY) {
    kernelJNI.GsCoordinateTransformationFactory_ComputeGridCoordinatesOffset(ds, count, diff, pFrom, n, pX, pY);
  }
  
  /**
   * Each of the five overloads of this name maps to its own kernelJNI entry. Java picks the
   * overload by argument list, so including or omitting the references, or adding n, selects a
   * different native call.
   */
  public static GsCoordinateTransformation CreateGraphsInterpolationCoordinateTransformation(GsSpatialReference src, GsSpatialReference target, double[] pX, double[] pY, int n) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGraphsInterpolationCoordinateTransformation__SWIG_0(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), pX, pY, n);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreateGraphsInterpolationCoordinateTransformation(GsSpatialReference src, GsSpatialReference target, double[] pX, double[] pY) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGraphsInterpolationCoordinateTransformation__SWIG_1(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), pX, pY);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreateGraphsInterpolationCoordinateTransformation(double[] pX, double[] pY, int n) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGraphsInterpolationCoordinateTransformation__SWIG_2(pX, pY, n);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  public static GsCoordinateTransformation CreateGraphsInterpolationCoordinateTransformation(double[] pX, double[] pY) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGraphsInterpolationCoordinateTransformation__SWIG_3(pX, pY);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * Grid variant: the two int start values and the X step are passed alongside the three control
   * arrays, in exactly the order shown.
   */
  public static GsCoordinateTransformation CreateGraphsInterpolationCoordinateTransformation(GsSpatialReference src, GsSpatialReference target, double[] pCtrXY, int iGridXStart, double dXStep, double[] pCtrX, int iGridYStart, double[] pCtrY) {
    long cPtr = kernelJNI.GsCoordinateTransformationFactory_CreateGraphsInterpolationCoordinateTransformation__SWIG_4(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), pCtrXY, iGridXStart, dXStep, pCtrX, iGridYStart, pCtrY);
    
    return (cPtr == 0) ? null : new GsCoordinateTransformation(cPtr, true);
  }
  
  /**
   * Returns nothing. iPoints is the only count passed with pXY, pLB and pOutXYH.
   */
  public static void ComputeGeodeticCoordinatesOffset(GsSpatialReference src, GsSpatialReference target, double[] pXY, double[] pLB, int iPoints, double[] pOutXYH) {
    kernelJNI.GsCoordinateTransformationFactory_ComputeGeodeticCoordinatesOffset(GsSpatialReference.getCPtr(src), GsSpatialReference.getCPtr(target), pXY, pLB, iPoints, pOutXYH);
  }
  
  /**
   * Creates a fresh native factory and takes ownership of it. The other public members apart from
   * delete() are static, so the instance carries only its handle.
   */
  public GsCoordinateTransformationFactory() {
    this(kernelJNI.new_GsCoordinateTransformationFactory(), true);
  }
  
}
