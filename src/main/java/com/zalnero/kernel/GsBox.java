/*
 * Wraps a box whose data lives behind the long handle swigCPtr: each accessor, test and transform
 * forwards to a kernelJNI call with that handle as its first argument, and the Java object keeps
 * no coordinates of its own. The ownership flag decides whether delete releases the handle through
 * delete_GsBox. The public constructors set the flag to true, while the raw-handle constructor
 * takes whatever flag the caller passes. delete zeroes the handle on its first run, so later calls
 * from user code or finalize do nothing.
 */
package com.zalnero.kernel;

//----------------------------------------------------------------------
// Title: GsBox.java
// Description: 矩形包围盒
//----------------------------------------------------------------------

public class GsBox {
  private transient long swigCPtr;
  /**
   * Protected so that subclasses can clear it in their own delete before they call super.delete,
   * which keeps one handle from being freed twice.
   */
  protected transient boolean swigCMemOwn;

  public GsBox(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsBox obj) {
    // A null box maps to handle 0, the same value that a deleted wrapper holds.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that the finalizer and another thread cannot both release the same owned
   * handle. The flag is cleared first, so even if the release throws, a later call never frees the
   * handle again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsBox(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setXMin(double value) {
    kernelJNI.GsBox_XMin_set(swigCPtr, value);
  }

  public double getXMin() {
    return kernelJNI.GsBox_XMin_get(swigCPtr);
  }

  public void setYMin(double value) {
    kernelJNI.GsBox_YMin_set(swigCPtr, value);
  }

  public double getYMin() {
    return kernelJNI.GsBox_YMin_get(swigCPtr);
  }

  public void setXMax(double value) {
    kernelJNI.GsBox_XMax_set(swigCPtr, value);
  }

  public double getXMax() {
    return kernelJNI.GsBox_XMax_get(swigCPtr);
  }

  public void setYMax(double value) {
    kernelJNI.GsBox_YMax_set(swigCPtr, value);
  }

  public double getYMax() {
    return kernelJNI.GsBox_YMax_get(swigCPtr);
  }

  public GsBox() {
    this(kernelJNI.new_GsBox__SWIG_0(), true);
  }

  public GsBox(GsRawPoint pt1, GsRawPoint pt2) {
    this(kernelJNI.new_GsBox__SWIG_1(GsRawPoint.getCPtr(pt1), GsRawPoint.getCPtr(pt2)), true);
  }

  public GsBox(double xMin, double yMin, double xMax, double yMax) {
    this(kernelJNI.new_GsBox__SWIG_2(xMin, yMin, xMax, yMax), true);
  }

  public GsBox(GsBox box) {
    this(kernelJNI.new_GsBox__SWIG_3(getCPtr(box)), true);
  }

  public boolean IsIntersects(GsBox box) {
    return kernelJNI.GsBox_IsIntersects(swigCPtr, getCPtr(box));
  }

  public boolean IsDisjoin(GsBox box) {
    return kernelJNI.GsBox_IsDisjoin__SWIG_0(swigCPtr, getCPtr(box));
  }

  public boolean IsDisjoin(double wx, double wy) {
    return kernelJNI.GsBox_IsDisjoin__SWIG_1(swigCPtr, wx, wy);
  }

  public boolean IsDisjoin(GsRawPoint point) {
    return kernelJNI.GsBox_IsDisjoin__SWIG_2(swigCPtr, GsRawPoint.getCPtr(point));
  }

  public boolean IsContain(GsBox box) {
    return kernelJNI.GsBox_IsContain__SWIG_0(swigCPtr, getCPtr(box));
  }

  public boolean IsContain(double wx, double wy) {
    return kernelJNI.GsBox_IsContain__SWIG_1(swigCPtr, wx, wy);
  }

  public boolean IsContain(GsRawPoint point) {
    return kernelJNI.GsBox_IsContain__SWIG_2(swigCPtr, GsRawPoint.getCPtr(point));
  }

  public GsBox Union(GsBox box) {
    // The result has its ownership flag set to false, so deleting it never frees its handle.
    // Intersect, Offset, Set and Expand below do the same.
    return new GsBox(kernelJNI.GsBox_Union__SWIG_0(swigCPtr, getCPtr(box)), false);
  }

  public GsBox Union(GsRawPoint pt) {
    return new GsBox(kernelJNI.GsBox_Union__SWIG_1(swigCPtr, GsRawPoint.getCPtr(pt)), false);
  }

  public GsBox Intersect(GsBox other) {
    return new GsBox(kernelJNI.GsBox_Intersect(swigCPtr, getCPtr(other)), false);
  }

  public boolean IsValid() {
    return kernelJNI.GsBox_IsValid(swigCPtr);
  }

  public double Width() {
    return kernelJNI.GsBox_Width(swigCPtr);
  }

  public double Height() {
    return kernelJNI.GsBox_Height(swigCPtr);
  }

  public GsRawPoint Center() {
    // The returned point is wrapped as owned, so it frees its own handle when deleted.
    return new GsRawPoint(kernelJNI.GsBox_Center(swigCPtr), true);
  }

  public GsBox Offset(GsRawPoint offset) {
    return new GsBox(kernelJNI.GsBox_Offset__SWIG_0(swigCPtr, GsRawPoint.getCPtr(offset)), false);
  }

  public GsBox Offset(double dx, double dy) {
    return new GsBox(kernelJNI.GsBox_Offset__SWIG_1(swigCPtr, dx, dy), false);
  }

  public GsBox Set(double xMin, double yMin, double xMax, double yMax) {
    return new GsBox(kernelJNI.GsBox_Set(swigCPtr, xMin, yMin, xMax, yMax), false);
  }

  public GsBox Scale(double ratio) {
    // Unlike the methods above, both Scale overloads mark their result as owned, so that wrapper
    // frees the returned handle when it is deleted or collected.
    return new GsBox(kernelJNI.GsBox_Scale__SWIG_0(swigCPtr, ratio), true);
  }

  public GsBox Scale(GsRawPoint origin, double ratio) {
    return new GsBox(kernelJNI.GsBox_Scale__SWIG_1(swigCPtr, GsRawPoint.getCPtr(origin), ratio), true);
  }

  public GsBox Expand(double px, double py) {
    return new GsBox(kernelJNI.GsBox_Expand(swigCPtr, px, py), false);
  }

  public double Area() {
    return kernelJNI.GsBox_Area(swigCPtr);
  }

}
