/*
 * Wraps a native tile splitter that is held only as an address. The public constructor creates it
 * from a target geo-database path, a pyramid and a tile class. Same-named getter and setter pairs
 * read and write its settings: extent filter, transparency colour, clipping, steps, encoding, DPI,
 * extra pixels and cache. Execute and Update run a split for a level with a thread count. Every
 * call hands swigCPtr to a kernelJNI static method, so none should run after delete() has zeroed
 * it.
 */
package com.zalnero.kernel;

public class GsMapTileSpliter {
  /**
   * Address of the native splitter; zero once delete() has run or when the wrapper was built from
   * a zero address.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() releases the native object through kernelJNI; when false, delete() only
   * forgets the address.
   */
  protected transient boolean swigCMemOwn;

  public GsMapTileSpliter(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to 0, so methods taking an optional wrapper send address 0 for null.
   */
  public static long getCPtr(GsMapTileSpliter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and a caller cannot both release the object. The flag is cleared
   * before the release call, so a second delete() never frees twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMapTileSpliter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GsMapTileSpliter(String strTarGeoDBPath, GsPyramid sPyramid, GsTileClass sTileClass) {
    // The wrapper is marked as owner, so delete() or finalization releases the splitter created
    // here.
    this(kernelJNI.new_GsMapTileSpliter(strTarGeoDBPath, GsPyramid.getCPtr(sPyramid), GsTileClass.getCPtr(sTileClass)), true);
  }

  public void FilterExtent(GsBox box) {
    kernelJNI.GsMapTileSpliter_FilterExtent__SWIG_0(swigCPtr, GsBox.getCPtr(box));
  }

  public void FilterExtent(GsGeometry geometry) {
    kernelJNI.GsMapTileSpliter_FilterExtent__SWIG_1(swigCPtr, GsGeometry.getCPtr(geometry));
  }

  public GsGeometry FilterExtent() {
    long cPtr = kernelJNI.GsMapTileSpliter_FilterExtent__SWIG_2(swigCPtr);
    // The geometry wrapper gets ownership flag false, so it does not own what it points to; a zero
    // address yields null.
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  public void TransparencyColor(GsColor tcolor) {
    kernelJNI.GsMapTileSpliter_TransparencyColor__SWIG_0(swigCPtr, GsColor.getCPtr(tcolor));
  }

  public GsColor TransparencyColor() {
    // The colour wrapper is created with ownership flag true, so it releases its native colour on
    // its own.
    return new GsColor(kernelJNI.GsMapTileSpliter_TransparencyColor__SWIG_1(swigCPtr), true);
  }

  public boolean ClipBoundary() {
    return kernelJNI.GsMapTileSpliter_ClipBoundary__SWIG_0(swigCPtr);
  }

  public void ClipBoundary(boolean clip) {
    kernelJNI.GsMapTileSpliter_ClipBoundary__SWIG_1(swigCPtr, clip);
  }

  public void WidthStep(int valueRow) {
    kernelJNI.GsMapTileSpliter_WidthStep__SWIG_0(swigCPtr, valueRow);
  }

  public int WidthStep() {
    return kernelJNI.GsMapTileSpliter_WidthStep__SWIG_1(swigCPtr);
  }

  public void HeightStep(int valueCol) {
    kernelJNI.GsMapTileSpliter_HeightStep__SWIG_0(swigCPtr, valueCol);
  }

  public int HeightStep() {
    return kernelJNI.GsMapTileSpliter_HeightStep__SWIG_1(swigCPtr);
  }

  public GsTileEncodingType EncodingType() {
    return GsTileEncodingType.swigToEnum(kernelJNI.GsMapTileSpliter_EncodingType__SWIG_0(swigCPtr));
  }

  public void EncodingType(GsTileEncodingType value) {
    // value.swigValue() is evaluated in Java first, so a null value throws NullPointerException
    // before any native call.
    kernelJNI.GsMapTileSpliter_EncodingType__SWIG_1(swigCPtr, value.swigValue());
  }

  public double DPI() {
    return kernelJNI.GsMapTileSpliter_DPI__SWIG_0(swigCPtr);
  }

  public void DPI(double dpi) {
    kernelJNI.GsMapTileSpliter_DPI__SWIG_1(swigCPtr, dpi);
  }

  public int MemoryCacheMaxSize() {
    return kernelJNI.GsMapTileSpliter_MemoryCacheMaxSize__SWIG_0(swigCPtr);
  }

  public void MemoryCacheMaxSize(int value) {
    kernelJNI.GsMapTileSpliter_MemoryCacheMaxSize__SWIG_1(swigCPtr, value);
  }

  public String CacheFilePath() {
    return kernelJNI.GsMapTileSpliter_CacheFilePath__SWIG_0(swigCPtr);
  }

  public void CacheFilePath(String value) {
    kernelJNI.GsMapTileSpliter_CacheFilePath__SWIG_1(swigCPtr, value);
  }

  public boolean Execute(int nLevel, int nThreads, GsTrackCancel cancel) {
    // cancel goes through getCPtr, so passing null sends address 0 to the native call.
    return kernelJNI.GsMapTileSpliter_Execute__SWIG_0(swigCPtr, nLevel, nThreads, GsTrackCancel.getCPtr(cancel));
  }

  public boolean Execute(int nLevel, int nThreads) {
    return kernelJNI.GsMapTileSpliter_Execute__SWIG_1(swigCPtr, nLevel, nThreads);
  }

  public boolean Update(int nLevel, int nThreads, GsGeometry extent, GsTrackCancel tracker) {
    // A null extent or tracker is sent as address 0, the same as for Execute.
    return kernelJNI.GsMapTileSpliter_Update__SWIG_0(swigCPtr, nLevel, nThreads, GsGeometry.getCPtr(extent), GsTrackCancel.getCPtr(tracker));
  }

  public boolean Update(int nLevel, int nThreads, GsGeometry extent) {
    return kernelJNI.GsMapTileSpliter_Update__SWIG_1(swigCPtr, nLevel, nThreads, GsGeometry.getCPtr(extent));
  }

  public void ExtendSplitPixel(int pixels) {
    kernelJNI.GsMapTileSpliter_ExtendSplitPixel__SWIG_0(swigCPtr, pixels);
  }

  public int ExtendSplitPixel() {
    return kernelJNI.GsMapTileSpliter_ExtendSplitPixel__SWIG_1(swigCPtr);
  }

  public void OnProgressAdd(TileSpliter_OnProgress cb) {
    // The callback is passed by address only, and removal uses the same getCPtr value. Remove with
    // the same wrapper that was added.
    kernelJNI.GsMapTileSpliter_OnProgressAdd(swigCPtr, TileSpliter_OnProgress.getCPtr(cb));
  }

  public void OnProgressRemove(TileSpliter_OnProgress cb) {
    kernelJNI.GsMapTileSpliter_OnProgressRemove(swigCPtr, TileSpliter_OnProgress.getCPtr(cb));
  }

}
