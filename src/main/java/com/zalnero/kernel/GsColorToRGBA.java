/*
 * Wraps a native color-to-RGBA translator behind a long handle, and every method forwards to
 * kernelJNI with that handle as the first argument. An instance either owns its native object,
 * when made by the no-argument constructor, or only borrows it, when returned by
 * CreateColorToRGBA. delete releases the native object only in the owning case, then zeroes the
 * handle so later calls to delete do nothing. Transparency, no-data value, the no-data switch and
 * the cancel tracker are each set and read through a pair of overloads.
 */
package com.zalnero.kernel;

public class GsColorToRGBA {
  /**
   * True when this wrapper must free the native object; delete clears it before the free call, so
   * a second delete cannot free the object again.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native object address held as a long; 0 means there is none, or it has already been released.
   */
  private transient long swigCPtr;

  public GsColorToRGBA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsColorToRGBA obj) {
    // A null wrapper maps to handle 0, so callers can pass null arguments straight through to
    // kernelJNI.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsColorToRGBA(swigCPtr);
      }
      // The handle is zeroed for borrowed objects too, so this wrapper stops referring to memory
      // it never owned.
      swigCPtr = 0;
    }
  }

  public GsColorToRGBA() {
    this(kernelJNI.new_GsColorToRGBA(), true);
  }

  public static GsColorToRGBA CreateColorToRGBA(GsRasterClass start, GsTrackCancel stop) {
    long cPtr = kernelJNI.GsColorToRGBA_CreateColorToRGBA(GsRasterClass.getCPtr(start), GsTrackCancel.getCPtr(stop));
    // A zero result becomes null; otherwise the wrapper is created with ownership false, so its
    // delete and finalize leave the native object alive.
    return (cPtr == 0) ? null : new GsColorToRGBA(cPtr, false);
  }

  public boolean Translate(GsRaster start, GsImage stop) {
    return kernelJNI.GsColorToRGBA_Translate__SWIG_0(swigCPtr, GsRaster.getCPtr(start), GsImage.getCPtr(stop));
  }

  public boolean Translate(GsImage start, GsColor stop) {
    return kernelJNI.GsColorToRGBA_Translate__SWIG_1(swigCPtr, GsImage.getCPtr(start), GsColor.getCPtr(stop));
  }

  public boolean Translate(GsImage start, boolean stop, boolean flag2, boolean flag3, boolean flag4) {
    return kernelJNI.GsColorToRGBA_Translate__SWIG_2(swigCPtr, GsImage.getCPtr(start), stop, flag2, flag3, flag4);
  }

  public boolean Translate(GsTile start, GsImage stop) {
    return kernelJNI.GsColorToRGBA_Translate__SWIG_3(swigCPtr, GsTile.getCPtr(start), GsImage.getCPtr(stop));
  }

  public void Transparency(double stop) {
    kernelJNI.GsColorToRGBA_Transparency__SWIG_0(swigCPtr, stop);
  }

  public double Transparency() {
    return kernelJNI.GsColorToRGBA_Transparency__SWIG_1(swigCPtr);
  }

  public GsTrackCancel TrackCancel() {
    long cPtr = kernelJNI.GsColorToRGBA_TrackCancel__SWIG_0(swigCPtr);
    // The returned tracker is borrowed (ownership false), so dropping or deleting it never frees
    // the native tracker.
    return (cPtr == 0) ? null : new GsTrackCancel(cPtr, false);
  }

  public void TrackCancel(GsTrackCancel stop) {
    kernelJNI.GsColorToRGBA_TrackCancel__SWIG_1(swigCPtr, GsTrackCancel.getCPtr(stop));
  }

  public void NoDataValue(double stop) {
    kernelJNI.GsColorToRGBA_NoDataValue__SWIG_0(swigCPtr, stop);
  }

  public double NoDataValue() {
    return kernelJNI.GsColorToRGBA_NoDataValue__SWIG_1(swigCPtr);
  }

  public void UseNoData(boolean stop) {
    kernelJNI.GsColorToRGBA_UseNoData__SWIG_0(swigCPtr, stop);
  }

  public boolean UseNoData() {
    return kernelJNI.GsColorToRGBA_UseNoData__SWIG_1(swigCPtr);
  }

}
