/*
 * Wraps a native geometry simplifier that takes a distance tolerance, either at construction or
 * later through Tolerance. As a GsGeometrySimplifier subclass, it keeps its own handle while the
 * base holds the upcast one. CanDowncast and DowncastTo get this type back from a base reference.
 */
package com.zalnero.kernel;

public class GsTopologyPreservingGeometrySimplifier extends GsGeometrySimplifier {
  private transient long swigCPtr;

  public GsTopologyPreservingGeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    super(kernelJNI.GsTopologyPreservingGeometrySimplifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsTopologyPreservingGeometrySimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroes this handle and clears the shared ownership flag before super.delete(), so a finalizer
   * run after an explicit delete does nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsTopologyPreservingGeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GsTopologyPreservingGeometrySimplifier(double distanceTolerance) {
    this(kernelJNI.new_GsTopologyPreservingGeometrySimplifier__SWIG_0(distanceTolerance), true);
  }

  public GsTopologyPreservingGeometrySimplifier() {
    this(kernelJNI.new_GsTopologyPreservingGeometrySimplifier__SWIG_1(), true);
  }

  public void Tolerance(double distanceTolerance) {
    kernelJNI.GsTopologyPreservingGeometrySimplifier_Tolerance(swigCPtr, distanceTolerance);
  }

  public GsGeometrySimplifier Clone() {
    long cPtr = kernelJNI.GsTopologyPreservingGeometrySimplifier_Clone(swigCPtr);
    // The clone comes back as an owning base-type wrapper, and DowncastTo turns it back into this
    // type.
    return (cPtr == 0) ? null : new GsGeometrySimplifier(cPtr, true);
  }

  public static boolean CanDowncast(GsGeometrySimplifier pGeometrySimplifier) {
    return kernelJNI.GsTopologyPreservingGeometrySimplifier_CanDowncast(GsGeometrySimplifier.getCPtr(pGeometrySimplifier));
  }

  public static GsTopologyPreservingGeometrySimplifier DowncastTo(GsGeometrySimplifier pGeometrySimplifier) {
    long cPtr = kernelJNI.GsTopologyPreservingGeometrySimplifier_DowncastTo(GsGeometrySimplifier.getCPtr(pGeometrySimplifier));
    return (cPtr == 0) ? null : new GsTopologyPreservingGeometrySimplifier(cPtr, true);
  }

}
