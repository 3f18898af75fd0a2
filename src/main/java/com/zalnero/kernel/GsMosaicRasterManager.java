/*
 * Wraps a native mosaic raster manager as a subclass of GsDataRoomExtensionData. There is no
 * public creating constructor, so a wrapper comes from DowncastTo on a general extension-data
 * wrapper, which CanDowncast can check first. Rasters are added or removed either as GsRasterClass
 * wrappers or by name string. They are read back by index or name, and RasterClassesName lists
 * them. RasterMeta and BuildFilter are getter and setter pairs for per-raster metadata text and a
 * query filter.
 */
package com.zalnero.kernel;

public class GsMosaicRasterManager extends GsDataRoomExtensionData {
  private transient long swigCPtr;

  public GsMosaicRasterManager(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the upcast address, and this class keeps the original one for its own
    // native calls.
    super(kernelJNI.GsMosaicRasterManager_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GsMosaicRasterManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        kernelJNI.delete_GsMosaicRasterManager(swigCPtr);
      }
      swigCPtr = 0;
    }
    // super.delete() runs after this level's address is zeroed, whether or not this wrapper owned
    // the object.
    super.delete();
  }

  public boolean AddRaster(GsRasterClass grc) {
    // A null grc is sent as address 0 by getCPtr. The boolean returned is the native call's
    // result.
    return kernelJNI.GsMosaicRasterManager_AddRaster__SWIG_0(swigCPtr, GsRasterClass.getCPtr(grc));
  }

  public boolean RemoveRaster(GsRasterClass grc) {
    return kernelJNI.GsMosaicRasterManager_RemoveRaster__SWIG_0(swigCPtr, GsRasterClass.getCPtr(grc));
  }

  public boolean AddRaster(String pstrRaster) {
    return kernelJNI.GsMosaicRasterManager_AddRaster__SWIG_1(swigCPtr, pstrRaster);
  }

  public boolean RemoveRaster(String pstrRaster) {
    return kernelJNI.GsMosaicRasterManager_RemoveRaster__SWIG_1(swigCPtr, pstrRaster);
  }

  public boolean Clear() {
    return kernelJNI.GsMosaicRasterManager_Clear(swigCPtr);
  }

  public GsStringVector RasterClassesName() {
    // The name vector wrapper is marked owner, so it releases its native vector on its own.
    return new GsStringVector(kernelJNI.GsMosaicRasterManager_RasterClassesName(swigCPtr), true);
  }

  public GsRasterClass RasterClass(int nIndex) {
    long cPtr = kernelJNI.GsMosaicRasterManager_RasterClass__SWIG_0(swigCPtr, nIndex);
    // A zero address, for example from an index the native side cannot resolve, yields null.
    // Otherwise the raster wrapper is marked owner.
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public GsRasterClass RasterClass(String pstrRaster) {
    long cPtr = kernelJNI.GsMosaicRasterManager_RasterClass__SWIG_1(swigCPtr, pstrRaster);
    return (cPtr == 0) ? null : new GsRasterClass(cPtr, true);
  }

  public String RasterMeta(GsRasterClass grc) {
    return kernelJNI.GsMosaicRasterManager_RasterMeta__SWIG_0(swigCPtr, GsRasterClass.getCPtr(grc));
  }

  /**
   * Sets the metadata text for one raster class; the getter above reads it back for the same
   * class.
   */
  public void RasterMeta(GsRasterClass grc, String pstrSql) {
    kernelJNI.GsMosaicRasterManager_RasterMeta__SWIG_1(swigCPtr, GsRasterClass.getCPtr(grc), pstrSql);
  }

  public void BuildFilter(GsQueryFilter pFilter) {
    kernelJNI.GsMosaicRasterManager_BuildFilter__SWIG_0(swigCPtr, GsQueryFilter.getCPtr(pFilter));
  }

  public GsQueryFilter BuildFilter() {
    long cPtr = kernelJNI.GsMosaicRasterManager_BuildFilter__SWIG_1(swigCPtr);
    // A zero address yields null; otherwise the filter wrapper is marked owner (flag true).
    return (cPtr == 0) ? null : new GsQueryFilter(cPtr, true);
  }

  public static boolean CanDowncast(GsDataRoomExtensionData obj) {
    return kernelJNI.GsMosaicRasterManager_CanDowncast(GsDataRoomExtensionData.getCPtr(obj));
  }

  public static GsMosaicRasterManager DowncastTo(GsDataRoomExtensionData obj) {
    long cPtr = kernelJNI.GsMosaicRasterManager_DowncastTo(GsDataRoomExtensionData.getCPtr(obj));
    // A zero address yields null; otherwise the new wrapper is marked owner, like the result of
    // DowncastTo in the factory class.
    return (cPtr == 0) ? null : new GsMosaicRasterManager(cPtr, true);
  }

}
