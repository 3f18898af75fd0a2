/*
 * Wraps a native geometry simplifier whose address is kept in swigCPtr, and every method forwards
 * that address to kernelJNI. Overloads with no argument read a property, and overloads with one
 * argument set it: a degenerate flag and a tolerance. The geometry Simplify forms return a new
 * owning wrapper, or null when the native side returns address zero. SimplifyGeometry and the blob
 * form return only a GsGeometrySimplifyResult code.
 */
package com.zalnero.kernel;

public class GsGeometrySimplifier extends GsRefObject {
  private transient long swigCPtr;

  public GsGeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the base class, while swigCPtr keeps this class's own address.
    super(kernelJNI.GsGeometrySimplifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsGeometrySimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Native memory is freed only when this wrapper owns it, and the address is zeroed so a second
   * call, such as one from finalize, does nothing. The inherited ownership flag is cleared before
   * the free, so it is already off when super.delete runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean EnableDegenerated() {
    return kernelJNI.GsGeometrySimplifier_EnableDegenerated__SWIG_0(swigCPtr);
  }

  public void EnableDegenerated(boolean value) {
    kernelJNI.GsGeometrySimplifier_EnableDegenerated__SWIG_1(swigCPtr, value);
  }

  public double Tolerance() {
    return kernelJNI.GsGeometrySimplifier_Tolerance__SWIG_0(swigCPtr);
  }

  public void Tolerance(double value) {
    kernelJNI.GsGeometrySimplifier_Tolerance__SWIG_1(swigCPtr, value);
  }

  public GsGeometry Simplify(GsGeometry geometry, boolean bTestDegeneracy) {
    long cPtr = kernelJNI.GsGeometrySimplifier_Simplify__SWIG_0(swigCPtr, GsGeometry.getCPtr(geometry), bTestDegeneracy);
    // Address zero means no geometry came back and maps to null; otherwise the caller owns the new
    // wrapper.
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometry Simplify(GsGeometry geometry) {
    long cPtr = kernelJNI.GsGeometrySimplifier_Simplify__SWIG_1(swigCPtr, GsGeometry.getCPtr(geometry));
    return (cPtr == 0) ? null : new GsGeometry(cPtr, true);
  }

  public GsGeometrySimplifyResult SimplifyGeometry(GsGeometry geometry) {
    // The int code is mapped by swigToEnum, so 2 gives eSimplefyDegenerated and an unknown code
    // throws IllegalArgumentException.
    return GsGeometrySimplifyResult.swigToEnum(kernelJNI.GsGeometrySimplifier_SimplifyGeometry(swigCPtr, GsGeometry.getCPtr(geometry)));
  }

  public GsGeometrySimplifyResult Simplify(GsGeometryBlob orig) {
    return GsGeometrySimplifyResult.swigToEnum(kernelJNI.GsGeometrySimplifier_Simplify__SWIG_2(swigCPtr, GsGeometryBlob.getCPtr(orig)));
  }

  public GsGeometrySimplifier Clone() {
    long cPtr = kernelJNI.GsGeometrySimplifier_Clone(swigCPtr);
    // The cloned wrapper owns its native copy, so its own delete frees that copy.
    return (cPtr == 0) ? null : new GsGeometrySimplifier(cPtr, true);
  }

}
