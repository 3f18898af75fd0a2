/*
 * Cuts an input raster into tiles of a target pyramid and writes them to a tile class.
 * Configuration setters for commit size, cache dimensions, filter extent and no-data handling are
 * meant to be called before Execute. Progress callbacks are added and removed by native pointer.
 * Every call goes through kernelJNI using this wrapper's pointer.
 */
package com.zalnero.kernel;

public class GsRasterTileSpliter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GsRasterTileSpliter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsRasterTileSpliter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsRasterTileSpliter(swigCPtr);
      }
      // The pointer is zeroed even when not owned, so later calls pass 0 to native code.
      swigCPtr = 0;
    }
  }

  /**
   * All three arguments cross as raw pointers. The splitter wrapper does not keep their Java
   * wrappers alive.
   */
  public GsRasterTileSpliter(GsRasterClass inputRasterClass, GsPyramid tarttePyramid, GsTileClass targetTileClass) {
    this(kernelJNI.new_GsRasterTileSpliter(GsRasterClass.getCPtr(inputRasterClass), GsPyramid.getCPtr(tarttePyramid), GsTileClass.getCPtr(targetTileClass)), true);
  }

  public int MaxCommit() {
    return kernelJNI.GsRasterTileSpliter_MaxCommit__SWIG_0(swigCPtr);
  }

  public void MaxCommit(int max) {
    kernelJNI.GsRasterTileSpliter_MaxCommit__SWIG_1(swigCPtr, max);
  }

  public int MemoryCacheTileRows() {
    return kernelJNI.GsRasterTileSpliter_MemoryCacheTileRows__SWIG_0(swigCPtr);
  }

  public void MemoryCacheTileRows(int rows) {
    kernelJNI.GsRasterTileSpliter_MemoryCacheTileRows__SWIG_1(swigCPtr, rows);
  }

  public int MemoryCacheTileCols() {
    return kernelJNI.GsRasterTileSpliter_MemoryCacheTileCols__SWIG_0(swigCPtr);
  }

  public void MemoryCacheTileCols(int cols) {
    kernelJNI.GsRasterTileSpliter_MemoryCacheTileCols__SWIG_1(swigCPtr, cols);
  }

  /**
   * Two overloads set the filter as either a box or a geometry. The getter returns it as a
   * geometry.
   */
  public void FilterExtent(GsBox box) {
    kernelJNI.GsRasterTileSpliter_FilterExtent__SWIG_0(swigCPtr, GsBox.getCPtr(box));
  }

  public void FilterExtent(GsGeometry geom) {
    kernelJNI.GsRasterTileSpliter_FilterExtent__SWIG_1(swigCPtr, GsGeometry.getCPtr(geom));
  }

  public GsGeometry FilterExtent() {
    long cPtr = kernelJNI.GsRasterTileSpliter_FilterExtent__SWIG_2(swigCPtr);
    // The geometry wrapper does not own the native filter, so deleting it leaves the splitter's
    // filter in place.
    return (cPtr == 0) ? null : new GsGeometry(cPtr, false);
  }

  /**
   * Runs the split for the given level with the given thread count and reports success as a
   * boolean.
   */
  public boolean Execute(int level, int threads) {
    return kernelJNI.GsRasterTileSpliter_Execute(swigCPtr, level, threads);
  }

  /**
   * Per the setter pairs, the no-data value is stored separately from the flag that enables it
   * through UseNoData.
   */
  public void NoDataValue(double v) {
    kernelJNI.GsRasterTileSpliter_NoDataValue__SWIG_0(swigCPtr, v);
  }

  public double NoDataValue() {
    return kernelJNI.GsRasterTileSpliter_NoDataValue__SWIG_1(swigCPtr);
  }

  public void UseNoData(boolean use) {
    kernelJNI.GsRasterTileSpliter_UseNoData__SWIG_0(swigCPtr, use);
  }

  public boolean UseNoData() {
    return kernelJNI.GsRasterTileSpliter_UseNoData__SWIG_1(swigCPtr);
  }

  /**
   * Only the callback's native pointer is registered. Removal must be given a wrapper with that
   * same pointer.
   */
  public void OnProgressAdd(TileSpliter_OnProgress fn) {
    kernelJNI.GsRasterTileSpliter_OnProgressAdd(swigCPtr, TileSpliter_OnProgress.getCPtr(fn));
  }

  public void OnProgressRemove(TileSpliter_OnProgress fn) {
    kernelJNI.GsRasterTileSpliter_OnProgressRemove(swigCPtr, TileSpliter_OnProgress.getCPtr(fn));
  }

}
