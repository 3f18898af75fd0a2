/*
 * Wraps a native splitter that divides a geometry by tile levels, quad keys or row and column
 * ranges, with settable simplify tolerance, boundary, boundary clipping, tile expansion tolerance
 * and pyramid. Unlike the subclass proxies in this package, it owns the swigCMemOwn flag itself
 * and its delete has no superclass to call. A typical use sets the pyramid and other options
 * through the setters and then calls one of the Split overloads, each returning the native boolean
 * result.
 */
package com.zalnero.kernel;

public class GsBaseSplit {
  private transient long swigCPtr;
  /**
   * This flag is protected so that wrappers derived from this class can clear it in their own
   * delete before freeing.
   */
  protected transient boolean swigCMemOwn;

  public GsBaseSplit(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsBaseSplit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is given up before the native free, so a second delete or a later finalize does
      // not free again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsBaseSplit(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean Split(GsGeometry geom, GsQuadKey validQuadkey, GsBox finalBox) {
    // geom, validQuadkey and finalBox are all passed as native pointers, and a null argument
    // becomes pointer 0.
    return kernelJNI.GsBaseSplit_Split__SWIG_0(swigCPtr, GsGeometry.getCPtr(geom), GsQuadKey.getCPtr(validQuadkey), GsBox.getCPtr(finalBox));
  }

  public boolean Split(GsGeometry geom, int minLevel, int maxLevel) {
    return kernelJNI.GsBaseSplit_Split__SWIG_1(swigCPtr, GsGeometry.getCPtr(geom), minLevel, maxLevel);
  }

  public boolean Split(GsGeometry geom, int level) {
    return kernelJNI.GsBaseSplit_Split__SWIG_2(swigCPtr, GsGeometry.getCPtr(geom), level);
  }

  public boolean Split(GsGeometry geom, int level, int minROW, int maxROW, int minCOL, int maxCOL) {
    // The level and the row and column bounds go to native code as plain ints, unchecked here.
    return kernelJNI.GsBaseSplit_Split__SWIG_3(swigCPtr, GsGeometry.getCPtr(geom), level, minROW, maxROW, minCOL, maxCOL);
  }

  public void SimplfyTol(double newVal) {
    kernelJNI.GsBaseSplit_SimplfyTol__SWIG_0(swigCPtr, newVal);
  }

  public double SimplfyTol() {
    return kernelJNI.GsBaseSplit_SimplfyTol__SWIG_1(swigCPtr);
  }

  public void Boundary(GsGeometry newVal) {
    kernelJNI.GsBaseSplit_Boundary__SWIG_0(swigCPtr, GsGeometry.getCPtr(newVal));
  }

  public GsGeometry Boundary() {
    long cPtr = kernelJNI.GsBaseSplit_Boundary__SWIG_1(swigCPtr);
    // The returned geometry does not own its native object, and a 0 pointer gives null.
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  public boolean ClipBoundary() {
    return kernelJNI.GsBaseSplit_ClipBoundary__SWIG_0(swigCPtr);
  }

  public void ClipBoundary(boolean newVal) {
    kernelJNI.GsBaseSplit_ClipBoundary__SWIG_1(swigCPtr, newVal);
  }

  public void TileExpendTol(int newval) {
    kernelJNI.GsBaseSplit_TileExpendTol__SWIG_0(swigCPtr, newval);
  }

  public int TileExpendTol() {
    return kernelJNI.GsBaseSplit_TileExpendTol__SWIG_1(swigCPtr);
  }

  public void Pyramid(GsPyramid val) {
    kernelJNI.GsBaseSplit_Pyramid__SWIG_0(swigCPtr, GsPyramid.getCPtr(val));
  }

  public GsPyramid Pyramid() {
    long cPtr = kernelJNI.GsBaseSplit_Pyramid__SWIG_1(swigCPtr);
    // This is a non-owning view, or null when native code returns 0, so deleting it leaves the
    // splitter's pyramid alone.
    return (cPtr == 0) ? null : new GsPyramid(cPtr, false);
  }

}
