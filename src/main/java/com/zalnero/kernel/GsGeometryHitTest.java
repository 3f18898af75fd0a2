/*
 * Wraps a native hit tester that holds a geometry and a tolerance, answers point queries with
 * GsHitTestResult objects, and accepts those results back in Update and Delete. Every instance
 * method passes this wrapper's pointer, which is 0 after delete.
 */
package com.zalnero.kernel;

public class GsGeometryHitTest {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GsGeometryHitTest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GsGeometryHitTest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before freeing, so repeated calls or a later finalize never free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsGeometryHitTest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GsGeometryHitTest(GsGeometry geometry) {
    this(kernelJNI.new_GsGeometryHitTest__SWIG_0(GsGeometry.getCPtr(geometry)), true);
  }
  
  public GsGeometryHitTest() {
    this(kernelJNI.new_GsGeometryHitTest__SWIG_1(), true);
  }
  
  /**
   * The returned wrapper is built with ownership false, unlike the other results here, so it is
   * not marked as owning the geometry.
   */
  public GsGeometry Geometry() {
    long cPtr = kernelJNI.GsGeometryHitTest_Geometry__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }
  
  public void Geometry(GsGeometry geometry) {
    kernelJNI.GsGeometryHitTest_Geometry__SWIG_1(swigCPtr, GsGeometry.getCPtr(geometry));
  }
  
  public double Tolerance() {
    return kernelJNI.GsGeometryHitTest_Tolerance__SWIG_0(swigCPtr);
  }
  
  public void Tolerance(double tolerance) {
    kernelJNI.GsGeometryHitTest_Tolerance__SWIG_1(swigCPtr, tolerance);
  }
  
  /**
   * No 0 check: the native result is always wrapped, with ownership.
   */
  public GsHitTestResult HitTest(GsRawPoint location) {
    return new GsHitTestResult(kernelJNI.GsGeometryHitTest_HitTest(swigCPtr, GsRawPoint.getCPtr(location)), true);
  }
  
  public boolean Update(GsHitTestResult result) {
    return kernelJNI.GsGeometryHitTest_Update(swigCPtr, GsHitTestResult.getCPtr(result));
  }
  
  public boolean Delete(GsHitTestResult result) {
    return kernelJNI.GsGeometryHitTest_Delete(swigCPtr, GsHitTestResult.getCPtr(result));
  }
  
}
